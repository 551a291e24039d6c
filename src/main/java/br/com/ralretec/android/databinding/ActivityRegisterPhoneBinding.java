/*
 * Binds the activity_register_phone layout under a LinearLayout root: a toolbar binding, a save
 * button, document, email and phone fields, a code image, a loading progress bar, a spinner, a
 * scroll view and three text views. Both inflate overloads lead into bind, which resolves the
 * twelve children in declaration order and stops at the first missing one. The public final fields
 * are filled only by the private constructor, so an instance always describes one fully resolved
 * tree.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar; its views are reached through this object rather
   * than by lookups on the root.
   */
  @NonNull
  public final AppToolbarBinding appToolBar;

  @NonNull
  public final PAButton btnSave;

  @NonNull
  public final PAEditText editTextDocument;

  @NonNull
  public final PAEditText editTextEmail;

  @NonNull
  public final PAEditText editTextPhone;

  @NonNull
  public final ImageView imgCode;

  /**
   * Resolved from R.id.progress_verification_code_loading, so the field name differs from the
   * layout id.
   */
  @NonNull
  public final ProgressBar progressVerificationCodeLoading;

  @NonNull
  public final Spinner registerPhoneSpinner;

  /**
   * This scroll view is looked up like any other child, so it is a view below the LinearLayout
   * root and not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textEditLink;

  @NonNull
  public final TextView textPhoneNumber;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolBar, @NonNull PAButton btnSave,
      @NonNull PAEditText editTextDocument, @NonNull PAEditText editTextEmail,
      @NonNull PAEditText editTextPhone, @NonNull ImageView imgCode,
      @NonNull ProgressBar progressVerificationCodeLoading, @NonNull Spinner registerPhoneSpinner,
      @NonNull ScrollView scrollView, @NonNull TextView textDesc, @NonNull TextView textEditLink,
      @NonNull TextView textPhoneNumber) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.btnSave = btnSave;
    this.editTextDocument = editTextDocument;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.imgCode = imgCode;
    this.progressVerificationCodeLoading = progressVerificationCodeLoading;
    this.registerPhoneSpinner = registerPhoneSpinner;
    this.scrollView = scrollView;
    this.textDesc = textDesc;
    this.textEditLink = textEditLink;
    this.textPhoneNumber = textPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters during inflation. Attaching is a separate
   * addView call, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The toolbar is checked and wrapped before any other lookup, so a layout missing both the
    // toolbar and btnSave reports appToolBar.
    missingId: {
      id = R.id.appToolBar;
      View appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check, before the later lookups. If a later
      // view turns out to be missing, this binding is discarded when the exception is thrown.
      AppToolbarBinding binding_appToolBar = AppToolbarBinding.bind(appToolBar);

      id = R.id.btnSave;
      PAButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextDocument;
      PAEditText editTextDocument = ViewBindings.findChildViewById(rootView, id);
      if (editTextDocument == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      PAEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      PAEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.progress_verification_code_loading;
      ProgressBar progressVerificationCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressVerificationCodeLoading == null) {
        break missingId;
      }

      id = R.id.registerPhoneSpinner;
      Spinner registerPhoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneSpinner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast to LinearLayout comes last, so a root of another type fails with
      // ClassCastException only when all twelve children exist.
      return new ActivityRegisterPhoneBinding((LinearLayout) rootView, binding_appToolBar, btnSave,
          editTextDocument, editTextEmail, editTextPhone, imgCode, progressVerificationCodeLoading,
          registerPhoneSpinner, scrollView, textDesc, textEditLink, textPhoneNumber);
    }
    // This point is reached only through a break, so id holds the first lookup that returned null.
    // For example, R.id.scrollView gives "br.com.ralretec.android:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
