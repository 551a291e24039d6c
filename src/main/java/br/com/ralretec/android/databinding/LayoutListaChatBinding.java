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

/**
 * Binds the layout_lista_chat layout, a CardView root with subject and message text views and a
 * bordering view. inflate builds the tree and bind resolves the three children by id in order. It
 * stops at the first missing one and throws with that id's resource name.
 */
public final class LayoutListaChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textAssunto;

  @NonNull
  public final TextView textMensagem;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without a cast
   * failure.
   */
  @NonNull
  public final View viewBorderSituacao;

  private LayoutListaChatBinding(@NonNull CardView rootView, @NonNull TextView textAssunto,
      @NonNull TextView textMensagem, @NonNull View viewBorderSituacao) {
    this.rootView = rootView;
    this.textAssunto = textAssunto;
    this.textMensagem = textMensagem;
    this.viewBorderSituacao = viewBorderSituacao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so a list adapter or caller must supply the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below on request, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_lista_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Children are checked in the order text_assunto, text_mensagem, view_border_situacao, so with
    // text_mensagem and view_border_situacao both absent the error names text_mensagem.
    missingId: {
      id = R.id.text_assunto;
      TextView textAssunto = ViewBindings.findChildViewById(rootView, id);
      if (textAssunto == null) {
        break missingId;
      }

      id = R.id.text_mensagem;
      TextView textMensagem = ViewBindings.findChildViewById(rootView, id);
      if (textMensagem == null) {
        break missingId;
      }

      id = R.id.view_border_situacao;
      // The View type means only a missing id can fail this lookup, not a mismatched class.
      View viewBorderSituacao = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderSituacao == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new LayoutListaChatBinding((CardView) rootView, textAssunto, textMensagem,
          viewBorderSituacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
