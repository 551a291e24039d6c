/*
 * Binds the card_sugestao_endereco layout: a CardView root with a marker icon and two text views.
 * inflate creates the card from the resource and then calls bind, which resolves the icon, the
 * detail text and the address text by ID, in that order. Any absent view stops binding with a
 * NullPointerException naming its resource, so an instance always holds all three references.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class CardSugestaoEnderecoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass.
   * Otherwise the assignment from findChildViewById fails at runtime.
   */
  @NonNull
  public final AppCompatImageView ivIconMarker;

  @NonNull
  public final TextView textDetalhe;

  @NonNull
  public final TextView textEndereco;

  private CardSugestaoEnderecoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIconMarker, @NonNull TextView textDetalhe,
      @NonNull TextView textEndereco) {
    this.rootView = rootView;
    this.ivIconMarker = ivIconMarker;
    this.textDetalhe = textDetalhe;
    this.textEndereco = textEndereco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSugestaoEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSugestaoEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sugestao_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSugestaoEnderecoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconMarker;
      AppCompatImageView ivIconMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMarker == null) {
        break missingId;
      }

      id = R.id.text_detalhe;
      TextView textDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (textDetalhe == null) {
        break missingId;
      }

      id = R.id.text_endereco;
      TextView textEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textEndereco == null) {
        break missingId;
      }

      return new CardSugestaoEnderecoBinding((CardView) rootView, ivIconMarker, textDetalhe,
          textEndereco);
    }
    // Reached only by a break. id is then R.id.ivIconMarker, R.id.text_detalhe or
    // R.id.text_endereco, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
