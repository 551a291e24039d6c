/*
 * Wraps the view tree of R.layout.dialog_after_rate_app in an object whose final fields hold the
 * root FrameLayout and six descendants, each looked up once by id. Both inflate overloads end in
 * bind, which does the lookups and either returns a fully populated binding or throws. Callers
 * then use the fields and getRoot with no further findViewById calls. No field is reassigned after
 * construction, so a binding stays tied to the one tree it was built from.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class DialogAfterRateAppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PAButton actionButton;

  @NonNull
  public final ImageButton afterRateClose;

  @NonNull
  public final TextView afterRateDescriptionText;

  @NonNull
  public final TextView afterRateTitleText;

  @NonNull
  public final PAButton cancelCommentButton;

  @NonNull
  public final PAEditText rateComment;

  /**
   * Private so that instances come only from bind, after it has found every view; the constructor
   * itself checks nothing.
   */
  private DialogAfterRateAppBinding(@NonNull FrameLayout rootView, @NonNull PAButton actionButton,
      @NonNull ImageButton afterRateClose, @NonNull TextView afterRateDescriptionText,
      @NonNull TextView afterRateTitleText, @NonNull PAButton cancelCommentButton,
      @NonNull PAEditText rateComment) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.afterRateClose = afterRateClose;
    this.afterRateDescriptionText = afterRateDescriptionText;
    this.afterRateTitleText = afterRateTitleText;
    this.cancelCommentButton = cancelCommentButton;
    this.rateComment = rateComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the tree is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind receives the
    // inflated root rather than the parent. If attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_after_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The generic result is cast to PAButton on assignment, so a view with this id but another
      // type throws ClassCastException instead of taking the missing-id path.
      PAButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.afterRateClose;
      ImageButton afterRateClose = ViewBindings.findChildViewById(rootView, id);
      if (afterRateClose == null) {
        break missingId;
      }

      id = R.id.afterRateDescriptionText;
      TextView afterRateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (afterRateDescriptionText == null) {
        break missingId;
      }

      id = R.id.afterRateTitleText;
      TextView afterRateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (afterRateTitleText == null) {
        break missingId;
      }

      id = R.id.cancelCommentButton;
      PAButton cancelCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCommentButton == null) {
        break missingId;
      }

      id = R.id.rateComment;
      PAEditText rateComment = ViewBindings.findChildViewById(rootView, id);
      if (rateComment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogAfterRateAppBinding((FrameLayout) rootView, actionButton, afterRateClose,
          afterRateDescriptionText, afterRateTitleText, cancelCommentButton, rateComment);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found;
    // if afterRateClose is absent, its name is reported and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
