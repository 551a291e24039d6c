/*
 * Shows the stored copy of a purchase at once, then asks HistoricoService for the detailed one. A
 * successful answer is written to Realm with copyToRealmOrUpdate, and the rows are rebuilt by
 * reading Realm again by mKey. fillTransacaoList is the one place that builds the rows and sets
 * mEstornarPosition, which the adapter's onItemClick reads. It also runs after a refund.
 */
package br.com.ralretec.android.activity.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.adapter.DetalheAdapter;
import br.com.ralretec.android.databinding.ActivityDetalheAtivacaoBinding;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.Detalhe;
import br.com.ralretec.android.model.historico.TransacaoEstado;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.realm.TransacaoHistoricoDAO;
import br.com.ralretec.android.retrofit.HistoricoService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.PATimeZone;
import br.com.ralretec.android.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the details of one purchase, read from Realm by the "transacao_key" extra and refreshed
 * from the server. An approved credit purchase offers a refund through EstornarCompraActivity;
 * a refund returns RESULT_OK so the history list is refreshed.
 */
public class TransacaoHistoricoDetalheActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to know that the answer comes from EstornarCompraActivity.
     */
    private static final int RC_ESTORNAR = 2543;

    private ProgressLayout mProgressLayout;
    private ActivityDetalheAtivacaoBinding binding = null;
    private DetalheAdapter mDetalheAdapter;
    private TransacaoHistoricoDAO mTransacaoDAO;
    private String mKey;
    /**
     * Position of the refund row in the list, or -1 when the purchase cannot be refunded.
     */
    private int mEstornarPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetalheAtivacaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressLayout = binding.progressLayout;

        buildSupportActionBar(R.string.title_activity_detalhe_ativacao, true);

        mTransacaoDAO = new TransacaoHistoricoDAO(mRealm);
        mKey = getIntent().getStringExtra("transacao_key");
        TransacaoHistorico transacao = findTransacao();
        // An unknown key shows the not-found message, with no list and no request.
        if (transacao == null) {
            mProgressLayout.showMessage(R.string.mensagem_nao_encontrado);
            return;
        }

        buildDetalhesListView();
        fillTransacaoList(transacao);

        ServiceGenerator.service(HistoricoService.class)
                .transacaoDetalhado(transacao.getId(), transacao.getTipo())
                .enqueue(new TransacaoDetalheCallback());
    }

    private TransacaoHistorico findTransacao() {
        return mTransacaoDAO.where().equalTo("key", mKey).findFirst();
    }

    private void buildDetalhesListView() {
        RecyclerView detalhesListView = binding.detalhesListView;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        detalhesListView.setLayoutManager(layoutManager);
        detalhesListView.setAdapter(mDetalheAdapter = new DetalheAdapter(this) {
            @Override
            protected void onItemClick(int position, int layoutPosition) {
                // Only the refund row opens the refund screen. The position >= 0 check keeps a -1
                // position from matching the -1 of a purchase without refund.
                if (position >= 0 && position == mEstornarPosition) {
                    Intent intent = new Intent(TransacaoHistoricoDetalheActivity.this, EstornarCompraActivity.class);
                    // The purchase is passed by its Realm key under "transacao".
                    intent.putExtra("transacao", mKey);
                    startActivityForResult(intent, RC_ESTORNAR);
                }
            }
        });
    }

    private void fillTransacaoList(TransacaoHistorico transacao) {
        // The city is found by the purchase's city name, falling back to the selected city and
        // then to "" for the time zone.
        Prefeitura prefeitura = new PrefeituraDAO(mRealm).where().equalTo("nome", transacao.getPrefeituraNome()).findFirst();
        if (prefeitura == null) {
            prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();
        }
        String timeZone = prefeitura != null ? prefeitura.getTimeZone() : "";

        boolean compraCartao = TransacaoHistorico.COMPRA_CARTAO.equals(transacao.getTipo());
        // Card purchases keep their state in a different field.
        TransacaoEstado estado = compraCartao ? transacao.getEstadoCompraCartaoEnum() : transacao.getEstadoTransacaoEnum();

        List<Detalhe> detalheList = new ArrayList<>();
        detalheList.add(new Detalhe("Compra", transacao.getDescricao()));
        detalheList.add(new Detalhe("Estado", estado.getDescricao(), ContextCompat.getColor(this, estado.getColorRes())));
        detalheList.add(new Detalhe(getString(R.string.codigo_transacao), transacao.getCodigo()));
        detalheList.add(new Detalhe("Data da compra", Formatter.formatDateToString(transacao.getDataCompra(),
                "dd/MM/yyyy HH:mm", PATimeZone.Companion.getTimeZone(timeZone))));
        detalheList.add(new Detalhe(getString(R.string.detalhe_valor), getString(R.string.detalhe_valor_text, transacao.getValor())));

        // Card purchases show quantity and CET. Other purchases show the payment method only when
        // it is set.
        if (compraCartao) {
            detalheList.add(new Detalhe(getString(R.string.detalhe_quantidade_cartao), String.valueOf(transacao.getQuantidadeCartao())));
            detalheList.add(new Detalhe(getString(R.string.detalhe_autenticacao_cet), transacao.getAutenticacaoCET()));
        } else if (transacao.getFormaPagamento() != null) {
            detalheList.add(new Detalhe("Forma de pagamento", transacao.getFormaPagamento()));
        }
        if (transacao.hasInformacaoAdicionalCompraCredito()) {
            detalheList.add(new Detalhe("Cartão", "**** " + transacao.getCartaoCreditoUltimoDigitos()));
        }
        detalheList.add(new Detalhe(getString(R.string.detalhe_cidade), transacao.getCidade()));

        mEstornarPosition = -1;
        if (TransacaoHistorico.COMPRA_CREDITO.equals(transacao.getTipo()) && estado == TransacaoEstado.APROVADO) {
            // The refund row is always last, and its index is the row count before it is added.
            // For example, 8 rows put the refund at index 8.
            mEstornarPosition = detalheList.size();
            detalheList.add(new Detalhe(getString(R.string.estornar_compra), "Toque aqui para pedir o estorno desta compra"));
        }

        mDetalheAdapter.setItemList(detalheList);
        mDetalheAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_ESTORNAR && resultCode == RESULT_OK) {
            // RESULT_OK is passed on so the screen that opened this one knows a refund was made.
            setResult(RESULT_OK);
            fillTransacaoList(findTransacao());
        }
    }

    private class TransacaoDetalheCallback implements Callback<TransacaoHistorico> {
        @Override
        public void onResponse(@NonNull Call<TransacaoHistorico> call, @NonNull Response<TransacaoHistorico> response) {
            // Any other answer keeps the stored copy on screen.
            if (response.isSuccessful() && response.body() != null && !isFinishing()) {
                TransacaoHistorico transacao = response.body();
                // The key is built before storing, and the rows are then read back from Realm by
                // mKey, not taken from the response.
                transacao.buildKey();
                // Realm only accepts writes inside a transaction.
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(transacao);
                mRealm.commitTransaction();
                fillTransacaoList(findTransacao());
            }
        }

        @Override
        public void onFailure(@NonNull Call<TransacaoHistorico> call, @NonNull Throwable t) {
            // On failure the stored copy stays on screen.
            t.printStackTrace();
        }
    }
}
