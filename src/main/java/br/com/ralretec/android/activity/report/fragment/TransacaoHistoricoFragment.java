/*
 * Shows the user's transaction history as a list backed by a local Realm cache, which it fills
 * from the history web service in pages. onCreate empties the cached table, so each new fragment
 * starts from the server. fillTransacaoList reads the cache newest first and either asks for the
 * first page or for records newer than the newest cached one. Scrolling to the end asks for
 * records older than the oldest cached one. Every reply arrives in onResponse or onFailure, which
 * store results in Realm and update the adapter and progress views. The flags atualizar and
 * requisitando link these steps, and the Realm instance lives from construction until onDetach.
 */
package br.com.ralretec.android.activity.report.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.report.HistoricoActivity;
import br.com.ralretec.android.activity.report.TransacaoHistoricoDetalheActivity;
import br.com.ralretec.android.adapter.TransacaoHistoricoAdapter;
import br.com.ralretec.android.databinding.FragmentHistoricoTransacaoBinding;
import br.com.ralretec.android.helper.DateHelper;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.historico.TransacaoHistorico;
import br.com.ralretec.android.realm.TransacaoHistoricoDAO;
import br.com.ralretec.android.retrofit.HistoricoService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.EndlessRecyclerViewScrollListener;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.util.PADate;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.ProgressLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransacaoHistoricoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        Callback<RespostaHistorico<TransacaoHistorico>> {

    /**
     * Purchase date field used for every sort and for the one-week pending filter, so the cache
     * list is always newest first.
     */
    private static final String COLUNA_ORDENACAO = "dataCompra";

    /**
     * Request code for the detail screen; onActivityResult refreshes only when this code comes
     * back with RESULT_OK.
     */
    private static final int RC_TRANSACAO_DETALHE = 2542;

    private HistoricoActivity activity;
    private ProgressLayout mProgressLayout;
    private SwipeRefreshLayout mRefreshLayout;
    private TransacaoHistoricoAdapter mTransacaoHistoricoAdapter;
    /**
     * Set once in onCreate, so the one-week window is measured from fragment creation, not from
     * each fill.
     */
    private Date todayLessOneWeek;

    /**
     * True until the first reply or failure; while true, a fill with cached data also fetches
     * newer records. Afterwards a fill only redraws.
     */
    private boolean atualizar = true;
    /**
     * Set when a request is sent and cleared in both callbacks; the endless-scroll listener checks
     * it so only one older-page request is in flight.
     */
    private boolean requisitando = false;
    private Helper sharedPrefs = Helper.getInstance();

    private FragmentHistoricoTransacaoBinding binding = null;

    /**
     * Opened when the fragment object is built, shared with the DAO below, and closed in onDetach;
     * the callbacks test isClosed before touching it.
     */
    private final Realm mRealm = Realm.getDefaultInstance();
    private TransacaoHistoricoDAO transacaoHistoricoDAO = new TransacaoHistoricoDAO(mRealm);

    public static TransacaoHistoricoFragment newInstance() {
        return new TransacaoHistoricoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Clears every cached transaction so the list is rebuilt from the server; a failure here
        // is only printed and creation goes on.
        try{
            mRealm.beginTransaction();
            mRealm.delete(TransacaoHistorico.class);
            mRealm.commitTransaction();
        } catch (Throwable e){
            System.out.println(e);
        }

        // uma semana em minutos
        todayLessOneWeek = DateHelper.subtractMinutesFromDate(PADate.Companion.now(), 10080);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible() && LoginHelper.isLoggedIn()) {
            fillTransacaoList();
        }
    }

    /**
     * Live Realm query, newest purchase first; the adapter is handed this same result in
     * fillTransacaoList.
     */
    private RealmResults<TransacaoHistorico> findTransacaoList() {
        return this.transacaoHistoricoDAO.findAllSorted(COLUNA_ORDENACAO, Sort.DESCENDING);
    }

    private void requestTransacaoRecenteList() {
        // With the list sorted descending, first() is the newest cached purchase, whose date
        // becomes the lower bound for the "MAIOR" request. An empty cache sends nothing.
        RealmResults<TransacaoHistorico> list = this.transacaoHistoricoDAO.where().sort(COLUNA_ORDENACAO, Sort.DESCENDING).findAll();

        // tratar para caso a lista de transações não possua item
        if (list.isEmpty()) {
            return;
        }

        TransacaoHistorico transacaoHistoricoRecente = list.first();
        if (transacaoHistoricoRecente == null) {
            return;
        }

        requestTransacaoList("MAIOR", transacaoHistoricoRecente);
    }

    private void requestTransacaoAntigaList() {
        // Ascending sort makes first() the oldest cached purchase, whose date bounds the "MENOR"
        // request for older records.
        TransacaoHistorico transacaoHistoricoAntiga = this.transacaoHistoricoDAO.where().sort(COLUNA_ORDENACAO, Sort.ASCENDING).findAll().first();
        requestTransacaoList("MENOR", transacaoHistoricoAntiga);
    }

    /**
     * tipo picks the endpoint. "MAIOR" and "MENOR" send the reference's purchase time in epoch
     * milliseconds. Any other value, such as "PRIMEIRO", calls the first-page endpoint and does
     * not read the reference, so null is accepted then.
     */
    private void requestTransacaoList(String tipo, TransacaoHistorico transacaoHistoricoReferencia) {
        requisitando = true;

        Call<RespostaHistorico<TransacaoHistorico>> call;

        if ("MAIOR".equals(tipo)) {
            call = ServiceGenerator.service(HistoricoService.class).transacoesMaior(transacaoHistoricoReferencia.getDataCompra().getTime());
        } else if ("MENOR".equals(tipo)) {
            call = ServiceGenerator.service(HistoricoService.class).transacoesMenor(transacaoHistoricoReferencia.getDataCompra().getTime());
        } else {
            call = ServiceGenerator.service(HistoricoService.class).transacoesPrimeiro();
        }

        // Asynchronous; the reply comes back to this fragment's onResponse or onFailure.
        call.enqueue(this);
    }

    private void fillTransacaoList() {
        RealmResults<TransacaoHistorico> list = this.findTransacaoList();
        // Searches only cached rows bought after the one-week cutoff that are still "PENDENTE".
        TransacaoHistorico transacao =
                list.where()
                        .greaterThan(COLUNA_ORDENACAO, this.todayLessOneWeek)
                        .equalTo("estadoTransacao", "PENDENTE")
                        .findFirst();
        // A recent pending transaction forces a first-page reload and sets the shared
        // "atualizar_saldo" flag. With a non-empty cache and atualizar still true, a "MAIOR"
        // request is also sent below.
        if (transacao!= null) {
            requestTransacaoList("PRIMEIRO", null);
            sharedPrefs.setSharedBoolean("atualizar_saldo", true);
            sharedPrefs.saveSharedValues();
        }

        this.mTransacaoHistoricoAdapter.setItemList(list);
        // An empty cache shows the progress view and loads the first page. Otherwise, on the first
        // fill the swipe spinner is shown and newer records are fetched; on later fills the list
        // is only redrawn.
        if (list.size() < 1) {
            this.mProgressLayout.showProgress();
            requestTransacaoList("PRIMEIRO", null);
        } else if (this.atualizar) {
            this.mTransacaoHistoricoAdapter.notifyDataSetChanged();
            this.mRefreshLayout.setRefreshing(true);
            requestTransacaoRecenteList();
        } else {
            this.mTransacaoHistoricoAdapter.notifyDataSetChanged();
        }
    }

    //--------------- Métodos do SwipeRefreshLayout.OnRefreshListener ---------------

    @Override
    public void onRefresh() {
        // A swipe on an empty cache has no reference date, so it asks for the first page instead
        // of newer records.
        if (this.findTransacaoList().isEmpty()) {
            requestTransacaoList("PRIMEIRO", null);
        } else {
            requestTransacaoRecenteList();
        }
    }

    //--------------- Métodos do Fragment ---------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_TRANSACAO_DETALHE && resultCode == Activity.RESULT_OK) {
            this.onRefresh();
        }
    }

    /**
     * Also fills when a pager makes the fragment visible; isVisible() keeps this from running
     * before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isVisibleToUser && LoginHelper.isLoggedIn()) {
            fillTransacaoList();
        }
    }

    //--------------- Métodos da exibição da tela ---------------

    private void buildProgressLayout(View v) {
        this.mProgressLayout = this.binding.progressLayout;
    }

    private void buildRefreshLayout(View v) {
        this.mRefreshLayout = this.binding.refreshLayout;
        this.mRefreshLayout.setOnRefreshListener(this);
    }

    private void buildListView(View v) {
        RecyclerView listView = this.binding.transacaoHistoricoListView;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listView.setLayoutManager(layoutManager);
        // Item clicks open the detail screen for the transaction at that adapter position.
        this.mTransacaoHistoricoAdapter = new TransacaoHistoricoAdapter(getContext()) {
            @Override
            protected void onItemClick(int position, int itemId) {
                TransacaoHistorico transacao = this.getItem(position);
                showDetalheActivity(transacao);
            }
        };
        listView.setAdapter(this.mTransacaoHistoricoAdapter);
        listView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Older pages load only when no request is pending and the adapter still shows its
                // loading card. That card is turned off in onResponse once every record is cached.
                if (!requisitando && mTransacaoHistoricoAdapter.isShowingLoadingCard()) {
                    requestTransacaoAntigaList();
                }
            }
        });
    }

    private void showDetalheActivity(TransacaoHistorico transacao) {
        Intent intent = new Intent(this.activity, TransacaoHistoricoDetalheActivity.class);
        // Only the transaction key is passed; the detail screen finds the record from it.
        intent.putExtra("transacao_key", transacao.getKey());
        startActivityForResult(intent, RC_TRANSACAO_DETALHE);
    }

    //--------------- Métodos do Android ---------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentHistoricoTransacaoBinding.inflate(getLayoutInflater(), container, false);

        View v = binding.getRoot();

        this.buildProgressLayout(v);
        this.buildRefreshLayout(v);
        this.buildListView(v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a HistoricoActivity; any other host throws ClassCastException here.
        this.activity = (HistoricoActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the shared Realm; late callbacks see isClosed() and return before touching views
        // or data.
        this.mRealm.close();
    }

    @Override
    public void onResponse(Call<RespostaHistorico<TransacaoHistorico>> call, Response<RespostaHistorico<TransacaoHistorico>> response) {
        // Both flags are cleared before the closed-Realm check, so a late reply still ends the
        // "request pending" state.
        this.atualizar = false;
        this.requisitando = false;

        if (this.mRealm.isClosed()) {
            return;
        }

        this.mRefreshLayout.setRefreshing(false);

        // A 400 shows the server's error message in the progress area. A 200 with a body is
        // stored. Any other status shows a full-screen error if nothing is cached, or a toast
        // otherwise.
        if (response.code() == 400) {
            ErrorHandler.ErrorBody error = ErrorHandler.parse(response);
            this.mProgressLayout.showMessage(error.error.message);
        } else if (response.code() == 200 && response.body() != null) {
            RespostaHistorico<TransacaoHistorico> resposta = response.body();
            // Runs on the received items before they are stored with copyToRealmOrUpdate, which
            // updates rows already cached instead of duplicating them.
            TransacaoHistoricoDAO.buildTransacaoKey(resposta.resultado);

            this.mRealm.beginTransaction();
            this.mRealm.copyToRealmOrUpdate(resposta.resultado);
            this.mRealm.commitTransaction();
            // The empty-list message appears only when both the cache and the server total are
            // empty.
            if(this.findTransacaoList().size() < 1 && resposta.metadados.total<1) {
                this.mProgressLayout.showMessage(R.string.mensagem_lista_vazia);
                return;
            }
            // Keeps the loading card while fewer rows are cached than the server total. For
            // example, 20 of 35 keeps it, and 35 of 35 hides it and stops further load-more.
            this.mTransacaoHistoricoAdapter.setShowLoadingCard(this.findTransacaoList().size() < resposta.metadados.total);
            this.mTransacaoHistoricoAdapter.notifyDataSetChanged();
            this.mProgressLayout.showContent();
        } else if (this.findTransacaoList().size() < 1) {
            this.mProgressLayout.showMessage(R.string.mensagem_erro_inesperado);
        } else {
            Dialog.toast(this.activity, R.string.mensagem_erro_inesperado);
        }
    }

    @Override
    public void onFailure(Call<RespostaHistorico<TransacaoHistorico>> call, Throwable t) {
        this.atualizar = false;
        this.requisitando = false;

        if (this.mRealm.isClosed()) {
            return;
        }

        this.mRefreshLayout.setRefreshing(false);
        // With nothing cached, the failure replaces the list area and returns early. Otherwise a
        // toast tells a connect or timeout error apart from any other error.
        if (this.findTransacaoList().size() < 1) {
            this.mProgressLayout.showMessage(R.string.mensagem_falha_conexao);
            return;
        } else if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            Dialog.toast(this.activity, R.string.mensagem_falha_conexao);
        } else {
            Dialog.toast(this.activity, R.string.mensagem_erro_inesperado);
        }
        t.printStackTrace();

    }


}
