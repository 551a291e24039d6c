/*
 * Holds typed references to the views of the activity_pix layout, so callers do not have to look
 * them up again. inflate builds the layout from R.layout.activity_pix, attaches it if asked, and
 * passes the root to bind. bind finds each required child by id and wraps the included toolbar
 * view in a ToolbarBinding. It builds the holder only when all eleven lookups succeed, so a caller
 * never receives one with a null field. The fields are final and set once in the private
 * constructor, so a holder always reflects the view tree it was bound to.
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
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PATextView;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot().
 */
public final class ActivityPixBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and exposed only through getRoot(), which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PATextView alertUserToBuyBalance;

  /**
   * Holds the binding of the included toolbar rather than the toolbar view, so the toolbar's
   * children are reached through appToolbar's own fields.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonCodigoPix;

  @NonNull
  public final PATextView buttonCodigoPixSegundoPasso;

  @NonNull
  public final PATextView buttonCodigoPixTerceiroPasso;

  @NonNull
  public final PATextView infoCodigoPixVerificarSaldo;

  @NonNull
  public final TextView textAvisoPix;

  @NonNull
  public final TextView textCodigoPix;

  @NonNull
  public final TextView textValorPix;

  @NonNull
  public final TextView textVencimentoPix;

  @NonNull
  public final TextView tvPixPrefeituraNome;

  /**
   * The constructor is private, so every instance comes from bind, which has already found every
   * argument.
   */
  private ActivityPixBinding(@NonNull LinearLayout rootView,
      @NonNull PATextView alertUserToBuyBalance, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonCodigoPix, @NonNull PATextView buttonCodigoPixSegundoPasso,
      @NonNull PATextView buttonCodigoPixTerceiroPasso,
      @NonNull PATextView infoCodigoPixVerificarSaldo, @NonNull TextView textAvisoPix,
      @NonNull TextView textCodigoPix, @NonNull TextView textValorPix,
      @NonNull TextView textVencimentoPix, @NonNull TextView tvPixPrefeituraNome) {
    this.rootView = rootView;
    this.alertUserToBuyBalance = alertUserToBuyBalance;
    this.appToolbar = appToolbar;
    this.buttonCodigoPix = buttonCodigoPix;
    this.buttonCodigoPixSegundoPasso = buttonCodigoPixSegundoPasso;
    this.buttonCodigoPixTerceiroPasso = buttonCodigoPixTerceiroPasso;
    this.infoCodigoPixVerificarSaldo = infoCodigoPixVerificarSaldo;
    this.textAvisoPix = textAvisoPix;
    this.textCodigoPix = textCodigoPix;
    this.textValorPix = textValorPix;
    this.textVencimentoPix = textVencimentoPix;
    this.tvPixPrefeituraNome = tvPixPrefeituraNome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always deferred; with true the inflater would return parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_pix, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPixBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.alertUserToBuyBalance;
      // Lookups run in this fixed order, so when several children are missing the error names the
      // first one checked, here alertUserToBuyBalance.
      PATextView alertUserToBuyBalance = ViewBindings.findChildViewById(rootView, id);
      if (alertUserToBuyBalance == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, before any of the remaining lookups in this
      // layout run.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.buttonCodigoPix;
      PAButton buttonCodigoPix = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodigoPix == null) {
        break missingId;
      }

      id = R.id.buttonCodigoPixSegundoPasso;
      PATextView buttonCodigoPixSegundoPasso = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodigoPixSegundoPasso == null) {
        break missingId;
      }

      id = R.id.buttonCodigoPixTerceiroPasso;
      PATextView buttonCodigoPixTerceiroPasso = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodigoPixTerceiroPasso == null) {
        break missingId;
      }

      id = R.id.infoCodigoPixVerificarSaldo;
      PATextView infoCodigoPixVerificarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (infoCodigoPixVerificarSaldo == null) {
        break missingId;
      }

      id = R.id.textAvisoPix;
      TextView textAvisoPix = ViewBindings.findChildViewById(rootView, id);
      if (textAvisoPix == null) {
        break missingId;
      }

      id = R.id.textCodigoPix;
      TextView textCodigoPix = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoPix == null) {
        break missingId;
      }

      id = R.id.textValorPix;
      TextView textValorPix = ViewBindings.findChildViewById(rootView, id);
      if (textValorPix == null) {
        break missingId;
      }

      id = R.id.textVencimentoPix;
      TextView textVencimentoPix = ViewBindings.findChildViewById(rootView, id);
      if (textVencimentoPix == null) {
        break missingId;
      }

      id = R.id.tvPixPrefeituraNome;
      TextView tvPixPrefeituraNome = ViewBindings.findChildViewById(rootView, id);
      if (tvPixPrefeituraNome == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-id error.
      return new ActivityPixBinding((LinearLayout) rootView, alertUserToBuyBalance, binding_appToolbar,
          buttonCodigoPix, buttonCodigoPixSegundoPasso, buttonCodigoPixTerceiroPasso,
          infoCodigoPixVerificarSaldo, textAvisoPix, textCodigoPix, textValorPix, textVencimentoPix,
          tvPixPrefeituraNome);
    }
    // The name carries the package and type, for example
    // "br.com.ralretec.android:id/textCodigoPix".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return honest, so callers never see a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
