/*
 * Binds R.layout.dialog_cartao_invalido to its LinearLayout root and four children: three
 * TextViews and a nested LinearLayout. inflate builds the tree and passes it to bind. bind checks
 * each id in turn and builds the binding only when every one is found; otherwise it throws with
 * the first missing id's name.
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

public final class DialogCartaoInvalidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may declare a TextView or any subclass of it, such as Button,
   * under this id; callers see only TextView methods.
   */
  @NonNull
  public final TextView btnFixData;

  @NonNull
  public final TextView btnValidateLater;

  @NonNull
  public final TextView btnValidateNow;

  @NonNull
  public final LinearLayout cardInvalidOptions;

  /**
   * Private; only bind constructs instances, after all four lookups succeed.
   */
  private DialogCartaoInvalidoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFixData,
      @NonNull TextView btnValidateLater, @NonNull TextView btnValidateNow,
      @NonNull LinearLayout cardInvalidOptions) {
    this.rootView = rootView;
    this.btnFixData = btnFixData;
    this.btnValidateLater = btnValidateLater;
    this.btnValidateNow = btnValidateNow;
    this.cardInvalidOptions = cardInvalidOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartaoInvalidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartaoInvalidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, so bind always sees the LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_cartao_invalido, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartaoInvalidoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFixData;
      TextView btnFixData = ViewBindings.findChildViewById(rootView, id);
      if (btnFixData == null) {
        break missingId;
      }

      id = R.id.btnValidateLater;
      TextView btnValidateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateLater == null) {
        break missingId;
      }

      id = R.id.btnValidateNow;
      TextView btnValidateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateNow == null) {
        break missingId;
      }

      id = R.id.cardInvalidOptions;
      LinearLayout cardInvalidOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardInvalidOptions == null) {
        break missingId;
      }

      // Three of the arguments share the TextView type, so their order must be kept matching the
      // constructor; a swap compiles but misassigns fields.
      return new DialogCartaoInvalidoBinding((LinearLayout) rootView, btnFixData, btnValidateLater,
          btnValidateNow, cardInvalidOptions);
    }
    // id is the one from the lookup that broke out; for example, a missing btnValidateNow is
    // reported after the first two succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
