/*
 * Binds the activity_prime_services layout, which pairs a WebView with a ProgressLayout under a
 * LinearLayout root. inflate creates the tree from R.layout.activity_prime_services and passes it
 * to bind. bind requires both children and throws with the missing resource's name when either is
 * absent. No included layout is bound here, so every field is a plain view reference.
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

public final class ActivityPrimeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the platform WebView type, so callers configure and load it directly through this
   * field.
   */
  @NonNull
  public final WebView primeWebview;

  @NonNull
  public final ProgressLayout progressLayout;

  private ActivityPrimeServicesBinding(@NonNull LinearLayout rootView,
      @NonNull WebView primeWebview, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.primeWebview = primeWebview;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root; the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prime_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeServicesBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // prime_webview is looked up before progress_layout, so if both are absent the message names
      // prime_webview.
      id = R.id.prime_webview;
      WebView primeWebview = ViewBindings.findChildViewById(rootView, id);
      if (primeWebview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityPrimeServicesBinding((LinearLayout) rootView, primeWebview,
          progressLayout);
    }
    // Reached only through a break, with id still holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
