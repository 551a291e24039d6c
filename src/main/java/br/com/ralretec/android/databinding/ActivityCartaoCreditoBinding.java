/*
 * Binds the views of R.layout.activity_cartao_credito to typed fields. Either inflate overload
 * loads that layout and hands the root to bind. bind resolves nine child IDs in order, throws on
 * the first absent one, and otherwise builds the instance through the private constructor. Five of
 * the fields are PAEditText and one is PAButton, project view classes that bind checks only
 * through the typed assignment of each lookup result.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityCartaoCreditoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ToolbarBinding built from the app_toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonProximo;

  @NonNull
  public final LinearLayout cardBankLayout;

  /**
   * ActivityCardAddBinding finds its logo under imgCardBankLogo, while this class uses
   * card_bank_logo, so the two layouts share the card_bank_layout ID but not the logo ID.
   */
  @NonNull
  public final ImageView cardBankLogo;

  @NonNull
  public final PAEditText editCodigoSeguranca;

  @NonNull
  public final PAEditText editCpfDono;

  @NonNull
  public final PAEditText editDataExpiracao;

  @NonNull
  public final PAEditText editNomeDono;

  @NonNull
  public final PAEditText editNumeroCartao;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCartaoCreditoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull PAButton buttonProximo,
      @NonNull LinearLayout cardBankLayout, @NonNull ImageView cardBankLogo,
      @NonNull PAEditText editCodigoSeguranca, @NonNull PAEditText editCpfDono,
      @NonNull PAEditText editDataExpiracao, @NonNull PAEditText editNomeDono,
      @NonNull PAEditText editNumeroCartao) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonProximo = buttonProximo;
    this.cardBankLayout = cardBankLayout;
    this.cardBankLogo = cardBankLogo;
    this.editCodigoSeguranca = editCodigoSeguranca;
    this.editCpfDono = editCpfDono;
    this.editDataExpiracao = editDataExpiracao;
    this.editNomeDono = editNomeDono;
    this.editNumeroCartao = editNumeroCartao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; attaching happens through parent.addView, so
   * attachToParent true with a null parent throws there before bind runs.
   */
  @NonNull
  public static ActivityCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cartao_credito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaoCreditoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each break skips to the throw below with id left at the failing lookup.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.button_proximo;
      PAButton buttonProximo = ViewBindings.findChildViewById(rootView, id);
      if (buttonProximo == null) {
        break missingId;
      }

      id = R.id.card_bank_layout;
      LinearLayout cardBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBankLayout == null) {
        break missingId;
      }

      id = R.id.card_bank_logo;
      ImageView cardBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardBankLogo == null) {
        break missingId;
      }

      id = R.id.edit_codigo_seguranca;
      // A view found under edit_codigo_seguranca that is not a PAEditText fails here with
      // ClassCastException rather than at the null check.
      PAEditText editCodigoSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoSeguranca == null) {
        break missingId;
      }

      id = R.id.edit_cpf_dono;
      PAEditText editCpfDono = ViewBindings.findChildViewById(rootView, id);
      if (editCpfDono == null) {
        break missingId;
      }

      id = R.id.edit_data_expiracao;
      PAEditText editDataExpiracao = ViewBindings.findChildViewById(rootView, id);
      if (editDataExpiracao == null) {
        break missingId;
      }

      id = R.id.edit_nome_dono;
      PAEditText editNomeDono = ViewBindings.findChildViewById(rootView, id);
      if (editNomeDono == null) {
        break missingId;
      }

      id = R.id.edit_numero_cartao;
      PAEditText editNumeroCartao = ViewBindings.findChildViewById(rootView, id);
      if (editNumeroCartao == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView must also be a LinearLayout for this cast to pass.
      return new ActivityCartaoCreditoBinding((LinearLayout) rootView, binding_appToolbar,
          buttonProximo, cardBankLayout, cardBankLogo, editCodigoSeguranca, editCpfDono,
          editDataExpiracao, editNomeDono, editNumeroCartao);
    }
    // With only edit_numero_cartao absent, every earlier lookup passes, id ends as
    // R.id.edit_numero_cartao, and the message ends in id/edit_numero_cartao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
