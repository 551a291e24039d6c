/*
 * Gives typed access to the views of the activity_gift_card layout, so callers use fields instead
 * of repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind checks that each required id exists below that root, and only when every lookup succeeds
 * does it pass the views to the private constructor. If a view is absent, binding stops at the
 * first missing id in lookup order and throws a NullPointerException naming that resource, so a
 * returned binding always has every field filled.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

/**
 * Every field is final and set exactly once, and bind casts the root, so the top element of the
 * layout must be a LinearLayout.
 */
public final class ActivityGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton buttonAddGiftCard;

  @NonNull
  public final PAEditText editTextGiftCard;

  @NonNull
  public final TextView giftCardDescriptionText;

  @NonNull
  public final TextView giftCardValueText;

  /**
   * This is a LinearLayout found by id below the root, not the root itself; the root is only
   * reachable through getRoot.
   */
  @NonNull
  public final LinearLayout layoutGiftCardInfo;

  @NonNull
  public final ProgressBar loadingGiftCard;

  @NonNull
  public final TextView useOtherGiftCardButton;

  /**
   * Private so that instances come only from bind, which passes each view only after checking it
   * is non-null; that check is what backs the NonNull markers on the public fields.
   */
  private ActivityGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull PAButton buttonAddGiftCard, @NonNull PAEditText editTextGiftCard,
      @NonNull TextView giftCardDescriptionText, @NonNull TextView giftCardValueText,
      @NonNull LinearLayout layoutGiftCardInfo, @NonNull ProgressBar loadingGiftCard,
      @NonNull TextView useOtherGiftCardButton) {
    this.rootView = rootView;
    this.buttonAddGiftCard = buttonAddGiftCard;
    this.editTextGiftCard = editTextGiftCard;
    this.giftCardDescriptionText = giftCardDescriptionText;
    this.giftCardValueText = giftCardValueText;
    this.layoutGiftCardInfo = layoutGiftCardInfo;
    this.loadingGiftCard = loadingGiftCard;
    this.useOtherGiftCardButton = useOtherGiftCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because the
    // addView below does the attaching; a non-null parent still lets the inflater build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonAddGiftCard;
      PAButton buttonAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddGiftCard == null) {
        break missingId;
      }

      id = R.id.editTextGiftCard;
      PAEditText editTextGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextGiftCard == null) {
        break missingId;
      }

      id = R.id.giftCardDescriptionText;
      TextView giftCardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDescriptionText == null) {
        break missingId;
      }

      id = R.id.giftCardValueText;
      TextView giftCardValueText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardValueText == null) {
        break missingId;
      }

      id = R.id.layoutGiftCardInfo;
      LinearLayout layoutGiftCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCardInfo == null) {
        break missingId;
      }

      id = R.id.loadingGiftCard;
      ProgressBar loadingGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingGiftCard == null) {
        break missingId;
      }

      id = R.id.useOtherGiftCardButton;
      TextView useOtherGiftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (useOtherGiftCardButton == null) {
        break missingId;
      }

      // All seven lookups can pass and the cast still fail with ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ActivityGiftCardBinding((LinearLayout) rootView, buttonAddGiftCard,
          editTextGiftCard, giftCardDescriptionText, giftCardValueText, layoutGiftCardInfo,
          loadingGiftCard, useOtherGiftCardButton);
    }
    // The resource name makes the message readable, e.g. "Missing required view with ID:
    // br.com.ralretec.android:id/editTextGiftCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
