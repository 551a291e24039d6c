/*
 * Lists the details of one activation history record, looked up in Realm by the id passed in the
 * Intent, as label/value rows in a single-column RecyclerView. onCreate finds the record, shows a
 * not-found message and stops if it is absent, and otherwise builds the list and fills it from the
 * copy the DAO returns. fillAtivacaoList picks one of two row sets by the record's rule type.
 * detalhesVeiculo turns the record's additional-information JSON into a vehicle description for
 * the non-card set. The adapter has to exist before the rows are filled, and the order of steps in
 * onCreate ensures this.
 */
package br.com.ralretec.android.activity.report;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.adapter.DetalheAdapter;
import br.com.ralretec.android.databinding.ActivityDetalheAtivacaoBinding;
import br.com.ralretec.android.helper.AtivacaoEstado;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.Detalhe;
import br.com.ralretec.android.model.historico.AtivacaoHistorico;
import br.com.ralretec.android.model.prefeitura.TipoRegra;
import br.com.ralretec.android.realm.AtivacaoHistoricoDAO;
import br.com.ralretec.android.util.PATimeZone;
import br.com.ralretec.android.util.StringUtil;
import br.com.ralretec.android.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AtivacaoCartaoDetalheActivity extends BaseActivity {

    private ProgressLayout mProgressLayout;
    private ActivityDetalheAtivacaoBinding binding = null;
    private DetalheAdapter mDetalheAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetalheAtivacaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressLayout = binding.progressLayout;

        buildSupportActionBar(R.string.title_activity_detalhe_ativacao, true);

        AtivacaoHistoricoDAO ativacaoDAO = new AtivacaoHistoricoDAO(mRealm);

        // A missing extra gives 0, which is looked up like any other id. Only a null result leads
        // to the not-found message.
        long ativacaoId = getIntent().getLongExtra("ativacao_id", 0);
        AtivacaoHistorico ativacaoHistorico = ativacaoDAO.findById(ativacaoId);
        if (ativacaoHistorico ==  null) {
            // This returns before buildDetalhesListView, so the adapter is never created on this
            // path and fillAtivacaoList must not be reached from here.
            mProgressLayout.showMessage(R.string.mensagem_nao_encontrado);
            return;
        }

        buildDetalhesListView();
        fillAtivacaoList(ativacaoDAO.copy(ativacaoHistorico));
    }

    private void buildDetalhesListView() {
        RecyclerView detalhesListView = binding.detalhesListView;

        // A single vertical span makes this a plain one-column list. GAP_HANDLING_NONE keeps the
        // manager from moving items to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        detalhesListView.setLayoutManager(layoutManager);
        // The adapter is kept in a field so that fillAtivacaoList can hand it the rows.
        detalhesListView.setAdapter(mDetalheAdapter = new DetalheAdapter(AtivacaoCartaoDetalheActivity.this));
    }

    private void fillAtivacaoList(AtivacaoHistorico ativacaoHistorico) {

        List<Detalhe> detalheList = new ArrayList<>();

        // For card activations the rows appear in this order: CET authentication, plate,
        // activation date, validity from the total card minutes, card count with per-card
        // duration, total value, an optional cancellation date, and city.
        if(ativacaoHistorico.getTipoRegraEnum() == TipoRegra.CARTAO) {

            String descricao = getString(R.string.detalhe_autenticacao_cet);
            detalheList.add(new Detalhe(descricao, ativacaoHistorico.getAutenticacaoCET()));

            descricao = getString(R.string.detalhe_placa_veiculo);
            detalheList.add(new Detalhe(descricao, ativacaoHistorico.getVeiculoUsuarioPlacaFormatada()));

            descricao = getString(R.string.detalhe_data_ativacao);
            // Dates use day/month/year with 24-hour time. They are shown in the zone PATimeZone
            // returns for the record's stored time-zone value, not a fixed zone.
            detalheList.add(new Detalhe(descricao, Formatter.formatDateToString(ativacaoHistorico.getDataAtivacao(),
                                                                                "dd/MM/yyyy HH:mm",
                                                                                PATimeZone.Companion.getTimeZone(ativacaoHistorico.getTimeZone()))));

            descricao = getString(R.string.detalhe_vigencia);
            detalheList.add(new Detalhe(descricao, Formatter.formatMinutesAsString(ativacaoHistorico.getTempoTotalCartoes())));

            descricao = getString(R.string.detalhe_quantidade_cartao);
            // The format string receives the card count first and the per-card duration second.
            detalheList.add(new Detalhe(descricao, getString(R.string.detalhe_quantidade_cartao_text,
                                                                 ativacaoHistorico.getTotalCartoes(),
                                                                 ativacaoHistorico.getDuracaoCartao())));

            descricao = getString(R.string.detalhe_valor);
            detalheList.add(new Detalhe(descricao, getString(R.string.detalhe_valor_text, ativacaoHistorico.getValorTotalCartoes())));

            // The last-update date is shown as the cancellation date, but only for CANCELADA
            // records. When that date is null the row is left out.
            if(ativacaoHistorico.getEstadoEnum() == AtivacaoEstado.CANCELADA
               && ativacaoHistorico.getDataUltimaAtualizacao() != null) {
                detalheList.add(new Detalhe(getString(R.string.detalhe_data_cancelamento),
                                            Formatter.formatDateToString(ativacaoHistorico.getDataUltimaAtualizacao(),
                                                                         "dd/MM/yyyy HH:mm",
                                                                         PATimeZone.Companion.getTimeZone(ativacaoHistorico.getTimeZone()))));
            }

            detalheList.add(new Detalhe(getString(R.string.detalhe_cidade), ativacaoHistorico.getCidadeNome()));
        }
        else {
            // For other rule types the order is: code, optional TRANSALVADOR code, activation
            // date, validity, value, plate, vehicle, optional cancellation date, optional space
            // number, optional address, and city.
            detalheList.add(new Detalhe("Código de autenticação", ativacaoHistorico.getCodigo()));

            String descricao = "Código de autenticação TRANSALVADOR";
            // The TRANSALVADOR row is added only for a non-null, non-empty id. Both null and ""
            // omit it.
            if(ativacaoHistorico.getSsaAtivacaoId() != null && !ativacaoHistorico.getSsaAtivacaoId().isEmpty()) {
                detalheList.add(new Detalhe(descricao, ativacaoHistorico.getSsaAtivacaoId()));
            }

            descricao = getString(R.string.detalhe_data_ativacao);
            detalheList.add(new Detalhe(descricao, Formatter.formatDateToString(ativacaoHistorico.getDataAtivacao(),
                                                                                "dd/MM/yyyy HH:mm",
                                                                                PATimeZone.Companion.getTimeZone(ativacaoHistorico.getTimeZone()))));

            descricao = getString(R.string.detalhe_vigencia);
            // Here validity and value come from the activation's own time and value, not from card
            // totals.
            detalheList.add(new Detalhe(descricao, Formatter.formatMinutesAsString(ativacaoHistorico.getTempoAtivacao())));
            descricao = getString(R.string.detalhe_valor);
            detalheList.add(new Detalhe(descricao, getString(R.string.detalhe_valor_text, ativacaoHistorico.getValorTempo())));

            descricao = getString(R.string.detalhe_placa_veiculo);
            detalheList.add(new Detalhe(descricao, ativacaoHistorico.getVeiculoUsuarioPlacaFormatada()));

            descricao = getString(R.string.detalhes_veiculo);
            // This row is always added, even when detalhesVeiculo can derive nothing and returns
            // "".
            detalheList.add(new Detalhe(descricao, detalhesVeiculo(ativacaoHistorico.getInformacaoAdicional())));

            if(ativacaoHistorico.getEstadoEnum() == AtivacaoEstado.CANCELADA
                    && ativacaoHistorico.getDataUltimaAtualizacao() != null) {
                detalheList.add(new Detalhe(getString(R.string.detalhe_data_cancelamento),
                        Formatter.formatDateToString(ativacaoHistorico.getDataUltimaAtualizacao(),
                                "dd/MM/yyyy HH:mm",
                                PATimeZone.Companion.getTimeZone(ativacaoHistorico.getTimeZone()))));
            }

            // The space number and address rows are skipped when the value is null or empty.
            if (!StringUtil.isEmptyOrNull(ativacaoHistorico.getNumeroVaga())) {
                detalheList.add(new Detalhe("Número da vaga", ativacaoHistorico.getNumeroVaga()));
            }

            if (!StringUtil.isEmptyOrNull(ativacaoHistorico.getEnderecoCompleto())) {
                detalheList.add(new Detalhe(getString(R.string.detalhe_endereco), ativacaoHistorico.getEnderecoCompleto()));
            }

            detalheList.add(new Detalhe(getString(R.string.detalhe_cidade), ativacaoHistorico.getCidadeNome()));
        }
        // The whole list is handed over at once, followed by a full refresh. onCreate fills the
        // list only once.
        mDetalheAdapter.setItemList(detalheList);
        mDetalheAdapter.notifyDataSetChanged();
    }

    /**
     * Builds "manufacturer model" from the JSON text and returns "" when the text is null, has no
     * fabricante or modelo key, or cannot be parsed.
     */
    private String detalhesVeiculo(String informacaoAdicional) {

        String detalhes = "";

        try {
            // Null input is parsed as "{}", which has neither key, so the result is "".
            JSONObject jsonObject = new JSONObject(informacaoAdicional != null ? informacaoAdicional : "{}");
            if (jsonObject.has("fabricante") && jsonObject.has("modelo")) {
                String fabricante = jsonObject.get("fabricante").toString();
                String modelo = jsonObject.get("modelo").toString();
                // A JSON null read through get().toString() becomes the text "null", so the
                // manufacturer is dropped. For example, {"fabricante":null,"modelo":"Uno"} gives
                // "Uno", while {"fabricante":"Fiat","modelo":"Uno"} gives "Fiat Uno".
                if (!fabricante.equals("null")) {
                    fabricante += " ";
                }
                else {
                    fabricante = "";
                }

                detalhes = fabricante + modelo;
                // Trimming removes the trailing space when the model is empty: a manufacturer of
                // "Fiat" with model "" gives "Fiat".
                detalhes = detalhes.trim();
            }
        } catch (JSONException e) {
          // Malformed JSON is only logged. detalhes is still "" at that point, so that is what is
          // returned.
          e.printStackTrace();
        }
        return detalhes;
    }
}
