/*
 * Binds the activity_select_city layout, giving typed access to a toolbar binding, a location
 * image, a loading progress bar, a scroll view, a city spinner, a button and two text views under
 * a LinearLayout root. Inflation always passes the new tree to bind, which checks the eight
 * children in order and throws on the first absent one. bind can also be called directly on a tree
 * inflated elsewhere.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested toolbar binding, built from the child view with id appToolBarCity.
   */
  @NonNull
  public final AppToolbarBinding appToolBarCity;

  @NonNull
  public final ImageView imgLocationUser;

  @NonNull
  public final ProgressBar progressVerificationCityLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner selectCitySpinner;

  /**
   * Typed as a plain Button, so the view found at textButtonCityRegister is cast to Button when it
   * is assigned in bind; a view of another type throws ClassCastException there.
   */
  @NonNull
  public final Button textButtonCityRegister;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textWarningCity;

  /**
   * The constructor is private, and every argument comes from bind after its null check.
   */
  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolBarCity, @NonNull ImageView imgLocationUser,
      @NonNull ProgressBar progressVerificationCityLoading, @NonNull ScrollView scrollView,
      @NonNull Spinner selectCitySpinner, @NonNull Button textButtonCityRegister,
      @NonNull TextView textDesc, @NonNull TextView textWarningCity) {
    this.rootView = rootView;
    this.appToolBarCity = appToolBarCity;
    this.imgLocationUser = imgLocationUser;
    this.progressVerificationCityLoading = progressVerificationCityLoading;
    this.scrollView = scrollView;
    this.selectCitySpinner = selectCitySpinner;
    this.textButtonCityRegister = textButtonCityRegister;
    this.textDesc = textDesc;
    this.textWarningCity = textWarningCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching gives the root layout parameters suited to that parent.
   * addView then attaches it only when asked, and throws NullPointerException if parent is null.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the checks decides the message. If both imgLocationUser and textWarningCity are
    // missing, id still holds imgLocationUser when the break runs.
    missingId: {
      id = R.id.appToolBarCity;
      View appToolBarCity = ViewBindings.findChildViewById(rootView, id);
      if (appToolBarCity == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolBarCity = AppToolbarBinding.bind(appToolBarCity);

      id = R.id.imgLocationUser;
      ImageView imgLocationUser = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationUser == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, but both refer to the same view.
      id = R.id.progress_verification_city_loading;
      ProgressBar progressVerificationCityLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressVerificationCityLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectCitySpinner;
      Spinner selectCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCitySpinner == null) {
        break missingId;
      }

      id = R.id.textButtonCityRegister;
      Button textButtonCityRegister = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCityRegister == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textWarningCity;
      TextView textWarningCity = ViewBindings.findChildViewById(rootView, id);
      if (textWarningCity == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a LinearLayout, and it can only happen
      // after all eight lookups pass.
      return new ActivitySelectCityBinding((LinearLayout) rootView, binding_appToolBarCity,
          imgLocationUser, progressVerificationCityLoading, scrollView, selectCitySpinner,
          textButtonCityRegister, textDesc, textWarningCity);
    }
    // The message names the resource, e.g. "br.com.ralretec.android:id/selectCitySpinner", rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
