/*
 * Binds the layout_listagem_notificacao layout, a CardView root with a map image, a progress
 * container and six text views. inflate builds the view tree and bind resolves all eight children
 * in a fixed order. The first missing child ends the search and is named in a
 * NullPointerException, so a returned holder always has every field set. The root stays private
 * and is returned by getRoot.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class LayoutListagemNotificacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mapImageView;

  /**
   * Typed as RelativeLayout, so the view with id progress_image must be declared as that class or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressImage;

  @NonNull
  public final TextView textCidade;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textEndereco;

  @NonNull
  public final TextView textEstado;

  @NonNull
  public final TextView textPlaca;

  @NonNull
  public final TextView textValor;

  private LayoutListagemNotificacaoBinding(@NonNull CardView rootView,
      @NonNull ImageView mapImageView, @NonNull RelativeLayout progressImage,
      @NonNull TextView textCidade, @NonNull TextView textData, @NonNull TextView textEndereco,
      @NonNull TextView textEstado, @NonNull TextView textPlaca, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.mapImageView = mapImageView;
    this.progressImage = progressImage;
    this.textCidade = textCidade;
    this.textData = textData;
    this.textEndereco = textEndereco;
    this.textEstado = textEstado;
    this.textPlaca = textPlaca;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListagemNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card has default layout params until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListagemNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout attributes; the card is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_listagem_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListagemNotificacaoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // The order is map_image_view, progress_image, then the text fields text_cidade, text_data,
    // text_endereco, text_estado, text_placa and text_valor; for example, if text_data and
    // text_valor are both missing, the message names text_data.
    missingId: {
      id = R.id.map_image_view;
      // The result type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException rather than breaking out.
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.progress_image;
      RelativeLayout progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.text_cidade;
      TextView textCidade = ViewBindings.findChildViewById(rootView, id);
      if (textCidade == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_endereco;
      TextView textEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textEndereco == null) {
        break missingId;
      }

      id = R.id.text_estado;
      TextView textEstado = ViewBindings.findChildViewById(rootView, id);
      if (textEstado == null) {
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

      // Reached only when all eight lookups return non-null; the root cast throws if the layout's
      // root is not a CardView.
      return new LayoutListagemNotificacaoBinding((CardView) rootView, mapImageView, progressImage,
          textCidade, textData, textEndereco, textEstado, textPlaca, textValor);
    }
    // id still holds the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
