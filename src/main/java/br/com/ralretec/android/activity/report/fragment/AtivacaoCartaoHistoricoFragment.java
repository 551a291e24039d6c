/*
 * Shows the card-activation history kept in the local Realm store and keeps it in step with the
 * server. Lifecycle hooks and pull-to-refresh call fillAtivacaoList or onRefresh. These read the
 * stored records newest first and ask HistoricoService for records after the top one, or for the
 * first page when the store is empty. Scrolling to the loading card asks for records before the
 * oldest stored one. Every request reports back to this fragment's onResponse, which writes the
 * page into Realm and redraws, or to onFailure. The Realm opened in the constructor is shared by
 * the DAO and the callbacks, and onDestroy closes it after cancelling the pending call.
 */
package br.com.ralretec.android.activity.report.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.report.AtivacaoCartaoDetalheActivity;
import br.com.ralretec.android.activity.report.HistoricoActivity;
import br.com.ralretec.android.adapter.AtivacaoCartaoHistoricoAdapter;
import br.com.ralretec.android.databinding.FragmentHistoricoAtivacaoBinding;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.historico.AtivacaoHistorico;
import br.com.ralretec.android.realm.AtivacaoHistoricoDAO;
import br.com.ralretec.android.retrofit.HistoricoService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.EndlessRecyclerViewScrollListener;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.ProgressLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtivacaoCartaoHistoricoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Callback<RespostaHistorico<AtivacaoHistorico>> {

    /**
     * Field the stored records are sorted by; its time in milliseconds is also the bound sent with
     * MAIOR and MENOR requests.
     */
    private static final String COLUNA_ORDENACAO = "dataCriacao";
    private static final int CODIGO_SUCESSO = 200;

    /**
     * True until the first request answers or fails; while it is true and the store holds records,
     * fillAtivacaoList also asks for newer records, and afterwards it only redraws.
     */
    private boolean atualizar = true;
    /**
     * Set when a request is enqueued and cleared by either callback; only onLoadMore checks it, so
     * scrolling does not stack requests for older pages.
     */
    private boolean requisitando = false;
    /**
     * Only the most recent call is kept, and it is the one onDestroy cancels.
     */
    private Call<RespostaHistorico<AtivacaoHistorico>> mCall;

    private AtivacaoCartaoHistoricoAdapter mAtivacaoCartaoHistoricoAdapter;
    private FragmentHistoricoAtivacaoBinding binding = null;
    private ProgressLayout mProgressLayout;
    private SwipeRefreshLayout mRefreshLayout;

    private Realm mRealm;
    private AtivacaoHistoricoDAO ativacaoHistoricoDAO;

    private HistoricoActivity activity;

    public static AtivacaoCartaoHistoricoFragment newInstance() {
        return new AtivacaoCartaoHistoricoFragment();
    }

    /**
     * The Realm is opened at construction, so it lives as long as this instance and is closed in
     * onDestroy; the DAO reads through the same instance.
     */
    public AtivacaoCartaoHistoricoFragment() {
        mRealm = Realm.getDefaultInstance();
        ativacaoHistoricoDAO = new AtivacaoHistoricoDAO(mRealm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only once the view is attached, so the views built in onCreateView
        // exist before fillAtivacaoList uses them.
        if (isVisible() && LoginHelper.isLoggedIn()) {
            fillAtivacaoList();
        }
    }

    private RealmResults<AtivacaoHistorico> findAtivacaoList(Sort sort) {

        return ativacaoHistoricoDAO.findAllSorted(COLUNA_ORDENACAO, sort);
    }

    /**
     * MAIOR and MENOR pass ts to ativacoesMaior and ativacoesMenor; any other dir, null included,
     * calls ativacoesPrimeiro and ts is not sent.
     */
    private void requestAtivacaoList(Long ts, String dir) {

        this.requisitando = true;

        Call<RespostaHistorico<AtivacaoHistorico>> call;

        if ("MAIOR".equals(dir)) {
            call = ServiceGenerator.service(HistoricoService.class).ativacoesMaior(ts);
        } else if ("MENOR".equals(dir)) {
            call = ServiceGenerator.service(HistoricoService.class).ativacoesMenor(ts);
        } else {
            call = ServiceGenerator.service(HistoricoService.class).ativacoesPrimeiro();
        }

        mCall = call;
        call.enqueue(this);
    }

    private void fillAtivacaoList() {
        if (!LoginHelper.isLoggedIn())
            return;

        RealmResults<AtivacaoHistorico> ativacoes = findAtivacaoList(Sort.DESCENDING);
        // The adapter is handed the query result itself; the branches below only decide whether to
        // fetch more before redrawing.
        mAtivacaoCartaoHistoricoAdapter.setItemList(ativacoes);

        // Empty store: show the spinner and fetch the first page; onResponse then shows the
        // content or the empty-list message.
        if (ativacoes.size() < 1) {
            mProgressLayout.showProgress();
            requestAtivacaoList(null, null);
        } else if (atualizar) {
            mAtivacaoCartaoHistoricoAdapter.notifyDataSetChanged();
            mRefreshLayout.setRefreshing(true);

            // Descending order puts the newest record first, so its creation time becomes the
            // bound for asking only for records beyond anything already stored.
            AtivacaoHistorico ativacoesTopo = ativacoes.first();

            if (ativacoesTopo == null)
                return;

            Long timeStampDeUltimoRegistro = ativacoesTopo.getDataCriacao().getTime();
            requestAtivacaoList(timeStampDeUltimoRegistro, "MAIOR");

        } else {
            mAtivacaoCartaoHistoricoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {

        try {
            // An empty store asks for the first page, and any other error becomes an error toast
            // instead of a crash.
            RealmResults<AtivacaoHistorico> ativacoes = findAtivacaoList(Sort.DESCENDING);
            if (ativacoes.isEmpty()) {
                requestAtivacaoList(null, null);
                return;
            }
            AtivacaoHistorico ativacoesTopo = ativacoes.first();

            if (ativacoesTopo == null)
                return;

            Long timeStampDeUltimoRegistro = ativacoesTopo.getDataCriacao().getTime();
            requestAtivacaoList(timeStampDeUltimoRegistro, "MAIOR");
        } catch (Exception e) {
            Dialog.toast(this.activity, R.string.mensagem_erro_inesperado);
            mRefreshLayout.setRefreshing(false);
            Log.e("AtivacaoHistorico", "Erro ao obter ultimo registro do banco local");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isVisibleToUser && LoginHelper.isLoggedIn()) {
            fillAtivacaoList();
        }
    }

    private void buildProgressLayout(View rootView) {
        mProgressLayout = binding.progressLayout;
    }

    private void buildRefreshLayout(View rootView) {
        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void buildListView(View rootView) {
        RecyclerView mListView = binding.ativacaoHistoricoListView;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mListView.setLayoutManager(layoutManager);

        mAtivacaoCartaoHistoricoAdapter = new AtivacaoCartaoHistoricoAdapter(getContext()) {
            @Override
            protected void onItemClick(int position, int id) {
                AtivacaoHistorico ativacaoHistorico = getItem(position);
                showDetalheActivity(ativacaoHistorico);
            }
        };
        mListView.setAdapter(mAtivacaoCartaoHistoricoAdapter);

        // LoadMore
        mListView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Older records are fetched only when no request is in flight and the adapter
                // shows the loading card, which onResponse turns on only while fewer records are
                // stored than the server total.
                if (!requisitando && mAtivacaoCartaoHistoricoAdapter.isShowingLoadingCard()) {

                    // Ascending order makes first() the oldest stored record, and records before
                    // its creation time are requested with MENOR.
                    RealmResults<AtivacaoHistorico> ativacoes = findAtivacaoList(Sort.ASCENDING);

                    if (ativacoes.isEmpty())
                        return;

                    AtivacaoHistorico ativacoesTopo = ativacoes.first();

                    if (ativacoesTopo == null)
                        return;

                    Long timeStampDeUltimoRegistro = ativacoesTopo.getDataCriacao().getTime();
                    requestAtivacaoList(timeStampDeUltimoRegistro, "MENOR");
                }
            }
        });
    }

    private void showDetalheActivity(AtivacaoHistorico ativacaoHistorico) {
        Intent i = new Intent(getContext(), AtivacaoCartaoDetalheActivity.class);
        i.putExtra("ativacao_id", ativacaoHistorico.getId());

        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoricoAtivacaoBinding.inflate(getLayoutInflater(), container, false);
        FrameLayout rootView = binding.getRoot();


        buildProgressLayout(rootView);
        buildRefreshLayout(rootView);
        buildListView(rootView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HistoricoActivity, since the cast throws ClassCastException
        // otherwise; it is the context used for the error toasts.
        this.activity = (HistoricoActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancelling, onFailure returns early through isCanceled, and the isClosed checks
        // keep a late callback from touching the closed Realm.
        if (mCall != null)
            mCall.cancel();
        mRealm.close();
    }

    @Override
    public void onResponse(Call<RespostaHistorico<AtivacaoHistorico>> call, Response<RespostaHistorico<AtivacaoHistorico>> response) {
        // A response arriving after onDestroy is dropped without touching the views or the store.
        if (mRealm.isClosed())
            return;

        // Both flags are reset before the body is checked, so even a failed page re-enables
        // load-more and ends the first-fill update mode.
        atualizar = false;
        requisitando = false;
        mRefreshLayout.setRefreshing(false);

        if (response.code() == CODIGO_SUCESSO && response.body() != null) {
            RespostaHistorico<AtivacaoHistorico> respostaServidor = response.body();

            // Nothing shown and nothing on the server: the empty message is shown and no
            // transaction is opened.
            if (mAtivacaoCartaoHistoricoAdapter.getItemCount() < 1 && respostaServidor.metadados.total < 1) {
                mProgressLayout.showMessage(R.string.mensagem_lista_vazia);
                return;
            }

            mRealm.beginTransaction();
            for (AtivacaoHistorico ativacaoHistorico : respostaServidor.resultado) {
                // idRealm is filled from id and tipoRegra before the copy; copyToRealmOrUpdate
                // overwrites a stored object with the same primary key instead of adding a second
                // one, so overlapping pages do not duplicate rows.
                ativacaoHistorico.setIdRealm(ativacaoHistorico.getId() + ativacaoHistorico.getTipoRegra());
                mRealm.copyToRealmOrUpdate(ativacaoHistorico);
            }
            mRealm.commitTransaction();

            // mostra o botão de carregar mais resultados
            RealmResults<AtivacaoHistorico> historico = findAtivacaoList(Sort.DESCENDING);
            // Example: with 20 records stored and a total of 57 the loading card shows; once 57
            // are stored it is hidden and onLoadMore stops asking.
            mAtivacaoCartaoHistoricoAdapter.setShowLoadingCard((historico.size() < respostaServidor.metadados.total) ? true : false);
            mProgressLayout.showContent();
        } else {
            Dialog.toast(getActivity(), "Não foi possível se comunicar com o servidor, verifique sua conexão com a Internet.");
            // With records stored only the toast appears; the failure message replaces the list
            // only when there is nothing to show.
            if (findAtivacaoList(Sort.DESCENDING).size() < 1)
                mProgressLayout.showMessage(R.string.mensagem_falha_conexao);
        }

        mAtivacaoCartaoHistoricoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<RespostaHistorico<AtivacaoHistorico>> call, Throwable t) {
        // Calls cancelled in onDestroy return here and leave the views as they are.
        if (mRealm.isClosed() || call.isCanceled())
            return;

        atualizar = false;
        requisitando = false;
        mRefreshLayout.setRefreshing(false);

        RealmResults<AtivacaoHistorico> ativacoesLocais = findAtivacaoList(Sort.DESCENDING);

        // Same split as a failed response: a full-screen message only when nothing is stored,
        // otherwise a toast picked by exception type over the cached list.
        if (ativacoesLocais.size() < 1) {
            mProgressLayout.showMessage(R.string.mensagem_falha_conexao);
        } else {
            if (t instanceof ConnectException || t instanceof SocketTimeoutException)
                Dialog.toast(this.activity, R.string.mensagem_falha_conexao);
            else
                Dialog.toast(this.activity, R.string.mensagem_erro_inesperado);

            t.printStackTrace();
        }
    }

}
