/*
 * Binds the app_toolbar layout, whose root is a Toolbar containing a help icon and a title text.
 * bind treats the view it receives as the toolbar itself, then finds the two children inside it
 * and throws on the first one that is absent. The vehicles-list binding calls bind on the view it
 * finds for the app_toolbar ID.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same Toolbar object as rootView, because the toolbar is the root of the layout.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView helpToolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  private AppToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar appToolbar,
      @NonNull ImageView helpToolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.helpToolbarIcon = helpToolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is recorded, so a root that is not a Toolbar throws
      // ClassCastException instead of the missing-view error.
      Toolbar appToolbar = (Toolbar) rootView;

      id = R.id.helpToolbarIcon;
      ImageView helpToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpToolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppToolbarBinding((Toolbar) rootView, appToolbar, helpToolbarIcon, toolbarTitle);
    }
    // id names helpToolbarIcon or toolbar_title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
