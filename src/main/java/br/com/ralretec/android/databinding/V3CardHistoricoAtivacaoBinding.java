/*
 * Binds the v3_card_historico_ativacao layout, a CardView with a map image, a RelativeLayout named
 * progressImage and six text views. Callers go through inflate, which inflates the layout and
 * delegates to bind, or they call bind on a root they already have. bind checks the eight children
 * one by one in declaration order and stops at the first missing one, throwing an exception that
 * names its resource. On success each public field holds a non-null view of the declared type, and
 * the private constructor is the only place those fields are set.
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

public final class V3CardHistoricoAtivacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mapImageView;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass of
   * it; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressImage;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textEndereco;

  @NonNull
  public final TextView textEstado;

  @NonNull
  public final TextView textPlaca;

  @NonNull
  public final TextView textQuantidade;

  @NonNull
  public final TextView textValor;

  /**
   * Private, so callers cannot build a binding without going through the lookups in bind. It
   * copies the references without checks.
   */
  private V3CardHistoricoAtivacaoBinding(@NonNull CardView rootView,
      @NonNull ImageView mapImageView, @NonNull RelativeLayout progressImage,
      @NonNull TextView textData, @NonNull TextView textEndereco, @NonNull TextView textEstado,
      @NonNull TextView textPlaca, @NonNull TextView textQuantidade, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.mapImageView = mapImageView;
    this.progressImage = progressImage;
    this.textData = textData;
    this.textEndereco = textEndereco;
    this.textEstado = textEstado;
    this.textPlaca = textPlaca;
    this.textQuantidade = textQuantidade;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardHistoricoAtivacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardHistoricoAtivacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching under the control of attachToParent. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.v3_card_historico_ativacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardHistoricoAtivacaoBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id still set to the failed lookup. For example, if
    // text_estado is missing, the four lookups before it succeed and the error names text_estado.
    missingId: {
      id = R.id.map_image_view;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.progress_image;
      RelativeLayout progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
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

      id = R.id.text_quantidade;
      TextView textQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (textQuantidade == null) {
        break missingId;
      }

      id = R.id.text_valor;
      TextView textValor = ViewBindings.findChildViewById(rootView, id);
      if (textValor == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast of the root to
      // CardView is the last check.
      return new V3CardHistoricoAtivacaoBinding((CardView) rootView, mapImageView, progressImage,
          textData, textEndereco, textEstado, textPlaca, textQuantidade, textValor);
    }
    // Turns the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
