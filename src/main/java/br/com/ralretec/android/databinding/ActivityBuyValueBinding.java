/*
 * Binds the buy-value screen: a LinearLayout root containing text views, a RecyclerView, two inner
 * LinearLayouts, a divider View and two included layouts, each exposed as a final field. inflate
 * produces the root and bind resolves eleven children in a fixed order, wrapping the two includes
 * in their own binding classes. The root is cast midway through, and the binding is built only
 * after every lookup succeeds; the first absent id stops the walk and is named in a
 * NullPointerException.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class ActivityBuyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertBuyCredits;

  @NonNull
  public final TextView alertBuyCreditsUser;

  /**
   * Unlike the other screens, app_toolbar here is bound through AppToolbarBinding rather than
   * ToolbarBinding.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final TextView buttonRedeemGiftCard;

  @NonNull
  public final LinearLayout buyValueRootView;

  /**
   * Typed as plain View, so any view class under this id is accepted; only its absence fails bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listValues;

  @NonNull
  public final LinearLayout llAlertBuyCredits;

  /**
   * Nested binding of an included item layout, distinct from selectOtherValueView, which is a
   * separate LinearLayout looked up under its own id.
   */
  @NonNull
  public final ListitemBuyOtherValueBinding selectOtherValue;

  @NonNull
  public final LinearLayout selectOtherValueView;

  @NonNull
  public final TextView tvBuyCredit;

  @NonNull
  public final TextView tvChooseQuantity;

  private ActivityBuyValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertBuyCredits, @NonNull TextView alertBuyCreditsUser,
      @NonNull AppToolbarBinding appToolbar, @NonNull TextView buttonRedeemGiftCard,
      @NonNull LinearLayout buyValueRootView, @NonNull View line, @NonNull RecyclerView listValues,
      @NonNull LinearLayout llAlertBuyCredits, @NonNull ListitemBuyOtherValueBinding selectOtherValue,
      @NonNull LinearLayout selectOtherValueView, @NonNull TextView tvBuyCredit,
      @NonNull TextView tvChooseQuantity) {
    this.rootView = rootView;
    this.alertBuyCredits = alertBuyCredits;
    this.alertBuyCreditsUser = alertBuyCreditsUser;
    this.appToolbar = appToolbar;
    this.buttonRedeemGiftCard = buttonRedeemGiftCard;
    this.buyValueRootView = buyValueRootView;
    this.line = line;
    this.listValues = listValues;
    this.llAlertBuyCredits = llAlertBuyCredits;
    this.selectOtherValue = selectOtherValue;
    this.selectOtherValueView = selectOtherValueView;
    this.tvBuyCredit = tvBuyCredit;
    this.tvChooseQuantity = tvChooseQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.alertBuyCredits;
      TextView alertBuyCredits = ViewBindings.findChildViewById(rootView, id);
      if (alertBuyCredits == null) {
        break missingId;
      }

      id = R.id.alertBuyCreditsUser;
      TextView alertBuyCreditsUser = ViewBindings.findChildViewById(rootView, id);
      if (alertBuyCreditsUser == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included view is looked up as a View and handed to AppToolbarBinding.bind; the field
      // stores the nested binding, not the View.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.buttonRedeemGiftCard;
      TextView buttonRedeemGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeemGiftCard == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated; a non-LinearLayout root throws
      // ClassCastException here, only after the first four lookups succeeded.
      LinearLayout buyValueRootView = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listValues;
      RecyclerView listValues = ViewBindings.findChildViewById(rootView, id);
      if (listValues == null) {
        break missingId;
      }

      id = R.id.llAlertBuyCredits;
      LinearLayout llAlertBuyCredits = ViewBindings.findChildViewById(rootView, id);
      if (llAlertBuyCredits == null) {
        break missingId;
      }

      id = R.id.selectOtherValue;
      View selectOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherValue == null) {
        break missingId;
      }
      // Only the included layout's root is found by id; the field keeps the nested binding built
      // from it.
      ListitemBuyOtherValueBinding binding_selectOtherValue = ListitemBuyOtherValueBinding.bind(selectOtherValue);

      id = R.id.selectOtherValueView;
      LinearLayout selectOtherValueView = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherValueView == null) {
        break missingId;
      }

      id = R.id.tvBuyCredit;
      TextView tvBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCredit == null) {
        break missingId;
      }

      id = R.id.tvChooseQuantity;
      TextView tvChooseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseQuantity == null) {
        break missingId;
      }

      // rootView and buyValueRootView are the same object, cast twice; selectOtherValue and
      // appToolbar are passed as bindings, not views.
      return new ActivityBuyValueBinding((LinearLayout) rootView, alertBuyCredits,
          alertBuyCreditsUser, binding_appToolbar, buttonRedeemGiftCard, buyValueRootView, line,
          listValues, llAlertBuyCredits, binding_selectOtherValue, selectOtherValueView, tvBuyCredit,
          tvChooseQuantity);
    }
    // With, say, listValues and tvChooseQuantity both missing, the walk stops at listValues, so
    // the message names it and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
