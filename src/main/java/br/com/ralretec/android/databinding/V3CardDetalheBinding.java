/*
 * Binds the v3_card_detalhe layout, a CardView holding a title text view and a content text view.
 * inflate builds the layout and passes it to bind. bind looks up both views by ID and either
 * returns a binding holding them or throws, naming the missing ID.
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

public final class V3CardDetalheBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView conteudoText;

  @NonNull
  public final TextView tituloText;

  private V3CardDetalheBinding(@NonNull CardView rootView, @NonNull TextView conteudoText,
      @NonNull TextView tituloText) {
    this.rootView = rootView;
    this.conteudoText = conteudoText;
    this.tituloText = tituloText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView attaches the view only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.v3_card_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardDetalheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conteudo_text is checked before titulo_text, so if both are absent the message names
      // conteudo_text.
      id = R.id.conteudo_text;
      TextView conteudoText = ViewBindings.findChildViewById(rootView, id);
      if (conteudoText == null) {
        break missingId;
      }

      id = R.id.titulo_text;
      TextView tituloText = ViewBindings.findChildViewById(rootView, id);
      if (tituloText == null) {
        break missingId;
      }

      return new V3CardDetalheBinding((CardView) rootView, conteudoText, tituloText);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
