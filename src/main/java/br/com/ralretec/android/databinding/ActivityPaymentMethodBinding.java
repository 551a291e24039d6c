/*
 * Binds the views of the activity_payment_method layout, whose root is a LinearLayout, to typed
 * public fields. The inflate overloads inflate the layout and pass its root to bind. bind runs
 * eight required lookups in a fixed order, wraps the included toolbar in an AppToolbarBinding, and
 * constructs the binding only when each one succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by AppToolbarBinding.bind from the view under R.id.app_toolbar, not that
   * view itself.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final ImageView cardBanner;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout layoutFavoriteCard;

  /**
   * Typed only as View, so any view class under R.id.line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listPaymentMethods;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvQuantityBuy;

  private ActivityPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull ImageView cardBanner,
      @NonNull TextView cardNumber, @NonNull LinearLayout layoutFavoriteCard, @NonNull View line,
      @NonNull RecyclerView listPaymentMethods, @NonNull TextView tvChoosePaymentMethod,
      @NonNull TextView tvQuantityBuy) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cardBanner = cardBanner;
    this.cardNumber = cardNumber;
    this.layoutFavoriteCard = layoutFavoriteCard;
    this.line = line;
    this.listPaymentMethods = listPaymentMethods;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvQuantityBuy = tvQuantityBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout params, and the add
    // below happens once.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried in declaration order, and id keeps the one being tried. For example, a
    // layout without tvQuantityBuy passes seven checks, breaks on the eighth, and the message
    // names tvQuantityBuy.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Built only after the include's root was found, so a missing include is reported by this
      // bind, not by the nested one.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.cardBanner;
      ImageView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteCard;
      LinearLayout layoutFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteCard == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listPaymentMethods;
      RecyclerView listPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvChoosePaymentMethod;
      TextView tvChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvQuantityBuy;
      TextView tvQuantityBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityBuy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup; a root of another class
      // throws ClassCastException, not the missing-view error.
      return new ActivityPaymentMethodBinding((LinearLayout) rootView, binding_appToolbar,
          cardBanner, cardNumber, layoutFavoriteCard, line, listPaymentMethods,
          tvChoosePaymentMethod, tvQuantityBuy);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
