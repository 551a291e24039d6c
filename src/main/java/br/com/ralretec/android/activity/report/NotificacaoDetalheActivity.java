/*
 * Shows detail rows for one notification passed in the intent extra "notificacao". onCreate binds
 * the views and shows progress. It then creates the RecyclerView and its DetalheAdapter before
 * filling the list, because buildNotificacaoDetalheList writes into mDetalheAdapter. Each row is a
 * Detalhe of label, value and colour. Some rows appear only for particular Prefeitura siglas or
 * when the address fields hold usable text. Once the rows are set, the progress view gives way to
 * the content.
 */
package br.com.ralretec.android.activity.report;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.adapter.DetalheAdapter;
import br.com.ralretec.android.databinding.ActivityDetalheNotificacaoBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.Detalhe;
import br.com.ralretec.android.model.historico.NotificacaoEstado;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.util.PATimeZone;
import br.com.ralretec.android.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NotificacaoDetalheActivity extends BaseActivity {

    NotificacaoHistorico notificacaoHistorico;

    private ProgressLayout mProgressLayout;

    DetalheAdapter mDetalheAdapter;

    private ActivityDetalheNotificacaoBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalheNotificacaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressLayout = binding.messageLayout;
        buildSupportActionBar(R.string.title_activity_detalhe_ativacao, true);

        // buildNotificacaoDetalheList reads this object with no null check, so the launching
        // intent has to carry it.
        notificacaoHistorico = getIntent().getParcelableExtra("notificacao");

        mProgressLayout.showProgress();

        // Creates mDetalheAdapter, which the next call fills, so these two calls must stay in this
        // order.
        buildDetalhesListView();
        buildNotificacaoDetalheList();
    }

    private void buildNotificacaoDetalheList() {
        List<Detalhe> detalheList = new ArrayList<>();
        Detalhe detalhe;

        // The state row takes both its text and its colour from this enum value. Every other row
        // uses light_blue.
        NotificacaoEstado estado = notificacaoHistorico.getEstadoNotificacaoEnum();
        // This may be null. Every later use of prefeitura checks for null first.
        Prefeitura prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();

        detalhe = new Detalhe(
                getString(R.string.detalhe_estado_notificacao),
                estado.getDescricao(),
                ContextCompat.getColor(this, estado.getColorRes())
        );
        detalheList.add(detalhe);

        detalhe = new Detalhe(
                getString(R.string.codigo_transacao),
                notificacaoHistorico.getCodigo(),
                ContextCompat.getColor(this, R.color.light_blue)
        );
        detalheList.add(detalhe);

        // The value row is added only when the selected Prefeitura's sigla is "CFS". Otherwise the
        // list goes straight from code to plate.
        if (prefeitura != null && Arrays.asList("CFS").contains(prefeitura.getSigla())) {

            detalhe = new Detalhe(
                    getString(R.string.detalhe_valor_notificacao),
                    getString(R.string.valor, notificacaoHistorico.getValor()),
                    ContextCompat.getColor(this, R.color.light_blue)
            );
            detalheList.add(detalhe);
        }

        detalhe = new Detalhe(
                getString(R.string.detalhe_placa_notificacao),
                notificacaoHistorico.getPlacaFormatada(),
                ContextCompat.getColor(this, R.color.light_blue)
        );
        detalheList.add(detalhe);

        // The creation date is shown as day/month/year and 24-hour time, in the Prefeitura's time
        // zone. "" is passed to PATimeZone when no Prefeitura is selected.
        detalhe = new Detalhe(
                getString(R.string.detalhe_data_notificacao),
                Formatter.formatDateToString(notificacaoHistorico.getDataCriacao(), "dd/MM/yyyy HH:mm",
                        PATimeZone.Companion.getTimeZone(prefeitura != null ? prefeitura.getTimeZone() : "")),
                ContextCompat.getColor(this, R.color.light_blue)
        );
        detalheList.add(detalhe);

        // The null check comes first so the later calls never run on null. A street text such as
        // "Unnamed Road" fails the case-insensitive test, and an empty one fails the last test;
        // either way the address row is left out.
        if (notificacaoHistorico.getLogradouro() != null
                && !notificacaoHistorico.getLogradouro().toLowerCase(Locale.US).contains("unnamed")
                && !notificacaoHistorico.getLogradouro().isEmpty()) {
            String endereco;
            // With a non-empty bairro the full address string is used. Otherwise the short form
            // with only street and number is used.
            if (notificacaoHistorico.getBairro() != null && !notificacaoHistorico.getBairro().isEmpty()) {
                endereco = getString(R.string.endereco_notificacao,
                        notificacaoHistorico.getLogradouro(),
                        notificacaoHistorico.getNumero(),
                        notificacaoHistorico.getBairro()
                );
            } else {
                endereco = getString(R.string.endereco_notificacao_resumido,
                        notificacaoHistorico.getLogradouro(),
                        notificacaoHistorico.getNumero()
                );
            }

            detalhe = new Detalhe(
                    getString(R.string.detalhe_endereco),
                    endereco,
                    ContextCompat.getColor(this, R.color.light_blue)
            );
            detalheList.add(detalhe);
        }

        // The new list is set, then the whole adapter is refreshed. After that the progress view
        // shown in onCreate is replaced by the content.
        mDetalheAdapter.setItemList(detalheList);
        mDetalheAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
    }

    private void buildDetalhesListView() {
        RecyclerView detalhesListView = binding.notifyDetailList;
        // One span with orientation 1, which is VERTICAL, gives a single-column vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 1);
        // With only one column there are no gaps between spans to rebalance, so gap handling is
        // turned off.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        detalhesListView.setLayoutManager(layoutManager);

        mDetalheAdapter = new DetalheAdapter(this);
        detalhesListView.setAdapter(mDetalheAdapter);
    }

}
