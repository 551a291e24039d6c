/*
 * Binds the card_pagar_notificacao layout, a CardView holding three text views: textEndereco,
 * textPlaca and textValor. inflate produces the card and passes it to bind, which looks up the
 * texts in that order and throws on the first missing ID. The resulting object only holds
 * references and does not set any content.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class CardPagarNotificacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textEndereco;

  @NonNull
  public final TextView textPlaca;

  @NonNull
  public final TextView textValor;

  private CardPagarNotificacaoBinding(@NonNull CardView rootView, @NonNull TextView textEndereco,
      @NonNull TextView textPlaca, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.textEndereco = textEndereco;
    this.textPlaca = textPlaca;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPagarNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPagarNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Whether the card is attached is decided by
    // attachToParent below, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_pagar_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPagarNotificacaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order endereco, placa, valor. If both text_placa and text_valor are
    // absent, only text_placa is reported, because the block exits at the first null.
    missingId: {
      id = R.id.text_endereco;
      TextView textEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textEndereco == null) {
        break missingId;
      }

      id = R.id.text_placa;
      TextView textPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textPlaca == null) {
        break missingId;
      }

      id = R.id.text_valor;
      TextView textValor = ViewBindings.findChildViewById(rootView, id);
      if (textValor == null) {
        break missingId;
      }

      // The card's root must be a CardView for this cast to succeed.
      return new CardPagarNotificacaoBinding((CardView) rootView, textEndereco, textPlaca,
          textValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
