/*
 * Lists the user's activation history. Each card shows the plate, the address, the date and time
 * in the activation's own time zone, a state label, and either card count and value or duration
 * and value, depending on the rule type. When showLoadingCard is true, a progress footer row is
 * added: getItemCount adds one, getItemViewType marks the last position as the footer, and the
 * base class's range check skips binding it. The content holder can also load a Google Static Maps
 * image with Picasso.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.V3CardHistoricoAtivacaoBinding;
import br.com.ralretec.android.databinding.V3ProgressBarBinding;
import br.com.ralretec.android.helper.AtivacaoEstado;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.historico.AtivacaoHistorico;
import br.com.ralretec.android.model.prefeitura.TipoRegra;
import br.com.ralretec.android.util.PATimeZone;
import br.com.ralretec.android.util.ResourceUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.Locale;

public class AtivacaoCartaoHistoricoAdapter extends AbstractAdapter<AbstractAdapter.AbstractViewHolder, AtivacaoHistorico> {

    private final static int TYPE_NORMAL = 1;
    private final static int TYPE_FOOTER = 2;

    /**
     * The placeholders are center lat and lng, zoom, width x height, marker icon URL, and marker
     * lat and lng; %% makes a literal %7C, the URL-encoded pipe between marker style and position.
     */
    private final static String STATIC_MAP_URL =
            "https://maps.googleapis.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&markers=icon:%s%%7C%f,%f";
    private final static String STATIC_MAP_MARKER_URL = "https://static.parking.example/ic_static_marker.png";

    private final static int STATIC_MAP_WIDTH = 360;
    private final static int STATIC_MAP_HEIGHT = 160;
    private final static int STATIC_MAP_ZOOM = 16;

    /**
     * Changing this does not notify the adapter; the caller must refresh the list.
     */
    private boolean showLoadingCard = false;
    private final int renewColor;
    private final int cancelledColor;

    public AtivacaoCartaoHistoricoAdapter(Context context) {
        super(context);
        renewColor = Color.rgb(87, 169, 64);
        cancelledColor = Color.rgb(164, 60, 59);
    }

    private String formatStaticMapUrl(double lat, double lng, int width, int height) {
        // Locale.US keeps a dot as the decimal separator, so -23.5 becomes "-23.500000" rather
        // than "-23,500000" under a Brazilian locale.
        return String.format(Locale.US, STATIC_MAP_URL, lat, lng, STATIC_MAP_ZOOM, width, height, STATIC_MAP_MARKER_URL, lat, lng);
    }

    public void setShowLoadingCard(boolean showLoadingCard) {
        this.showLoadingCard = showLoadingCard;
    }

    public boolean isShowingLoadingCard() {
        return this.showLoadingCard;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the footer on, the count is 6, so position 5 is the footer.
        return position + 1 == getItemCount() && showLoadingCard ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return showLoadingCard ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    protected void onBindViewHolder(AbstractAdapter.AbstractViewHolder viewHolder, int position, AtivacaoHistorico ativacao) {
        // The check stops this bind from ever running for a footer holder.
        if (viewHolder instanceof ContentViewHolder) {
            ContentViewHolder holder = (ContentViewHolder) viewHolder;

            holder.binding.textPlaca.setText(ativacao.getVeiculoUsuarioPlacaFormatada());
            holder.binding.textEndereco.setText(ativacao.getEnderecoLogradouro());

            Date date = ativacao.getDataAtivacao();
            // Date and time are formatted separately in the activation's time zone, then joined by
            // the string resource.
            String formattedDate = mContext.getString(R.string.historico_ativacao_data,
                    Formatter.formatDateToString(date, "dd/MM/yyyy", PATimeZone.Companion.getTimeZone(ativacao.getTimeZone())),
                    Formatter.formatDateToString(date, "HH:mm", PATimeZone.Companion.getTimeZone(ativacao.getTimeZone())));
            holder.binding.textData.setText(formattedDate);

            // A previous activation id above 0 marks this activation as a renewal.
            boolean renew = ativacao.getAtivacaoAnteriorId() > 0;
            holder.estado(ativacao.getEstadoEnum(), renew);

            // Card-based rules show the card count and the cards' total value; other rule types
            // show the minutes formatted as time and the time-based value.
            if (ativacao.getTipoRegraEnum() == TipoRegra.CARTAO) {
                holder.binding.textQuantidade.setText(mContext.getString(R.string.cad, ativacao.getTotalCartoes()));
                holder.binding.textValor.setText(mContext.getString(R.string.valor, ativacao.getValorTotalCartoes()));
            } else {
                holder.binding.textQuantidade.setText(Formatter.formatMinutesAsString(ativacao.getTempoAtivacao()));
                holder.binding.textValor.setText(mContext.getString(R.string.valor, ativacao.getValorTempo()));
            }
        }
    }

    @Override
    public AbstractAdapter.AbstractViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            RelativeLayout root = V3ProgressBarBinding.inflate(mLayoutInflater, viewGroup, false).getRoot();
            return new FooterViewHolder(root);
        } else {
            V3CardHistoricoAtivacaoBinding binding = V3CardHistoricoAtivacaoBinding.inflate(mLayoutInflater, viewGroup, false);
            return new ContentViewHolder(binding);
        }
    }

    private class ContentViewHolder extends AbstractAdapter.AbstractViewHolder {
        V3CardHistoricoAtivacaoBinding binding;

        private ContentViewHolder(V3CardHistoricoAtivacaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sizes under 10 px, such as 0 from an unmeasured view, are replaced by the 360x160
         * defaults passed through ResourceUtil.getDensityPixelSize.
         */
        private void location(double lat, double lng, int width, int height) {
            binding.mapImageView.setVisibility(View.VISIBLE);

            if (height < 10) {
                height = ResourceUtil.getDensityPixelSize(STATIC_MAP_HEIGHT);
            }

            if (width < 10) {
                width = ResourceUtil.getDensityPixelSize(STATIC_MAP_WIDTH);
            }

            String url = formatStaticMapUrl(lat, lng, width, height);
            // The spinner is hidden only on success; on error it stays visible.
            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    binding.progressImage.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                }
            };

            Picasso.get()
                    .load(url)
                    .into(binding.mapImageView, callback);
        }

        /**
         * Cancelled takes priority over renewal; otherwise the text is cleared so a recycled card
         * does not keep the previous row's label.
         */
        private void estado(AtivacaoEstado estado, boolean renew) {
            if (estado == AtivacaoEstado.CANCELADA) {
                binding.textEstado.setText(R.string.canceled);
                binding.textEstado.setTextColor(cancelledColor);
            } else if (renew) {
                binding.textEstado.setText(R.string.renew);
                binding.textEstado.setTextColor(renewColor);
            } else {
                binding.textEstado.setText(null);
            }
        }
    }

    private class FooterViewHolder extends AbstractAdapter.AbstractViewHolder {
        private FooterViewHolder(View view) {
            super(view);

        }
    }
}
