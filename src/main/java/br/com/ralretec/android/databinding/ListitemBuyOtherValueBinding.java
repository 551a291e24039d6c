/*
 * Builds the listitem_buy_other_value layout and holds its two image views and one text view, with
 * a LinearLayout as the root. inflate creates the views and always finishes in bind. bind checks
 * the three ids in order and gives up at the first one it cannot find. A returned binding
 * therefore always has every field set.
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
public final class ListitemBuyOtherValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftOtherValue;

  @NonNull
  public final AppCompatImageView imgRightOther;

  @NonNull
  public final TextView tvDescOther;

  /**
   * Only bind calls this, after all three lookups are non-null.
   */
  private ListitemBuyOtherValueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftOtherValue, @NonNull AppCompatImageView imgRightOther,
      @NonNull TextView tvDescOther) {
    this.rootView = rootView;
    this.imgLeftOtherValue = imgLeftOtherValue;
    this.imgRightOther = imgRightOther;
    this.tvDescOther = tvDescOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBuyOtherValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBuyOtherValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks for attaching, so the value returned
    // is the layout's root. Attaching is done just below with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_buy_other_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBuyOtherValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgLeftOtherValue;
      ImageView imgLeftOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftOtherValue == null) {
        break missingId;
      }

      // The lookup result is assigned to AppCompatImageView, so a view with this id of another
      // type fails with ClassCastException, not with the missing-view error.
      id = R.id.imgRightOther;
      AppCompatImageView imgRightOther = ViewBindings.findChildViewById(rootView, id);
      if (imgRightOther == null) {
        break missingId;
      }

      id = R.id.tvDescOther;
      TextView tvDescOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOther == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new ListitemBuyOtherValueBinding((LinearLayout) rootView, imgLeftOtherValue,
          imgRightOther, tvDescOther);
    }
    // Names the id that ended the block, e.g. br.com.ralretec.android:id/imgRightOther.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
