/*
 * Shows a history of purchases and transactions as cards and can add a loading row after the last
 * one. It uses the same footer scheme as the chat list: with showLoadingCard set, the count grows
 * by one and the last position gets the progress-bar layout, which is never bound. For each card,
 * onBindViewHolder looks in Realm for the prefeitura named on the record, falling back to the
 * selected one, and uses its time zone to format the purchase date. The record's type decides
 * which state enum provides the label and its colour.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.V3CardHistoricoTransacaoBinding;
import br.com.ralretec.android.databinding.V3ProgressBarBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.historico.TransacaoEstado;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.util.PATimeZone;

import io.realm.Realm;

public class TransacaoHistoricoAdapter extends AbstractAdapter<AbstractAdapter.AbstractViewHolder, TransacaoHistorico> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Read by both getItemCount and getItemViewType, which must agree about the extra footer
     * position.
     */
    private boolean showLoadingCard = false;

    public TransacaoHistoricoAdapter(Context context) {
        super(context);
    }

    public void setShowLoadingCard(boolean showLoadingCard) {
        this.showLoadingCard = showLoadingCard;
    }

    public boolean isShowingLoadingCard() {
        return showLoadingCard;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 records with the flag on give a count of 11, and only position 10 is the
        // footer.
        return (position + 1 == getItemCount() && showLoadingCard) ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The extra position has no record behind it; only the footer view type keeps it from
        // being bound as a card.
        return showLoadingCard ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    protected void onBindViewHolder(AbstractAdapter.AbstractViewHolder holder, int position, TransacaoHistorico historico) {
        // Footer holders fail this check, so the progress row receives no data.
        if (holder instanceof ContentViewHolder) {
            Realm realm = Realm.getDefaultInstance();
            PrefeituraDAO prefeituraDAO = new PrefeituraDAO(realm);
            // The prefeitura on the record has priority; the selected one is used only when none
            // with that exact name is found.
            Prefeitura prefeitura = prefeituraDAO.where().equalTo("nome", historico.getPrefeituraNome()).findFirst();
            if (prefeitura == null) {
                prefeitura = prefeituraDAO.findPrefeituraSelecionada();
            }

            String timeZone = "";
            if (prefeitura != null) {
                timeZone = prefeitura.getTimeZone();
            }
            // The time zone string is copied out before the close, because the prefeitura object
            // can't be read afterwards.
            realm.close();

            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            TransacaoEstado estado;
            // Calling equals on the literal makes a null type fall into the else branch instead of
            // throwing.
            if ( "COMPRA_CARTAO".equals(historico.getTipo()) ) {
                contentViewHolder.binding.iconeTipo.setText("\ue6ed");
                estado = historico.getEstadoCompraCartaoEnum();
            } else {
                contentViewHolder.binding.iconeTipo.setText("\ue914");
                estado = historico.getEstadoTransacaoEnum();
            }

            contentViewHolder.binding.textDescricao.setText(historico.getDescricao());
            contentViewHolder.binding.textValorFinal.setText(mContext.getString( R.string.valor, historico.getValor()));

            // The date and time are written together in the prefeitura's zone; an empty zone id is
            // used when no prefeitura was found.
            String data = Formatter.formatDateToString( historico.getDataCompra(), "dd/MM/yyyy HH:mm", PATimeZone.Companion.getTimeZone(timeZone) );
            contentViewHolder.binding.textData.setText(data);

            // Both the label text and its colour resource come from the chosen enum constant, and
            // ContextCompat resolves the colour against the current theme.
            contentViewHolder.binding.textEstado.setText(estado.getDescricao());
            contentViewHolder.binding.textEstado.setTextColor(ContextCompat.getColor(mContext, estado.getColorRes()));
        }
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            V3ProgressBarBinding binding = V3ProgressBarBinding.inflate(mLayoutInflater, parent, false);
            return new FooterViewHolder(binding);
        } else {
            V3CardHistoricoTransacaoBinding binding = V3CardHistoricoTransacaoBinding.inflate(mLayoutInflater, parent, false);
            return new ContentViewHolder(binding);
        }
    }

    private class FooterViewHolder extends AbstractViewHolder {

        V3ProgressBarBinding binding;

        private FooterViewHolder(V3ProgressBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ContentViewHolder extends AbstractViewHolder {

        V3CardHistoricoTransacaoBinding binding;

        private ContentViewHolder(V3CardHistoricoTransacaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
