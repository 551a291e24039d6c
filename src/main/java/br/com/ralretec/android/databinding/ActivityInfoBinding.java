/*
 * Gives typed access to the activity_info layout: a Toolbar, a ProgressLayout, a Button, a
 * TextView and a WebView below a LinearLayout root. Every view is found directly by its own id and
 * none goes through a nested binding. inflate builds the tree and delegates to bind, which returns
 * a binding only once all five ids resolve. Otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.widget.ProgressLayout;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat Toolbar widget itself. The activity_historico binding resolves the same
   * app_toolbar id through ToolbarBinding instead.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final Button toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ProgressLayout progressLayout, @NonNull Button toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.progressLayout = progressLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; the parent only gives the inflater something
    // to derive the root's layout params from.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // toolbar_back and toolbar_title are searched from the root like every other id, so they are
      // found wherever they sit below it.
      id = R.id.toolbar_back;
      Button toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a LinearLayout fails here with
      // ClassCastException even after every lookup has succeeded.
      return new ActivityInfoBinding((LinearLayout) rootView, appToolbar, progressLayout,
          toolbarBack, toolbarTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
