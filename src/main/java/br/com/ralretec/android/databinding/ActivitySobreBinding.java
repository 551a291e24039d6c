/*
 * Binds the activity_sobre layout, exposing its root a second time as activitySobre, along with a
 * toolbar binding and a version text view. bind casts the root before any lookup, then requires
 * both children and throws naming the first missing id.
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

public final class ActivitySobreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout activitySobre;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final TextView textVersao;

  private ActivitySobreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySobre, @NonNull ToolbarBinding appToolbar,
      @NonNull TextView textVersao) {
    this.rootView = rootView;
    this.activitySobre = activitySobre;
    this.appToolbar = appToolbar;
    this.textVersao = textVersao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sobre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before either child is checked.
      LinearLayout activitySobre = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The child at app_toolbar is wrapped in ToolbarBinding, not the AppToolbarBinding used by
      // the register screens, and only after its null check.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.text_versao;
      TextView textVersao = ViewBindings.findChildViewById(rootView, id);
      if (textVersao == null) {
        break missingId;
      }

      return new ActivitySobreBinding((LinearLayout) rootView, activitySobre, binding_appToolbar,
          textVersao);
    }
    // This point is reached only by a break, so id is either app_toolbar or text_versao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
