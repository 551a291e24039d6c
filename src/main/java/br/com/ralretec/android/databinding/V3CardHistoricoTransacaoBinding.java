/*
 * Binds the views of a card layout that shows one transaction history entry. It inflates the
 * layout, looks up five required child views by ID and keeps them as final fields next to the
 * CardView root. Both inflate overloads end in bind, so every instance has passed the same lookup.
 * A layout lacking any of the five IDs fails with an exception instead of yielding a binding with
 * null fields.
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
import br.com.ralretec.android.widget.TextViewFont;

public final class V3CardHistoricoTransacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewFont iconeTipo;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textEstado;

  @NonNull
  public final TextView textValorFinal;

  private V3CardHistoricoTransacaoBinding(@NonNull CardView rootView,
      @NonNull TextViewFont iconeTipo, @NonNull TextView textData,
      @NonNull TextView textDescricao, @NonNull TextView textEstado,
      @NonNull TextView textValorFinal) {
    this.rootView = rootView;
    this.iconeTipo = iconeTipo;
    this.textData = textData;
    this.textDescricao = textDescricao;
    this.textEstado = textEstado;
    this.textValorFinal = textValorFinal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardHistoricoTransacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardHistoricoTransacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params; the
    // view is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_card_historico_transacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardHistoricoTransacaoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the ID of the failed lookup is still known after
    // the break, for the error message.
    int id;
    // Each lookup breaks out of this block on its first null, and only when all five views are
    // found does the return below run.
    missingId: {
      id = R.id.icone_tipo;
      TextViewFont iconeTipo = ViewBindings.findChildViewById(rootView, id);
      if (iconeTipo == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_descricao;
      TextView textDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textDescricao == null) {
        break missingId;
      }

      id = R.id.text_estado;
      TextView textEstado = ViewBindings.findChildViewById(rootView, id);
      if (textEstado == null) {
        break missingId;
      }

      id = R.id.text_valor_final;
      TextView textValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (textValorFinal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new V3CardHistoricoTransacaoBinding((CardView) rootView, iconeTipo, textData,
          textDescricao, textEstado, textValorFinal);
    }
    // Turns the numeric ID into its resource name, so a missing text_estado is reported by that
    // name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
