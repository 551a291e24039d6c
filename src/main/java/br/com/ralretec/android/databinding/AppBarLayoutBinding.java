/*
 * Wraps the app_bar_layout resource, whose AppBarLayout root holds one included toolbar that is
 * bound through ToolbarBinding. inflate and bind follow the same path as the other bindings: build
 * the tree, then resolve the required child by ID.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  private AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull ToolbarBinding appToolbar) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and the error are written inline instead of using a
    // labeled block. The ID in the message is the same constant that was searched for.
    View appToolbar = ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
    if (appToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.app_toolbar)));
    }
    ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

    // The root must be an AppBarLayout, otherwise this cast throws ClassCastException.
    return new AppBarLayoutBinding((AppBarLayout) rootView, binding_appToolbar);
  }
}
