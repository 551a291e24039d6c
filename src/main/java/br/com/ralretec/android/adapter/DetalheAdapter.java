/*
 * Shows title and content pairs as cards, giving the content text an optional per-item colour.
 * Each holder keeps the content view's original text colours, so onBindViewHolder can restore them
 * whenever an item has no colour of its own.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import br.com.ralretec.android.databinding.V3CardDetalheBinding;
import br.com.ralretec.android.model.Detalhe;

public class DetalheAdapter extends AbstractAdapter<DetalheAdapter.ViewHolder, Detalhe> {

    public DetalheAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Detalhe detalhe) {
        holder.fill(detalhe);
        // 0 means no override, and the text uses its default colour. A colour int of 0
        // would be fully transparent anyway, so it is free to act as "unset".
        if (detalhe.corTexto != 0) {
            holder.binding.conteudoText.setTextColor(detalhe.corTexto);
        } else {
            // Holders are recycled, so without this reset a card that once showed an override
            // colour would keep it for an item that has none.
            holder.binding.conteudoText.setTextColor(holder.corPadrao);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        V3CardDetalheBinding binding = V3CardDetalheBinding.inflate(mLayoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends AbstractViewHolder {

        V3CardDetalheBinding binding;
        /**
         * Captured in the constructor, before any bind can change the colour, so it always holds
         * the layout's own text colours.
         */
        ColorStateList corPadrao;

        ViewHolder(V3CardDetalheBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.corPadrao = binding.conteudoText.getTextColors();
        }

        void fill(Detalhe detalhe) {
            binding.tituloText.setText(detalhe.titulo);
            binding.conteudoText.setText(detalhe.conteudo);
        }
    }
}
