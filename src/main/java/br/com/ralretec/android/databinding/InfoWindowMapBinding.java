/*
 * Binds the info_window_map layout, a LinearLayout root with two text views for a snippet and its
 * title. inflate creates the tree from the layout and bind resolves both children by id. If either
 * is missing, bind throws instead of returning a partly filled holder.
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

public final class InfoWindowMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoSnippet;

  @NonNull
  public final TextView titleSnippet;

  private InfoWindowMapBinding(@NonNull LinearLayout rootView, @NonNull TextView infoSnippet,
      @NonNull TextView titleSnippet) {
    this.rootView = rootView;
    this.infoSnippet = infoSnippet;
    this.titleSnippet = titleSnippet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; it is attached below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.info_window_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowMapBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Lookups run in field order, so if both are missing the error names infoSnippet, the first
    // checked.
    missingId: {
      id = R.id.infoSnippet;
      TextView infoSnippet = ViewBindings.findChildViewById(rootView, id);
      if (infoSnippet == null) {
        break missingId;
      }

      id = R.id.titleSnippet;
      TextView titleSnippet = ViewBindings.findChildViewById(rootView, id);
      if (titleSnippet == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if the layout's root is another type.
      return new InfoWindowMapBinding((LinearLayout) rootView, infoSnippet, titleSnippet);
    }
    // The id left from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
