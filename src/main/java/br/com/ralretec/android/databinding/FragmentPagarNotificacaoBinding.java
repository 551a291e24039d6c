/*
 * Gives typed access to the views of the fragment_pagar_notificacao layout: a LinearLayout root
 * with a PAButtonGreen, a RecyclerView, a ProgressLayout and two TextViews. Both inflate overloads
 * inflate the layout unattached, optionally add the result to a parent, then call bind. bind looks
 * up all five children by id in a fixed order and builds the holder through the private
 * constructor only when every one is found. Otherwise it throws naming the first missing child, so
 * a returned holder always has all fields set.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButtonGreen;
import br.com.ralretec.android.widget.ProgressLayout;

public final class FragmentPagarNotificacaoBinding implements ViewBinding {
  /**
   * Root received by bind and returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButtonGreen buttonComprar;

  @NonNull
  public final RecyclerView listNotificacaoPagar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TextView textPreco;

  @NonNull
  public final TextView textTotal;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentPagarNotificacaoBinding(@NonNull LinearLayout rootView,
      @NonNull PAButtonGreen buttonComprar, @NonNull RecyclerView listNotificacaoPagar,
      @NonNull ProgressLayout progressLayout, @NonNull TextView textPreco,
      @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.buttonComprar = buttonComprar;
    this.listNotificacaoPagar = listNotificacaoPagar;
    this.progressLayout = progressLayout;
    this.textPreco = textPreco;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagarNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagarNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. If true were passed here,
    // the returned view would be the parent instead, and bind would then be looking under the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_pagar_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagarNotificacaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Checks button_comprar, list_notificacao_pagar, progress_layout, text_preco, then text_total.
    // If text_preco and text_total are both absent, only text_preco is reported.
    missingId: {
      id = R.id.button_comprar;
      PAButtonGreen buttonComprar = ViewBindings.findChildViewById(rootView, id);
      if (buttonComprar == null) {
        break missingId;
      }

      id = R.id.list_notificacao_pagar;
      RecyclerView listNotificacaoPagar = ViewBindings.findChildViewById(rootView, id);
      if (listNotificacaoPagar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_preco;
      TextView textPreco = ViewBindings.findChildViewById(rootView, id);
      if (textPreco == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      return new FragmentPagarNotificacaoBinding((LinearLayout) rootView, buttonComprar,
          listNotificacaoPagar, progressLayout, textPreco, textTotal);
    }
    // At this point id holds the entry that failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
