/*
 * Binds the activity_estornar_compra layout to a ToolbarBinding, a PAButton and two TextViews.
 * inflate builds the tree and passes its root to bind, which finds the four children by id in
 * field order and wraps the toolbar view in its own binding. The result is constructed only when
 * every lookup succeeds; a failed lookup ends in a NullPointerException naming that id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class ActivityEstornarCompraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton btnEstornar;

  @NonNull
  public final TextView tvTransactionValue;

  @NonNull
  public final TextView tvValorRetornado;

  private ActivityEstornarCompraBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull PAButton btnEstornar,
      @NonNull TextView tvTransactionValue, @NonNull TextView tvValorRetornado) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnEstornar = btnEstornar;
    this.tvTransactionValue = tvTransactionValue;
    this.tvValorRetornado = tvValorRetornado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstornarCompraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstornarCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view while a given
    // parent still decides its layout params; the addView below then attaches it on request.
    View root = inflater.inflate(R.layout.activity_estornar_compra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstornarCompraBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // A break leaves id at the failed lookup; with tvTransactionValue and tvValorRetornado both
    // absent, id stays R.id.tvTransactionValue and only that name is reported.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The found toolbar view goes to ToolbarBinding.bind, which returns the nested binding
      // exposed as appToolbar.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.btnEstornar;
      PAButton btnEstornar = ViewBindings.findChildViewById(rootView, id);
      if (btnEstornar == null) {
        break missingId;
      }

      id = R.id.tvTransactionValue;
      TextView tvTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionValue == null) {
        break missingId;
      }

      id = R.id.tvValorRetornado;
      TextView tvValorRetornado = ViewBindings.findChildViewById(rootView, id);
      if (tvValorRetornado == null) {
        break missingId;
      }

      // The root cast runs only here, after every view has been found.
      return new ActivityEstornarCompraBinding((LinearLayout) rootView, binding_appToolbar,
          btnEstornar, tvTransactionValue, tvValorRetornado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
