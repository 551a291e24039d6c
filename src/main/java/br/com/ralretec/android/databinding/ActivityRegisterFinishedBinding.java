/*
 * Binds the activity_register_finished layout, exposing its continue button and a nested toolbar
 * binding under a LinearLayout root. Inflation always ends in bind, which requires both children
 * and throws naming the first missing id.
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

public final class ActivityRegisterFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton btnContinuar;

  /**
   * A binding object for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityRegisterFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull PAButton btnContinuar, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and the inflater does not attach
   * the root. When attachment is requested, addView does it afterwards and throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The button is checked before the toolbar, so if both are missing the message names
    // btnContinuar.
    missingId: {
      id = R.id.btnContinuar;
      PAButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The root cast is checked only after both lookups pass.
      return new ActivityRegisterFinishedBinding((LinearLayout) rootView, btnContinuar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
