/*
 * Binds the views of R.layout.activity_card_list to typed fields. Either inflate overload loads
 * that layout and passes its root to bind. bind looks up each child by ID, throws naming the first
 * absent one, and otherwise builds the instance through the private constructor.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class ActivityCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton addCardBtn;

  /**
   * Holds what AppToolbarBinding.bind returns for the app_toolbar view; ActivityCardAddBinding,
   * ActivityCartaoCreditoBinding and ActivityConfiguracaoBinding hold a ToolbarBinding there
   * instead.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout layoutWarning;

  /**
   * Typed only as View, so bind accepts a view of any class with ID line here.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listCards;

  @NonNull
  public final ImageView swipeRight;

  private ActivityCardListBinding(@NonNull LinearLayout rootView, @NonNull PAButton addCardBtn,
      @NonNull AppToolbarBinding appToolbar, @NonNull LinearLayout layoutWarning,
      @NonNull View line, @NonNull RecyclerView listCards, @NonNull ImageView swipeRight) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.appToolbar = appToolbar;
    this.layoutWarning = layoutWarning;
    this.line = line;
    this.listCards = listCards;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, which then requires a
   * non-null parent; bind runs after the attach.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The first lookup is addCardBtn, not the toolbar as in the other bindings, so if both are
    // absent the message names addCardBtn.
    missingId: {
      id = R.id.addCardBtn;
      PAButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.layoutWarning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listCards;
      RecyclerView listCards = ViewBindings.findChildViewById(rootView, id);
      if (listCards == null) {
        break missingId;
      }

      id = R.id.swipeRight;
      ImageView swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the LinearLayout cast fails if the layout
      // root is another type.
      return new ActivityCardListBinding((LinearLayout) rootView, addCardBtn, binding_appToolbar,
          layoutWarning, line, listCards, swipeRight);
    }
    // id still holds the lookup that broke out, e.g. R.id.swipeRight when only that view is
    // absent, so the message ends in id/swipeRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
