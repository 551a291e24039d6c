/*
 * Lists saved credit cards, binding each card's expiry, last digits and brand icon onto its
 * layout; list storage, row creation flow and click hooks come from AbstractAdapter.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.V3CardCartaoCreditoBinding;
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo;

public class CartaoCreditoAdapter extends AbstractAdapter<CartaoCreditoAdapter.ViewHolder, CartaoCreditoSalvo> {

    public CartaoCreditoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, CartaoCreditoSalvo cartao) {
        // dataExpiracao is split on "/": "08/27" gives month "08" and year "27"; a value with no
        // slash throws ArrayIndexOutOfBoundsException.
        holder.binding.textExpiracaoCartao.setText(mContext.getString(R.string.expiracao_cartao, cartao.dataExpiracao.split("/")[0], cartao.dataExpiracao.split("/")[1]));
        holder.binding.textNumeroCartao.setText(mContext.getString(R.string.numero_cartao, cartao.ultimosDigitos));
        holder.binding.imageBandeiraCartao.setImageResource(CartaoCreditoSalvo.getCartaoBandeiraResource(cartao.bandeira));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        V3CardCartaoCreditoBinding binding = V3CardCartaoCreditoBinding.inflate(mLayoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends AbstractViewHolder {
        V3CardCartaoCreditoBinding binding;

        ViewHolder(V3CardCartaoCreditoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
