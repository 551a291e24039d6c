package br.com.ralretec.android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import br.com.ralretec.android.databinding.V3CardDetalheBinding;
import br.com.ralretec.android.model.Detalhe;

/**
 * Simple title and content cards.
 */
public class DetalheAdapter extends AbstractAdapter<DetalheAdapter.ViewHolder, Detalhe> {

    public DetalheAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Detalhe detalhe) {
        holder.fill(detalhe);
        // 0 means no override, and the text keeps the colour it already has. A colour int of 0
        // would be fully transparent anyway, so it is free to act as "unset".
        if (detalhe.corTexto != 0) {
            holder.binding.conteudoText.setTextColor(detalhe.corTexto);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        V3CardDetalheBinding binding = V3CardDetalheBinding.inflate(mLayoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends AbstractViewHolder {

        V3CardDetalheBinding binding;

        ViewHolder(V3CardDetalheBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void fill(Detalhe detalhe) {
            binding.tituloText.setText(detalhe.titulo);
            binding.conteudoText.setText(detalhe.conteudo);
        }
    }
}
