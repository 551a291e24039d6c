/*
 * Holds typed references to the views of R.layout.activity_card_add that this class exposes, so
 * callers read fields instead of searching the view tree. Either inflate overload inflates that
 * layout and passes the root to bind, and callers may also call bind directly on a root they
 * already have. bind looks up each child by ID, stops at the first one it cannot find and throws
 * with that ID's resource name. If every lookup succeeds, bind passes all the views to the private
 * constructor. The fields are final, so each instance stays tied to the root it was bound from.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, since the constructor is private, so every field of an
 * instance holds a view found under one root.
 */
public final class ActivityCardAddBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the given view to LinearLayout, so the layout's top
   * view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds what ToolbarBinding.bind returns for the view found with ID app_toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton btnConfirm;

  @NonNull
  public final LinearLayout cardBankLayout;

  /**
   * Every TextInputEditText field is paired with a TextInputLayout field whose name adds Layout;
   * bind looks up each member of a pair by its own ID and fails if either one is absent.
   */
  @NonNull
  public final TextInputEditText etAddressNeighborhood;

  @NonNull
  public final TextInputLayout etAddressNeighborhoodLayout;

  @NonNull
  public final TextInputEditText etCardCode;

  @NonNull
  public final TextInputLayout etCardCodeLayout;

  @NonNull
  public final TextInputEditText etCardExpiration;

  @NonNull
  public final TextInputLayout etCardExpirationLayout;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final TextInputLayout etCardNameLayout;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputLayout etCardNumberLayout;

  @NonNull
  public final TextInputEditText etCep;

  @NonNull
  public final TextInputLayout etCepLayout;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputLayout etCityLayout;

  @NonNull
  public final TextInputEditText etFullAddress;

  @NonNull
  public final TextInputLayout etFullAddressLayout;

  @NonNull
  public final TextInputEditText etNumberAddress;

  @NonNull
  public final TextInputLayout etNumberAddressLayout;

  /**
   * The one TextInputLayout field with no TextInputEditText partner; the other state-named view is
   * spinnerState.
   */
  @NonNull
  public final TextInputLayout etStateLayout;

  @NonNull
  public final ImageView imgCardBankLogo;

  @NonNull
  public final ImageView imgCardLogo;

  @NonNull
  public final LinearLayout llBillingAddressLayout;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView tvCardData;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCep;

  private ActivityCardAddBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton btnConfirm, @NonNull LinearLayout cardBankLayout,
      @NonNull TextInputEditText etAddressNeighborhood,
      @NonNull TextInputLayout etAddressNeighborhoodLayout, @NonNull TextInputEditText etCardCode,
      @NonNull TextInputLayout etCardCodeLayout, @NonNull TextInputEditText etCardExpiration,
      @NonNull TextInputLayout etCardExpirationLayout, @NonNull TextInputEditText etCardName,
      @NonNull TextInputLayout etCardNameLayout, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputLayout etCardNumberLayout, @NonNull TextInputEditText etCep,
      @NonNull TextInputLayout etCepLayout, @NonNull TextInputEditText etCity,
      @NonNull TextInputLayout etCityLayout, @NonNull TextInputEditText etFullAddress,
      @NonNull TextInputLayout etFullAddressLayout, @NonNull TextInputEditText etNumberAddress,
      @NonNull TextInputLayout etNumberAddressLayout, @NonNull TextInputLayout etStateLayout,
      @NonNull ImageView imgCardBankLogo, @NonNull ImageView imgCardLogo,
      @NonNull LinearLayout llBillingAddressLayout, @NonNull Spinner spinnerState,
      @NonNull TextView tvCardData, @NonNull TextView tvCardType, @NonNull TextView tvCep) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnConfirm = btnConfirm;
    this.cardBankLayout = cardBankLayout;
    this.etAddressNeighborhood = etAddressNeighborhood;
    this.etAddressNeighborhoodLayout = etAddressNeighborhoodLayout;
    this.etCardCode = etCardCode;
    this.etCardCodeLayout = etCardCodeLayout;
    this.etCardExpiration = etCardExpiration;
    this.etCardExpirationLayout = etCardExpirationLayout;
    this.etCardName = etCardName;
    this.etCardNameLayout = etCardNameLayout;
    this.etCardNumber = etCardNumber;
    this.etCardNumberLayout = etCardNumberLayout;
    this.etCep = etCep;
    this.etCepLayout = etCepLayout;
    this.etCity = etCity;
    this.etCityLayout = etCityLayout;
    this.etFullAddress = etFullAddress;
    this.etFullAddressLayout = etFullAddressLayout;
    this.etNumberAddress = etNumberAddress;
    this.etNumberAddressLayout = etNumberAddressLayout;
    this.etStateLayout = etStateLayout;
    this.imgCardBankLogo = imgCardBankLogo;
    this.imgCardLogo = imgCardLogo;
    this.llBillingAddressLayout = llBillingAddressLayout;
    this.spinnerState = spinnerState;
    this.tvCardData = tvCardData;
    this.tvCardType = tvCardType;
    this.tvCep = tvCep;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout through the cast done there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root gets
   * no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the root by hand when asked; passing
   * parent to inflate still lets the inflater build layout params from it. If attachToParent is
   * true, parent must be non-null, since addView is called on it. bind runs after any attach, so a
   * missing view throws only after the root has already been added to parent.
   */
  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent ID, and fails with ClassCastException
   * if rootView is not a LinearLayout; that cast runs only after all lookups succeed, so a missing
   * view is reported first.
   */
  @NonNull
  public static ActivityCardAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still holding the ID that failed, so the code after it
    // reports that ID; falling through to the return never reaches the throw.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns null when no view under rootView has this ID; for the typed
      // lookups below, a view with the right ID but another class fails at the assignment with
      // ClassCastException instead of reaching the null check.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound right after it is found, before the remaining lookups, and this
      // result rather than the raw view goes to the constructor.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // Lookups run in field order, so when several views are absent only the earliest in this
      // sequence is named; for example, with both etCep and tvCep absent the message names etCep.
      id = R.id.btnConfirm;
      PAButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_bank_layout;
      LinearLayout cardBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBankLayout == null) {
        break missingId;
      }

      id = R.id.etAddressNeighborhood;
      TextInputEditText etAddressNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (etAddressNeighborhood == null) {
        break missingId;
      }

      id = R.id.etAddressNeighborhoodLayout;
      TextInputLayout etAddressNeighborhoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (etAddressNeighborhoodLayout == null) {
        break missingId;
      }

      id = R.id.etCardCode;
      TextInputEditText etCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etCardCode == null) {
        break missingId;
      }

      id = R.id.etCardCodeLayout;
      TextInputLayout etCardCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCardCodeLayout == null) {
        break missingId;
      }

      id = R.id.etCardExpiration;
      TextInputEditText etCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiration == null) {
        break missingId;
      }

      id = R.id.etCardExpirationLayout;
      TextInputLayout etCardExpirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpirationLayout == null) {
        break missingId;
      }

      id = R.id.etCardName;
      TextInputEditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.etCardNameLayout;
      TextInputLayout etCardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCardNameLayout == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCardNumberLayout;
      TextInputLayout etCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.etCep;
      TextInputEditText etCep = ViewBindings.findChildViewById(rootView, id);
      if (etCep == null) {
        break missingId;
      }

      id = R.id.etCepLayout;
      TextInputLayout etCepLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCepLayout == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCityLayout;
      TextInputLayout etCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCityLayout == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      TextInputEditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.etFullAddressLayout;
      TextInputLayout etFullAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddressLayout == null) {
        break missingId;
      }

      id = R.id.etNumberAddress;
      TextInputEditText etNumberAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNumberAddress == null) {
        break missingId;
      }

      id = R.id.etNumberAddressLayout;
      TextInputLayout etNumberAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (etNumberAddressLayout == null) {
        break missingId;
      }

      id = R.id.etStateLayout;
      TextInputLayout etStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (etStateLayout == null) {
        break missingId;
      }

      id = R.id.imgCardBankLogo;
      ImageView imgCardBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBankLogo == null) {
        break missingId;
      }

      id = R.id.imgCardLogo;
      ImageView imgCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLogo == null) {
        break missingId;
      }

      id = R.id.ll_billing_address_layout;
      LinearLayout llBillingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBillingAddressLayout == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tvCardData;
      TextView tvCardData = ViewBindings.findChildViewById(rootView, id);
      if (tvCardData == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCep;
      TextView tvCep = ViewBindings.findChildViewById(rootView, id);
      if (tvCep == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast ties the root type to getRoot's
      // LinearLayout return type.
      return new ActivityCardAddBinding((LinearLayout) rootView, binding_appToolbar, btnConfirm,
          cardBankLayout, etAddressNeighborhood, etAddressNeighborhoodLayout, etCardCode,
          etCardCodeLayout, etCardExpiration, etCardExpirationLayout, etCardName,
          etCardNameLayout, etCardNumber, etCardNumberLayout, etCep, etCepLayout, etCity,
          etCityLayout, etFullAddress, etFullAddressLayout, etNumberAddress,
          etNumberAddressLayout, etStateLayout, imgCardBankLogo, imgCardLogo,
          llBillingAddressLayout, spinnerState, tvCardData, tvCardType, tvCep);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvCep yields a message
    // ending in id/tvCep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
