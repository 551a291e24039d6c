/*
 * Binds the activity_contato layout to typed fields so callers reach its toolbar, button and two
 * edit fields without their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind searches for each required child by id and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityContatoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonEnviar;

  @NonNull
  public final PAEditText editAssunto;

  @NonNull
  public final PAEditText editTexto;

  private ActivityContatoBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonEnviar, @NonNull PAEditText editAssunto,
      @NonNull PAEditText editTexto) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonEnviar = buttonEnviar;
    this.editAssunto = editAssunto;
    this.editTexto = editTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and the
    // addView below does the attaching. This way bind receives the layout's own root instead of
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContatoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first gap, so with both button_enviar and
    // edit_texto absent only button_enviar is named.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.button_enviar;
      PAButton buttonEnviar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviar == null) {
        break missingId;
      }

      id = R.id.edit_assunto;
      PAEditText editAssunto = ViewBindings.findChildViewById(rootView, id);
      if (editAssunto == null) {
        break missingId;
      }

      id = R.id.edit_texto;
      PAEditText editTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTexto == null) {
        break missingId;
      }

      return new ActivityContatoBinding((LinearLayout) rootView, binding_appToolbar, buttonEnviar,
          editAssunto, editTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
