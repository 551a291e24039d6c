/*
 * Gives typed access to the activity_login layout, which is built on a RelativeLayout root rather
 * than the LinearLayout used by the other screens. The binding holds fifteen directly found views:
 * background image and video, three RadioButtons and their RadioGroup, two PAEditTexts, a
 * PAButton, a Google Play services SignInButton, a ScrollView, a LinearLayout and three TextViews.
 * It also holds an included toolbar wrapped in an AppToolbarBinding. inflate builds the tree and
 * delegates to bind, which performs sixteen lookups in field-name order and constructs the binding
 * only if all of them succeed. A missing id ends binding with a NullPointerException naming it.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

import com.google.android.gms.common.SignInButton;

/**
 * Every field is final and set once by the private constructor, and bind casts the root, so the
 * top element of the layout must be a RelativeLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final VideoView backgroundVideo;

  /**
   * The three RadioButtons are bound one by one as well as through loginRadioGroup; nothing here
   * checks that they actually sit inside that group.
   */
  @NonNull
  public final RadioButton btnCnpjLogin;

  @NonNull
  public final RadioButton btnCpfLogin;

  @NonNull
  public final RadioButton btnPhoneLogin;

  @NonNull
  public final TextView forgotPassword;

  /**
   * The Google Play services sign-in widget, bound like any other view; no click handler is set on
   * it here.
   */
  @NonNull
  public final SignInButton googleSignInButton;

  /**
   * login_form and login_form_c are separate views: login_form is a ScrollView, and login_form_c
   * is a LinearLayout.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout loginFormC;

  @NonNull
  public final RadioGroup loginRadioGroup;

  /**
   * password and telephoneNumber share the PAEditText type and are told apart only by id.
   */
  @NonNull
  public final PAEditText password;

  @NonNull
  public final PAEditText telephoneNumber;

  @NonNull
  public final PAButton telephoneSignInButton;

  @NonNull
  public final TextView textOtherLogin;

  @NonNull
  public final TextView textWelcome;

  /**
   * A nested AppToolbarBinding found under the id toolbar. This is a different binding class and
   * id from the ToolbarBinding and app_toolbar used by other screens.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Private so that only bind can create an instance, after it has confirmed all sixteen views are
   * non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull VideoView backgroundVideo,
      @NonNull RadioButton btnCnpjLogin, @NonNull RadioButton btnCpfLogin,
      @NonNull RadioButton btnPhoneLogin, @NonNull TextView forgotPassword,
      @NonNull SignInButton googleSignInButton, @NonNull ScrollView loginForm,
      @NonNull LinearLayout loginFormC, @NonNull RadioGroup loginRadioGroup,
      @NonNull PAEditText password, @NonNull PAEditText telephoneNumber,
      @NonNull PAButton telephoneSignInButton, @NonNull TextView textOtherLogin,
      @NonNull TextView textWelcome, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundVideo = backgroundVideo;
    this.btnCnpjLogin = btnCnpjLogin;
    this.btnCpfLogin = btnCpfLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.forgotPassword = forgotPassword;
    this.googleSignInButton = googleSignInButton;
    this.loginForm = loginForm;
    this.loginFormC = loginFormC;
    this.loginRadioGroup = loginRadioGroup;
    this.password = password;
    this.telephoneNumber = telephoneNumber;
    this.telephoneSignInButton = telephoneSignInButton;
    this.textOtherLogin = textOtherLogin;
    this.textWelcome = textWelcome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater; the parent only
    // helps build the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order follows the field names, from backgroundImage to toolbar. If both password and
    // textWelcome are missing, the error names password.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundVideo;
      VideoView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.btn_cnpj_login;
      RadioButton btnCnpjLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCnpjLogin == null) {
        break missingId;
      }

      id = R.id.btn_cpf_login;
      RadioButton btnCpfLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCpfLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_login;
      RadioButton btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      // This lookup needs the view under googleSignInButton to be a SignInButton; the generic
      // lookup returns whatever view carries that id.
      SignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_form_c;
      LinearLayout loginFormC = ViewBindings.findChildViewById(rootView, id);
      if (loginFormC == null) {
        break missingId;
      }

      id = R.id.loginRadioGroup;
      RadioGroup loginRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginRadioGroup == null) {
        break missingId;
      }

      id = R.id.password;
      PAEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.telephone_number;
      PAEditText telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.telephone_sign_in_button;
      PAButton telephoneSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (telephoneSignInButton == null) {
        break missingId;
      }

      id = R.id.textOtherLogin;
      TextView textOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (textOtherLogin == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last lookup, so it is reached only after all fifteen direct views have
      // been found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // AppToolbarBinding.bind runs only once every other view has been found, so no nested bind
      // happens if an earlier id is missing.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The cast needs a RelativeLayout root; a LinearLayout or any other root type fails here
      // with ClassCastException after all lookups pass.
      return new ActivityLoginBinding((RelativeLayout) rootView, backgroundImage, backgroundVideo,
          btnCnpjLogin, btnCpfLogin, btnPhoneLogin, forgotPassword, googleSignInButton, loginForm,
          loginFormC, loginRadioGroup, password, telephoneNumber, telephoneSignInButton,
          textOtherLogin, textWelcome, binding_toolbar);
    }
    // e.g. "Missing required view with ID: br.com.ralretec.android:id/login_form" when login_form
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
