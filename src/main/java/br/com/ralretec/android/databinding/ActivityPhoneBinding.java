/*
 * Binds the views of the activity_phone layout, whose root is a LinearLayout, to typed public
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind runs sixteen
 * required lookups in a fixed order, wraps the included toolbar in a ToolbarBinding, and calls the
 * private constructor only when each lookup succeeds. The first missing id ends bind with a
 * NullPointerException naming it. Several fields use the app's own view classes, so a view of
 * another class under the same id fails with ClassCastException instead.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.widget.EditText;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested ToolbarBinding built from the view under R.id.app_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  /**
   * Typed as PAButton, while buttonMudarPais below is a plain android.widget.Button; a layout
   * swapping the two classes fails with ClassCastException in bind.
   */
  @NonNull
  public final PAButton buttonAvancar;

  @NonNull
  public final Button buttonMudarPais;

  @NonNull
  public final Spinner changePhoneSpinner;

  /**
   * Typed only as View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * EditText here is br.com.ralretec.android.widget.EditText, not android.widget.EditText. A view
   * with this id of any other class fails the assignment with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final EditText editCodigoPais;

  /**
   * Requires PAEditText under R.id.edit_number_telefone, unlike editCodigoPais above, which uses a
   * different EditText class.
   */
  @NonNull
  public final PAEditText editNumberTelefone;

  @NonNull
  public final ProgressBar progressVerificationCode;

  /**
   * rbEmail, rbSms and rgRecoverMethod are each looked up directly from the root; bind does not
   * check that the radio buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RadioGroup rgRecoverMethod;

  @NonNull
  public final TextView tvDetailPhoneAct;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvTelefone;

  @NonNull
  public final TextView tvTermosLink;

  @NonNull
  public final TextView tvTermosTexto;

  /**
   * Arguments are matched by position. Five parameters are TextViews and two are RadioButtons, so
   * swapping two of the same type still compiles but binds the wrong views to the fields.
   */
  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonAvancar, @NonNull Button buttonMudarPais,
      @NonNull Spinner changePhoneSpinner, @NonNull View divider,
      @NonNull EditText editCodigoPais, @NonNull PAEditText editNumberTelefone,
      @NonNull ProgressBar progressVerificationCode, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbSms, @NonNull RadioGroup rgRecoverMethod,
      @NonNull TextView tvDetailPhoneAct, @NonNull TextView tvNewTitle,
      @NonNull TextView tvTelefone, @NonNull TextView tvTermosLink,
      @NonNull TextView tvTermosTexto) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonAvancar = buttonAvancar;
    this.buttonMudarPais = buttonMudarPais;
    this.changePhoneSpinner = changePhoneSpinner;
    this.divider = divider;
    this.editCodigoPais = editCodigoPais;
    this.editNumberTelefone = editNumberTelefone;
    this.progressVerificationCode = progressVerificationCode;
    this.rbEmail = rbEmail;
    this.rbSms = rbSms;
    this.rgRecoverMethod = rgRecoverMethod;
    this.tvDetailPhoneAct = tvDetailPhoneAct;
    this.tvNewTitle = tvNewTitle;
    this.tvTelefone = tvTelefone;
    this.tvTermosLink = tvTermosLink;
    this.tvTermosTexto = tvTermosTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only lends layout params, and the root
    // is added to it below.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so it still names the failing view at the break. For
    // example, if rbSms is missing, the message names rbSms after the first eight lookups have
    // passed.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Reached only once the include's root view exists; the nested binding is built from it.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.button_avancar;
      PAButton buttonAvancar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvancar == null) {
        break missingId;
      }

      id = R.id.button_mudar_pais;
      Button buttonMudarPais = ViewBindings.findChildViewById(rootView, id);
      if (buttonMudarPais == null) {
        break missingId;
      }

      id = R.id.changePhoneSpinner;
      Spinner changePhoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_codigo_pais;
      EditText editCodigoPais = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoPais == null) {
        break missingId;
      }

      id = R.id.edit_number_telefone;
      PAEditText editNumberTelefone = ViewBindings.findChildViewById(rootView, id);
      if (editNumberTelefone == null) {
        break missingId;
      }

      id = R.id.progress_verification_code;
      ProgressBar progressVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (progressVerificationCode == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbSms;
      RadioButton rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.rgRecoverMethod;
      RadioGroup rgRecoverMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgRecoverMethod == null) {
        break missingId;
      }

      id = R.id.tvDetailPhoneAct;
      TextView tvDetailPhoneAct = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPhoneAct == null) {
        break missingId;
      }

      id = R.id.tvNewTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvTelefone;
      TextView tvTelefone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefone == null) {
        break missingId;
      }

      id = R.id.tv_termos_link;
      TextView tvTermosLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermosLink == null) {
        break missingId;
      }

      id = R.id.tv_termos_texto;
      TextView tvTermosTexto = ViewBindings.findChildViewById(rootView, id);
      if (tvTermosTexto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups, so a missing child is
      // reported before a wrong root class would throw ClassCastException.
      return new ActivityPhoneBinding((LinearLayout) rootView, binding_appToolbar, buttonAvancar,
          buttonMudarPais, changePhoneSpinner, divider, editCodigoPais, editNumberTelefone,
          progressVerificationCode, rbEmail, rbSms, rgRecoverMethod, tvDetailPhoneAct, tvNewTitle,
          tvTelefone, tvTermosLink, tvTermosTexto);
    }
    // Reached only by a break; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
