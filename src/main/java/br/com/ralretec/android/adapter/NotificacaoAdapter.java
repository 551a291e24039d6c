/*
 * Shows a vehicle's notification history as a header row at position 0 followed by notification
 * cards. Each bind opens the default Realm to find the selected prefeitura. That prefeitura's time
 * zone formats the creation date and time, and its sigla together with canPayNotification chooses
 * the header text. The Realm is closed again at the end of the bind. The state label colours are
 * resolved once in the constructor. A ViewHolder can also load a static map image for a coordinate
 * through Picasso.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.LayoutListHeaderBinding;
import br.com.ralretec.android.databinding.LayoutListagemNotificacaoBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.util.PATimeZone;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.Date;
import java.util.Locale;

public class NotificacaoAdapter extends AbstractAdapter<AbstractAdapter.AbstractViewHolder, NotificacaoHistorico> {

    /**
     * The %%7C becomes a literal "%7C", the URL-encoded separator between the marker icon and its
     * coordinates.
     */
    private static final String STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&markers=icon:%s%%7C%f,%f";
    private static final String STATIC_MAP_MARKER_URL = "https://ws.parking-app.example/ic_static_marker.png";
    private static final int STATIC_MAP_WIDTH = 360;
    private static final int STATIC_MAP_HEIGHT = 160;
    private static final int STATIC_MAP_ZOOM = 16;

    private String formatStaticMapUrl(double latitude, double longitude) {
        // Locale.US keeps '.' as the decimal mark whatever the device locale. For example (-23.5,
        // -46.6) gives center=-23.500000,-46.600000&zoom=16&size=360x160, and the same pair after
        // the marker icon.
        return String.format(Locale.US, STATIC_MAP_URL, latitude, longitude, STATIC_MAP_ZOOM, STATIC_MAP_WIDTH, STATIC_MAP_HEIGHT, STATIC_MAP_MARKER_URL, latitude, longitude);
    }

    /**
     * One colour per notification state, read once here and reused by every ViewHolder.estado
     * call.
     */
    private final int corAberta;
    private final int corVencida;
    private final int corPaga;
    private final int corRevogada;
    private final int corTolerancia;
    private final int corCancelada;


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * When false, the header shows the no-payment text no matter which prefeitura is selected.
     */
    private boolean canPayNotification;


    protected NotificacaoAdapter(Context context, boolean canPayNotification) {
        super(context);
        final Resources resources = context.getResources();
        corAberta = resources.getColor(R.color.estado_aberta);
        corVencida = resources.getColor(R.color.estado_vencida);
        corPaga = resources.getColor(R.color.estado_aprovado);
        corRevogada = resources.getColor(R.color.estado_pendente);
        corTolerancia = resources.getColor(R.color.colorAccent);
        corCancelada = resources.getColor(R.color.light_blue);
        this.canPayNotification = canPayNotification;


    }

    @Override
    protected void onBindViewHolder(AbstractAdapter.AbstractViewHolder holder, int position, NotificacaoHistorico historico) {

        // Opened for every bound row, header included. Every read from prefeitura happens before
        // the close at the end, because a managed Realm object can't be read once its instance is
        // closed.
        Realm realm = Realm.getDefaultInstance();
        PrefeituraDAO prefeituraDAO = new PrefeituraDAO(realm);
        Prefeitura prefeitura = prefeituraDAO.findPrefeituraSelecionada();

        if (holder instanceof ViewHolder) {
            // Stays empty when no prefeitura is selected; that empty id is passed to PATimeZone as
            // it is.
            String timeZone = "";
            if (prefeitura != null) {
                timeZone = prefeitura.getTimeZone();
            }
            NotificacaoAdapter.ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.binding.textPlaca.setText(historico.getPlacaFormatada());

            viewHolder.estado(historico.getEstado());


            Date dataCriacao = historico.getDataCriacao();

            // Date and time are formatted separately in the prefeitura's zone and then joined by
            // the historico_ativacao_data string resource.
            String data = Formatter.formatDateToString( dataCriacao, "dd/MM/yyyy", PATimeZone.Companion.getTimeZone(timeZone) );
            String hora = Formatter.formatDateToString( dataCriacao, "HH:mm", PATimeZone.Companion.getTimeZone(timeZone) );
            data = mContext.getString(R.string.historico_ativacao_data, data, hora );
            viewHolder.binding.textData.setText(data);


            viewHolder.binding.textCidade.setText(historico.getCidade());

            if (historico.getLogradouro() != null) {
                // Lowercasing with Locale.US keeps the match independent of locale-specific case
                // rules. Empty names and names that contain "unnamed" both show the not-found
                // text.
                if (historico.getLogradouro().isEmpty() || historico.getLogradouro().toLowerCase(Locale.US).contains("unnamed")) {
                    viewHolder.binding.textEndereco.setText(R.string.address_not_found);
                } else {

                    String bairro = historico.getBairro();
                    // Only a non-empty bairro uses the full address format; otherwise the short
                    // format holds just the street and number.
                    if (bairro != null && !bairro.isEmpty()) {
                        viewHolder.binding.textEndereco.setText(mContext.getString(R.string.endereco_notificacao, historico.getLogradouro(), historico.getNumero(), bairro));
                    } else {
                        viewHolder.binding.textEndereco.setText(mContext.getString(R.string.endereco_notificacao_resumido, historico.getLogradouro(), historico.getNumero()));
                    }
                }
            } else {
                viewHolder.binding.textEndereco.setText(R.string.address_not_found);
            }


            viewHolder.binding.textValor.setText(mContext.getString(R.string.valor, historico.getValor()));
        }else if (holder instanceof ViewHolderHeader) {
            NotificacaoAdapter.ViewHolderHeader viewHolder = ((ViewHolderHeader) holder);

            int text;

            // With no selected prefeitura the header text is not set and keeps whatever the layout
            // or a previous bind left.
            if(prefeitura != null){
                // This checks whether the sigla is a substring of the literal, not whether they
                // are equal, so for example "CF" or an empty sigla also picks this branch.
                if ("CFS".contains(prefeitura.getSigla())) {
                    text = R.string.notification_warning_header_payment;
                }else if ("CPM".contains(prefeitura.getSigla())) {
                    text = R.string.notification_warning_header_payment_cpm;
                }else{
                    text = R.string.notification_warning_header_no_payment;
                }

                viewHolder.binding.headerText.setText(canPayNotification? text : R.string.notification_warning_header_without_payment);
            }
        }

        // Runs on every path through the method, after both the item and the header branch.
        realm.close();
    }

    @Override
    public AbstractAdapter.AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_ITEM){
            LayoutListagemNotificacaoBinding binding = LayoutListagemNotificacaoBinding.inflate(mLayoutInflater, parent, false);
            return new ViewHolder(binding);
        }else{
            LayoutListHeaderBinding binding = LayoutListHeaderBinding.inflate(mLayoutInflater, parent, false);
            return new ViewHolderHeader(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so onCreateViewHolder inflates the header layout for it
        // and the notification card for every other position.
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public class ViewHolder extends AbstractAdapter.AbstractViewHolder {
        LayoutListagemNotificacaoBinding binding;

        public ViewHolder(LayoutListagemNotificacaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Makes the map view visible and lets Picasso fill it from the formatted static map URL.
         * Only a successful load hides the progress view; on error nothing changes.
         */
        public void location(double latitude, double longitude) {
            binding.mapImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(formatStaticMapUrl(latitude, longitude)).into( binding.mapImageView, new Callback() {
                @Override
                public void onSuccess() {
                    binding.progressImage.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                }
            } );
        }

        public void estado(String estado) {
            // The exact upper-case state names each map to a label and a colour.
            switch (estado) {
                case "ABERTA":
                    binding.textEstado.setText(R.string.open_past);
                    binding.textEstado.setTextColor(corAberta);
                    break;
                case "VENCIDA":
                    binding.textEstado.setText(R.string.expired);
                    binding.textEstado.setTextColor(corVencida);
                    break;
                case "PAGA":
                    binding.textEstado.setText(R.string.paid);
                    binding.textEstado.setTextColor(corPaga);
                    break;
                case "REVOGADA":
                    binding.textEstado.setText(R.string.revoked);
                    binding.textEstado.setTextColor(corRevogada);
                    break;
                case "TOLERANCIA":
                    binding.textEstado.setText(R.string.tolerance);
                    binding.textEstado.setTextColor(corTolerancia);
                    break;
                case "CANCELADA":
                    binding.textEstado.setText(R.string.canceled);
                    binding.textEstado.setTextColor(corCancelada);
                    break;
                // Any other state clears the label text but leaves its colour as it was.
                default:
                    binding.textEstado.setText(null);
            }
        }
    }

    public class ViewHolderHeader extends  AbstractAdapter.AbstractViewHolder  {

        LayoutListHeaderBinding binding;

        ViewHolderHeader(LayoutListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
