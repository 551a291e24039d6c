/*
 * Binds the activity_termos_condicoes layout, giving typed access to a toolbar binding, a
 * ProgressLayout and a WebView under a LinearLayout root. Inflation hands the tree to bind, which
 * checks the three children in order and throws naming the first missing id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.widget.ProgressLayout;

public final class ActivityTermosCondicoesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the child at app_toolbar in ToolbarBinding, the same type the activity_sobre binding
   * uses.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  /**
   * ProgressLayout comes from the app's widget package, and the view found in bind is cast to it
   * when it is assigned.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final WebView webView;

  private ActivityTermosCondicoesBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull ProgressLayout progressLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.progressLayout = progressLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermosCondicoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent sets the root's layout parameters without attaching it. addView
   * attaches it only when requested, and throws NullPointerException if parent is null in that
   * case.
   */
  @NonNull
  public static ActivityTermosCondicoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_termos_condicoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermosCondicoesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The toolbar is resolved and wrapped first, then progress_layout, then web_view; a break at
    // any step leaves id set to that step's view.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A ClassCastException from this cast means the root is not a LinearLayout, and it can only
      // happen once all three children are found.
      return new ActivityTermosCondicoesBinding((LinearLayout) rootView, binding_appToolbar,
          progressLayout, webView);
    }
    // The message carries the resource name, e.g. "br.com.ralretec.android:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
