/*
 * Binds the bank web-view screen, a LinearLayout root holding a toolbar include and a WebView.
 * inflate creates the root and bind resolves the two children by id, throwing with the missing
 * one's resource name if either is absent. The returned object gives direct typed access to the
 * WebView and the nested toolbar binding.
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

public final class ActivityBancoWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final WebView webviewBanco;

  private ActivityBancoWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull WebView webviewBanco) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.webviewBanco = webviewBanco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBancoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBancoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banco_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBancoWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The toolbar is checked first, so if both children are missing the message names
      // app_toolbar.
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.webview_banco;
      // A view under this id that is not a WebView fails with ClassCastException at this
      // assignment rather than the null check.
      WebView webviewBanco = ViewBindings.findChildViewById(rootView, id);
      if (webviewBanco == null) {
        break missingId;
      }

      // Root cast is deferred to here; lookups succeed or fail before the root's type matters.
      return new ActivityBancoWebViewBinding((LinearLayout) rootView, binding_appToolbar,
          webviewBanco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
