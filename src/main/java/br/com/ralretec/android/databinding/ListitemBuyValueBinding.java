/*
 * Builds the listitem_buy_value layout and holds its left image, right AppCompatImageView and
 * description text under a LinearLayout root. The inflate overloads create the views and delegate
 * to bind. bind resolves each id in declaration order, and a missing one ends the lookup with an
 * exception that names it.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

@SuppressWarnings("all")
public final class ListitemBuyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private ListitemBuyValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull AppCompatImageView imgRight, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBuyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBuyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent without attaching
    // it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.listitem_buy_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBuyValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // The field is typed AppCompatImageView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ListitemBuyValueBinding((LinearLayout) rootView, imgLeft, imgRight, tvDesc);
    }
    // id still holds the value set just before the failed lookup. If tvDesc is absent, this yields
    // br.com.ralretec.android:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a resource error, so callers see it
    // like any null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
