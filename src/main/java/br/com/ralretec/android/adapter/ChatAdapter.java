/*
 * Shows a list of chat threads, each with its subject, a URL-decoded message and a coloured border
 * that marks the thread's state, and can add a loading row after the last thread. When
 * showLoadingCard is set, getItemCount reports one extra position and getItemViewType gives that
 * last position the footer type. onCreateViewHolder then inflates a progress-bar layout for it,
 * and onBindViewHolder leaves that row untouched. The four state colours are read from resources
 * once in the constructor and shared by every ContentViewHolder.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.LayoutListaChatBinding;
import br.com.ralretec.android.databinding.V3ProgressBarBinding;
import br.com.ralretec.android.model.Chat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ChatAdapter extends AbstractAdapter<AbstractAdapter.AbstractViewHolder, Chat> {

    /**
     * View type ids that onCreateViewHolder uses to choose between a thread card and the
     * progress-bar footer.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Resolved once here, so binding a row only sets an int and never looks up a resource.
     */
    private final int corAberto;
    private final int corAndamento;
    private final int corAguardando;
    private final int corFechado;

    /**
     * Read by both getItemCount and getItemViewType. They must agree, or the footer position would
     * get a normal view type and no item behind it.
     */
    private boolean showLoadingCard = false;

    public ChatAdapter(Context context) {
        super(context);
        final Resources resources = context.getResources();
        corAberto = resources.getColor(R.color.estado_aprovado);
        corAndamento = resources.getColor(R.color.estado_devolvido);
        corAguardando = resources.getColor(R.color.estado_rejeitado);
        corFechado = resources.getColor(R.color.estado_falha );

    }

    /**
     * Only stores the flag; the count and the view types pick up the new value the next time they
     * are queried.
     */
    public void setShowLoadingCard(boolean showLoadingCard) {
        this.showLoadingCard = showLoadingCard;
    }

    public boolean isShowingLoadingCard() {
        return showLoadingCard;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 threads and the flag on, the count is 6, so position 5 (5 + 1 == 6) is
        // the footer and positions 0 to 4 are normal. With the flag off, no position is the
        // footer.
        return (position + 1 == getItemCount() && showLoadingCard) ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return showLoadingCard ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    protected void onBindViewHolder(AbstractAdapter.AbstractViewHolder holder, int position, Chat chat) {
        // Footer holders fail this check, so the progress row gets no data bound.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.status(chat.getSituacao());
            contentViewHolder.binding.textAssunto.setText(chat.getAssuntoFormatado());
            try{
                String decodeTexto = chat.getTexto();
                // Turns percent escapes and '+' back into characters, for example "Ol%C3%A1+mundo"
                // becomes "Olá mundo".
                decodeTexto = URLDecoder.decode(decodeTexto,"UTF-8");
                contentViewHolder.binding.textMensagem.setText(decodeTexto);
            }catch(UnsupportedEncodingException e1){
                // UTF-8 is a charset every Java platform must support, so this branch only matters
                // in theory; it shows the raw text unchanged.
                contentViewHolder.binding.textMensagem.setText(chat.getTexto());
            }
        }
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            V3ProgressBarBinding binding = V3ProgressBarBinding.inflate(mLayoutInflater, parent, false);
            return new FooterViewHolder(binding);
        } else {
            LayoutListaChatBinding binding = LayoutListaChatBinding.inflate(mLayoutInflater, parent, false);
            return new ContentViewHolder(binding);
        }
    }

    private class FooterViewHolder extends AbstractViewHolder {

        private FooterViewHolder(V3ProgressBarBinding binding) {
            super(binding.getRoot());
        }
    }

    public class ContentViewHolder  extends AbstractAdapter.AbstractViewHolder{

        LayoutListaChatBinding binding;

        public ContentViewHolder(LayoutListaChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only these four exact upper-case values set the border colour. Null or any other value
         * sets nothing.
         */
        public void status(String estado) {
            if (estado != null) {
                switch (estado) {
                    case "ABERTO":
                        binding.viewBorderSituacao.setBackgroundColor(corAberto);
                        break;
                    case "ANDAMENTO":
                        binding.viewBorderSituacao.setBackgroundColor(corAndamento);
                        break;
                    case "AGUARDANDO":
                        binding.viewBorderSituacao.setBackgroundColor(corAguardando);
                        break;
                    case "FECHADO":
                        binding.viewBorderSituacao.setBackgroundColor(corFechado);
                        break;
                }
            }
        }
    }
}
