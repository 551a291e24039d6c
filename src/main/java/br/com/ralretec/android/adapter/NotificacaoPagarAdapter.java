/*
 * Shows the notifications offered for payment as cards with the plate, a short address and the
 * amount. It uses the same address rules as the history list but never shows the bairro.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.CardPagarNotificacaoBinding;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;

import java.util.Locale;

public class NotificacaoPagarAdapter extends AbstractAdapter<NotificacaoPagarAdapter.ViewHolder, NotificacaoHistorico> {


    public NotificacaoPagarAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, NotificacaoHistorico historico) {
        holder.binding.textPlaca.setText(historico.getPlacaFormatada());

        // A null, empty or "unnamed" street, matched case-insensitively under Locale.US, shows the
        // not-found text instead of an address.
        if ( historico.getLogradouro() != null ) {
            if ( historico.getLogradouro().isEmpty() || historico.getLogradouro().toLowerCase(Locale.US).contains("unnamed")) {
                holder.binding.textEndereco.setText(R.string.address_not_found);
            } else  {
                // The short format holds only the street and number.
                holder.binding.textEndereco.setText(mContext.getString(R.string.endereco_notificacao_resumido, historico.getLogradouro(), historico.getNumero() ));
            }
        } else {
            holder.binding.textEndereco.setText(R.string.address_not_found);
        }

        // The amount is passed as a format argument to the valor string resource, which sets how
        // it is written.
        holder.binding.textValor.setText( mContext.getString(R.string.valor, historico.getValor()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardPagarNotificacaoBinding binding = CardPagarNotificacaoBinding.inflate(mLayoutInflater, parent, false);
        return new ViewHolder( binding );
    }

    public class ViewHolder extends AbstractViewHolder {
        CardPagarNotificacaoBinding binding;

        public ViewHolder(CardPagarNotificacaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
