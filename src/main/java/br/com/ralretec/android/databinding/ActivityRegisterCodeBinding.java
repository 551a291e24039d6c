/*
 * Binds the activity_register_code layout. Its LinearLayout root holds six PAEditText code cells,
 * an extra AppCompatEditText, an image, a scroll view, several text views, a skip button and an
 * included toolbar. inflate creates the tree and passes it to bind, which checks each child id in
 * order and wraps the toolbarRC include in an AppToolbarBinding. The holder is built once all
 * seventeen lookups succeed. The root is also exposed as backLayout, so backLayout and getRoot()
 * return the same object.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so it is the whole layout, not a child inside it.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final PAButton btnSkip;

  /**
   * The six code cells are separate fields rather than an array, so code that walks them must name
   * editTextCode1 through editTextCode6 itself.
   */
  @NonNull
  public final PAEditText editTextCode1;

  @NonNull
  public final PAEditText editTextCode2;

  @NonNull
  public final PAEditText editTextCode3;

  @NonNull
  public final PAEditText editTextCode4;

  @NonNull
  public final PAEditText editTextCode5;

  @NonNull
  public final PAEditText editTextCode6;

  /**
   * Typed as AppCompatEditText rather than PAEditText like the six code cells.
   */
  @NonNull
  public final AppCompatEditText focusView;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCodeProblem;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textEditLink;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textResend;

  /**
   * This toolbar uses the id toolbarRC, not app_toolbar, and is held as an AppToolbarBinding.
   */
  @NonNull
  public final AppToolbarBinding toolbarRC;

  @NonNull
  public final TextView tvTimer;

  /**
   * backLayout and rootView receive the same object from bind.
   */
  private ActivityRegisterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull PAButton btnSkip,
      @NonNull PAEditText editTextCode1, @NonNull PAEditText editTextCode2,
      @NonNull PAEditText editTextCode3, @NonNull PAEditText editTextCode4,
      @NonNull PAEditText editTextCode5, @NonNull PAEditText editTextCode6,
      @NonNull AppCompatEditText focusView, @NonNull AppCompatImageView imgCode,
      @NonNull ScrollView scrollView, @NonNull TextView textCodeProblem,
      @NonNull TextView textDesc, @NonNull TextView textEditLink,
      @NonNull TextView textPhoneNumber, @NonNull TextView textResend,
      @NonNull AppToolbarBinding toolbarRC, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnSkip = btnSkip;
    this.editTextCode1 = editTextCode1;
    this.editTextCode2 = editTextCode2;
    this.editTextCode3 = editTextCode3;
    this.editTextCode4 = editTextCode4;
    this.editTextCode5 = editTextCode5;
    this.editTextCode6 = editTextCode6;
    this.focusView = focusView;
    this.imgCode = imgCode;
    this.scrollView = scrollView;
    this.textCodeProblem = textCodeProblem;
    this.textDesc = textDesc;
    this.textEditLink = textEditLink;
    this.textPhoneNumber = textPhoneNumber;
    this.textResend = textResend;
    this.toolbarRC = toolbarRC;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the result is the layout root; when attachToParent is true the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // backLayout is the root itself, so no id is set for it; this cast runs before any search,
      // so a root that is not a LinearLayout fails here with ClassCastException before any child
      // is checked.
      LinearLayout backLayout = (LinearLayout) rootView;

      id = R.id.btnSkip;
      PAButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cells are checked from 1 to 6; if cells 3 and 5 are both missing, the error names
      // editTextCode3.
      id = R.id.editTextCode1;
      PAEditText editTextCode1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode1 == null) {
        break missingId;
      }

      id = R.id.editTextCode2;
      PAEditText editTextCode2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode2 == null) {
        break missingId;
      }

      id = R.id.editTextCode3;
      PAEditText editTextCode3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode3 == null) {
        break missingId;
      }

      id = R.id.editTextCode4;
      PAEditText editTextCode4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode4 == null) {
        break missingId;
      }

      id = R.id.editTextCode5;
      PAEditText editTextCode5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode5 == null) {
        break missingId;
      }

      id = R.id.editTextCode6;
      PAEditText editTextCode6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode6 == null) {
        break missingId;
      }

      id = R.id.focusView;
      AppCompatEditText focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.imgCode;
      AppCompatImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textCodeProblem;
      TextView textCodeProblem = ViewBindings.findChildViewById(rootView, id);
      if (textCodeProblem == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textEditLink;
      TextView textEditLink = ViewBindings.findChildViewById(rootView, id);
      if (textEditLink == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textResend;
      TextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = R.id.toolbarRC;
      // Looked up as a plain View because the next step builds an AppToolbarBinding from it.
      View toolbarRC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRC == null) {
        break missingId;
      }
      // AppToolbarBinding.bind runs on the included view before tvTimer is looked up.
      AppToolbarBinding binding_toolbarRC = AppToolbarBinding.bind(toolbarRC);

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as backLayout; this cast repeats the one
      // made for backLayout and cannot fail at this point.
      return new ActivityRegisterCodeBinding((LinearLayout) rootView, backLayout, btnSkip,
          editTextCode1, editTextCode2, editTextCode3, editTextCode4, editTextCode5, editTextCode6,
          focusView, imgCode, scrollView, textCodeProblem, textDesc, textEditLink, textPhoneNumber,
          textResend, binding_toolbarRC, tvTimer);
    }
    // Only the seventeen id lookups reach this line; a failed backLayout cast throws earlier and
    // sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
