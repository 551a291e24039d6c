/*
 * Builds the listitem_card_manage layout, whose root is a SwipeRevealLayout holding two
 * LinearLayouts, four image views and one text view. Both inflate overloads create the views and
 * hand the root to bind, which looks up each child in a fixed order. bind either returns a binding
 * with every field non-null or throws naming the first missing id. The root is also exposed as
 * swipeLayout, so that field and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.screens.cardlistscreen.SwipeRevealLayout;

@SuppressWarnings("all")
public final class ListitemCardManageBinding implements ViewBinding {
  /**
   * Holds the same object as swipeLayout. bind passes rootView to both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Typed LinearLayout, not a button class, so the view with this id in the layout must be a
   * LinearLayout or the lookup assignment fails.
   */
  @NonNull
  public final LinearLayout btnDeleteCard;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView imgCardBanner;

  @NonNull
  public final ImageView imgCardFavorite;

  @NonNull
  public final ImageView imgCardWarning;

  @NonNull
  public final LinearLayout layoutSelectCard;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Called only by bind, once all seven child lookups have succeeded.
   */
  private ListitemCardManageBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout btnDeleteCard, @NonNull ImageView favoriteButton,
      @NonNull ImageView imgCardBanner, @NonNull ImageView imgCardFavorite,
      @NonNull ImageView imgCardWarning, @NonNull LinearLayout layoutSelectCard,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnDeleteCard = btnDeleteCard;
    this.favoriteButton = favoriteButton;
    this.imgCardBanner = imgCardBanner;
    this.imgCardFavorite = imgCardFavorite;
    this.imgCardWarning = imgCardWarning;
    this.layoutSelectCard = layoutSelectCard;
    this.swipeLayout = swipeLayout;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the SwipeRevealLayout itself. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listitem_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteCard;
      LinearLayout btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.imgCardBanner;
      ImageView imgCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBanner == null) {
        break missingId;
      }

      id = R.id.imgCardFavorite;
      ImageView imgCardFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFavorite == null) {
        break missingId;
      }

      id = R.id.imgCardWarning;
      ImageView imgCardWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgCardWarning == null) {
        break missingId;
      }

      id = R.id.layoutSelectCard;
      LinearLayout layoutSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCard == null) {
        break missingId;
      }

      // The root itself, so no lookup is done and id is not updated here. A missing view can never
      // be reported under this name, and a root of another type throws ClassCastException here,
      // before tvCardNumber is checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the cast above has already
      // succeeded.
      return new ListitemCardManageBinding((SwipeRevealLayout) rootView, btnDeleteCard,
          favoriteButton, imgCardBanner, imgCardFavorite, imgCardWarning, layoutSelectCard,
          swipeLayout, tvCardNumber);
    }
    // Reports e.g. br.com.ralretec.android:id/tvCardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
