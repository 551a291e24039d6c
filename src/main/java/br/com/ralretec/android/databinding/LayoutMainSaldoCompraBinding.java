/*
 * Binds the layout_main_saldo_compra layout, a LinearLayout root with a buy button row, an icon
 * and five text views. inflate builds the tree and bind resolves the children by id in order. The
 * rootMainSaldoCompra field is the root itself, not a looked-up child, so it and getRoot return
 * the same object. The first missing child stops bind with a NullPointerException naming its id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class LayoutMainSaldoCompraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView ivBuy;

  /**
   * Same object as rootView, which bind sets by casting the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rootMainSaldoCompra;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBalanceValueExtra;

  @NonNull
  public final TextView tvBuy;

  private LayoutMainSaldoCompraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull ImageView ivBuy,
      @NonNull LinearLayout rootMainSaldoCompra, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceNote, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvBalanceValueExtra, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivBuy = ivBuy;
    this.rootMainSaldoCompra = rootMainSaldoCompra;
    this.tvBalance = tvBalance;
    this.tvBalanceNote = tvBalanceNote;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBalanceValueExtra = tvBalanceValueExtra;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSaldoCompraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSaldoCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_main_saldo_compra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSaldoCompraBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Lookups run btnBuy, ivBuy, tvBalance, tvBalanceNote, tvBalanceValue, tvBalanceValueExtra,
    // tvBuy; for example, if ivBuy and tvBuy are both missing, the message names ivBuy.
    missingId: {
      id = R.id.btnBuy;
      // btnBuy must be declared as a LinearLayout, since the inferred type makes any other class
      // throw ClassCastException here.
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      // No lookup and no break, because the root is the view with this id; the cast throws if the
      // root is not a LinearLayout. id is left unchanged, so later failures still report their own
      // ids.
      LinearLayout rootMainSaldoCompra = (LinearLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceNote;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceValueExtra;
      TextView tvBalanceValueExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueExtra == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rootMainSaldoCompra.
      return new LayoutMainSaldoCompraBinding((LinearLayout) rootView, btnBuy, ivBuy,
          rootMainSaldoCompra, tvBalance, tvBalanceNote, tvBalanceValue, tvBalanceValueExtra,
          tvBuy);
    }
    // The id of the failed lookup is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
