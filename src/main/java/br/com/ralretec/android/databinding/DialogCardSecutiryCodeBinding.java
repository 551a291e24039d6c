/*
 * Binds R.layout.dialog_card_secutiry_code, whose root is a LinearLayout, to two child views: the
 * app's own EditText widget and a TextView. inflate creates the tree and bind resolves both ids,
 * returning a binding only when both are present and otherwise throwing with the missing id's
 * name.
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
import br.com.ralretec.android.widget.EditText;

public final class DialogCardSecutiryCodeBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses br.com.ralretec.android.widget.EditText, not android.widget.EditText. The view under this
   * id must be that type.
   */
  @NonNull
  public final EditText editCardSecurityCode;

  @NonNull
  public final TextView textMessage;

  private DialogCardSecutiryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCardSecurityCode, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.editCardSecurityCode = editCardSecurityCode;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout itself. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_card_secutiry_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSecutiryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If this first lookup fails, text_message is never looked up and only this id is reported.
      id = R.id.edit_card_security_code;
      EditText editCardSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (editCardSecurityCode == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DialogCardSecutiryCodeBinding((LinearLayout) rootView, editCardSecurityCode,
          textMessage);
    }
    // Builds the message from the resource name of the id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
