/*
 * Binds the activity_redeemed_gift_card layout: two TextViews and one PAButton under a
 * LinearLayout root. inflate creates the tree from R.layout.activity_redeemed_gift_card and passes
 * it to bind. bind requires all three children and builds the holder only when each is found. The
 * first child that is missing, in the order backToHomeGiftCardButton, buttonUseOtherCodeGiftCard,
 * textRedeemSuccessMessage, is named in the NullPointerException.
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
import br.com.ralretec.android.components.PAButton;

public final class ActivityRedeemedGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain TextView while buttonUseOtherCodeGiftCard is a PAButton, so the two are
   * handled through different types.
   */
  @NonNull
  public final TextView backToHomeGiftCardButton;

  @NonNull
  public final PAButton buttonUseOtherCodeGiftCard;

  @NonNull
  public final TextView textRedeemSuccessMessage;

  private ActivityRedeemedGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToHomeGiftCardButton,
      @NonNull PAButton buttonUseOtherCodeGiftCard,
      @NonNull TextView textRedeemSuccessMessage) {
    this.rootView = rootView;
    this.backToHomeGiftCardButton = backToHomeGiftCardButton;
    this.buttonUseOtherCodeGiftCard = buttonUseOtherCodeGiftCard;
    this.textRedeemSuccessMessage = textRedeemSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemedGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the inflater returns this layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_redeemed_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemedGiftCardBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if the other two children are missing as
      // well.
      id = R.id.backToHomeGiftCardButton;
      TextView backToHomeGiftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeGiftCardButton == null) {
        break missingId;
      }

      id = R.id.buttonUseOtherCodeGiftCard;
      PAButton buttonUseOtherCodeGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseOtherCodeGiftCard == null) {
        break missingId;
      }

      id = R.id.textRedeemSuccessMessage;
      TextView textRedeemSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemSuccessMessage == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new ActivityRedeemedGiftCardBinding((LinearLayout) rootView,
          backToHomeGiftCardButton, buttonUseOtherCodeGiftCard, textRedeemSuccessMessage);
    }
    // The full resource name names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
