/*
 * Binds the v3_card_cartao_credito layout, a CardView root holding one image and two text views.
 * Callers inflate it through either inflate overload, both of which end in bind, or they bind a
 * root they already have. bind looks up each child in a fixed order and builds the binding only
 * when all three are found. The fields are final and public, so callers read the views directly
 * for the life of the binding.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class V3CardCartaoCreditoBinding implements ViewBinding {
  /**
   * The root CardView returned by getRoot. It is not looked up by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageBandeiraCartao;

  @NonNull
  public final TextView textExpiracaoCartao;

  @NonNull
  public final TextView textNumeroCartao;

  private V3CardCartaoCreditoBinding(@NonNull CardView rootView,
      @NonNull ImageView imageBandeiraCartao, @NonNull TextView textExpiracaoCartao,
      @NonNull TextView textNumeroCartao) {
    this.rootView = rootView;
    this.imageBandeiraCartao = imageBandeiraCartao;
    this.textExpiracaoCartao = textExpiracaoCartao;
    this.textNumeroCartao = textNumeroCartao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without
    // attaching. Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.v3_card_cartao_credito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardCartaoCreditoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image, then expiry, then number. When several are missing, the first in this
      // order is the one reported.
      id = R.id.image_bandeira_cartao;
      ImageView imageBandeiraCartao = ViewBindings.findChildViewById(rootView, id);
      if (imageBandeiraCartao == null) {
        break missingId;
      }

      id = R.id.text_expiracao_cartao;
      TextView textExpiracaoCartao = ViewBindings.findChildViewById(rootView, id);
      if (textExpiracaoCartao == null) {
        break missingId;
      }

      id = R.id.text_numero_cartao;
      TextView textNumeroCartao = ViewBindings.findChildViewById(rootView, id);
      if (textNumeroCartao == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type fails with ClassCastException only
      // after all the children were found.
      return new V3CardCartaoCreditoBinding((CardView) rootView, imageBandeiraCartao,
          textExpiracaoCartao, textNumeroCartao);
    }
    // Converts the failed numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
