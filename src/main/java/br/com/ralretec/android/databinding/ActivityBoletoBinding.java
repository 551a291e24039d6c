/*
 * Binds the boleto screen: a LinearLayout root with a toolbar include, a PAButton, two PATextViews
 * and four TextViews. Both inflate overloads end in bind, which walks the seven children in a
 * fixed order, updating id before each lookup so the first miss can be reported. Only when every
 * lookup passes is the root cast and the instance constructed; a miss throws a
 * NullPointerException naming the resource.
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

public final class ActivityBoletoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout, not a View; reach its views through this
   * object.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonCodigoBarras;

  @NonNull
  public final PATextView buttonSegundoPasso;

  @NonNull
  public final PATextView buttonTerceiroPasso;

  @NonNull
  public final TextView textAviso;

  @NonNull
  public final TextView textCodigoBarras;

  @NonNull
  public final TextView textValor;

  @NonNull
  public final TextView textVencimento;

  private ActivityBoletoBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonCodigoBarras, @NonNull PATextView buttonSegundoPasso,
      @NonNull PATextView buttonTerceiroPasso, @NonNull TextView textAviso,
      @NonNull TextView textCodigoBarras, @NonNull TextView textValor,
      @NonNull TextView textVencimento) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonCodigoBarras = buttonCodigoBarras;
    this.buttonSegundoPasso = buttonSegundoPasso;
    this.buttonTerceiroPasso = buttonTerceiroPasso;
    this.textAviso = textAviso;
    this.textCodigoBarras = textCodigoBarras;
    this.textValor = textValor;
    this.textVencimento = textVencimento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent supply layout params; the manual
    // addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boleto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoletoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // Order decides the error: with buttonCodigoBarras and textVencimento both absent, id still
      // holds buttonCodigoBarras when the block is left, so that is the name reported.
      id = R.id.buttonCodigoBarras;
      PAButton buttonCodigoBarras = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodigoBarras == null) {
        break missingId;
      }

      id = R.id.buttonSegundoPasso;
      PATextView buttonSegundoPasso = ViewBindings.findChildViewById(rootView, id);
      if (buttonSegundoPasso == null) {
        break missingId;
      }

      id = R.id.buttonTerceiroPasso;
      PATextView buttonTerceiroPasso = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerceiroPasso == null) {
        break missingId;
      }

      id = R.id.textAviso;
      // Plain TextView lookups accept any TextView subclass under the id; only absence or an
      // unrelated view class fails.
      TextView textAviso = ViewBindings.findChildViewById(rootView, id);
      if (textAviso == null) {
        break missingId;
      }

      id = R.id.textCodigoBarras;
      TextView textCodigoBarras = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoBarras == null) {
        break missingId;
      }

      id = R.id.textValor;
      TextView textValor = ViewBindings.findChildViewById(rootView, id);
      if (textValor == null) {
        break missingId;
      }

      id = R.id.textVencimento;
      TextView textVencimento = ViewBindings.findChildViewById(rootView, id);
      if (textVencimento == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all seven lookups, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ActivityBoletoBinding((LinearLayout) rootView, binding_appToolbar,
          buttonCodigoBarras, buttonSegundoPasso, buttonTerceiroPasso, textAviso, textCodigoBarras,
          textValor, textVencimento);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
