/*
 * Lists notifications for every stored vehicle plate in the locally selected prefeitura, fetched
 * from PrefeituraService each time the fragment resumes or the user pulls to refresh; nothing from
 * the response is stored. The constructor reads the selected prefeitura and onCreate joins the
 * plates, each once per instance. requestNotificacaoList sends both with a status filter.
 * onResponse handles server error codes, then shows a no-notifications message or hands the list
 * to the adapter with a leading null slot that the click handler skips.
 */
package br.com.ralretec.android.activity.report.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.report.NotificacaoActivity;
import br.com.ralretec.android.activity.report.NotificacaoDetalheActivity;
import br.com.ralretec.android.adapter.NotificacaoAdapter;
import br.com.ralretec.android.databinding.FragmentListagemNotificacaoBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.model.veiculo.Veiculo;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.realm.VeiculoDAO;
import br.com.ralretec.android.retrofit.PrefeituraService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.Crashlytics;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.ProgressLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificacaoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Callback<RespostaHistorico<NotificacaoHistorico>> {

    private FragmentListagemNotificacaoBinding binding = null;
    private NotificacaoAdapter mNotificacaoAdapter;
    private ProgressLayout mProgressLayout;
    private SwipeRefreshLayout mRefreshLayout;
    private VeiculoDAO mVeiculoDao;
    private Realm mRealm;
    private NotificacaoActivity activity;

    /**
     * Plates joined with "|", built once in onCreate; empty means no vehicle is stored, and then
     * no request is made.
     */
    private String placas = "";
    /**
     * Stays -1, with an empty sigla, when no prefeitura is selected; requestNotificacaoList then
     * shows a message instead of calling the server.
     */
    private long prefeituraId;
    private String prefeituraSigla;

    public static NotificacaoFragment newInstance() {
        return new NotificacaoFragment();
    }

    /**
     * The Realm opened here is closed in onDestroy; the prefeitura and sigla are read only once,
     * so a later change of selection is not seen by this instance.
     */
    public NotificacaoFragment (){
        mRealm = Realm.getDefaultInstance();
        PrefeituraResumo prefeituraResumo = new PrefeituraDAO(mRealm).findPrefeituraResumoSelecionada();
        prefeituraId = prefeituraResumo != null ? prefeituraResumo.getId() : -1;
        prefeituraSigla = prefeituraResumo != null ? prefeituraResumo.getSigla() : "";
        mVeiculoDao = new VeiculoDAO(mRealm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPlacas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen fetches the list again.
        fillTransacaoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    /**
     * Appends to placas, so it relies on running once per instance. Example: plates A, B and C
     * give "A|B|C", because the separator is skipped after the last one.
     */
    private void getPlacas() {
        RealmResults<Veiculo> veiculos = mVeiculoDao.findAll();

        for (int i = 0; i < veiculos.size(); i++) {
            if ((i + 1) == veiculos.size()) {
                this.placas += veiculos.get(i).getPlaca();
            } else {
                this.placas += veiculos.get(i).getPlaca() +
                        "|";
            }
        }
    }

    public void fillTransacaoList() {
        if (placas.isEmpty()) {
            // mProgressLayout is null until onCreateView runs, and the message is skipped in that
            // case.
            if (mProgressLayout != null) {
                mProgressLayout.showMessage("Cadastre a placa do seu veículo para ver as notificações.");
            }
        } else {
            requestNotificacaoList();
        }
    }

    @Override
    public void onRefresh() {
        // Catches only exceptions thrown while building or enqueuing the request; server and
        // network errors arrive later in the callbacks.
        try {
            requestNotificacaoList();
        } catch (Exception e) {
            mProgressLayout.showMessage(R.string.mensagem_erro_inesperado);
        }
    }

    private void buildProgressLayout(View rootView) {
        mProgressLayout = binding.progressLayout;
    }

    private void buildRefreshLayout(View rootView) {
        mRefreshLayout = binding.notifyRefreshLayout;
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void buildListView(View rootView) {
        RecyclerView mListView = binding.notifyListView;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mListView.setLayoutManager(layoutManager);

        // The second argument is false only when the sigla is PSA or RPB.
        mNotificacaoAdapter = new NotificacaoAdapter(getActivity(), !"PSA".equals(prefeituraSigla) && !"RPB".equals(prefeituraSigla)) {
            @Override
            protected void onItemClick(int position, int id) {
                // Position 0 holds the null placeholder added by preencheListaNotificacao, so it
                // never opens the detail screen.
                if (position > 0) {
                    NotificacaoHistorico notificacaoHistorico = getItem(position);
                    showDetalheActivity(notificacaoHistorico);
                }
            }
        };
        mListView.setAdapter(mNotificacaoAdapter);
    }

    private void showDetalheActivity(NotificacaoHistorico notificacaoHistorico) {
        Intent i = new Intent(activity, NotificacaoDetalheActivity.class);
        // The whole notification object is passed as the extra, not just an id.
        i.putExtra("notificacao", notificacaoHistorico);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentListagemNotificacaoBinding.inflate(getLayoutInflater(), container, false);
        RelativeLayout rootView = binding.getRoot();


        buildProgressLayout(rootView);
        buildRefreshLayout(rootView);
        buildListView(rootView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a NotificacaoActivity, since the cast throws otherwise; the activity is
        // used for toasts and for the detail intent.
        this.activity = (NotificacaoActivity) context;
    }

    private void preencheListaNotificacao(List<NotificacaoHistorico> historicoList) {
        // The null placeholder is inserted into the response list itself, so real items start at
        // position 1.
        historicoList.add(0, null);

        mNotificacaoAdapter.setItemList(historicoList);
        mNotificacaoAdapter.notifyDataSetChanged();

        mProgressLayout.showContent();
    }

    private void requestNotificacaoList() {
        mProgressLayout.showProgress();

        // Both the -1 default and 0 are rejected as ids.
        if (prefeituraId > 0) {
            // For CPM and SRM the filter becomes "TOLERANCIA|ABERTA|PAGA|CANCELADA|VENCIDA"; other
            // siglas get the first four statuses only.
            String status = "TOLERANCIA|ABERTA|PAGA|CANCELADA";
            if (prefeituraSigla.equals("CPM") || prefeituraSigla.equals("SRM")){
                status += "|VENCIDA";
            }

            ServiceGenerator.service(PrefeituraService.class)
                    .notificacoes(prefeituraId, placas, status, 50)
                    .enqueue(this);
        } else {
            mProgressLayout.showMessage("Selecione uma prefeitura para ver suas notificações.");
        }
    }

    @Override
    public void onResponse(Call<RespostaHistorico<NotificacaoHistorico>> call, Response<RespostaHistorico<NotificacaoHistorico>> response) {
        mRefreshLayout.setRefreshing(false);

        // Error code 1001 shows a message and stops. Code 3200 starts a new request and still
        // falls through to the checks below. Any other code shows the generic message and stops.
        // An error body that can't be parsed is reported to
        // Crashlytics and the screen is left as it was.
        if (response.errorBody() != null) {
            ErrorHandler.ErrorBody errorBody = ErrorHandler.parse(response);

            if (errorBody != null && errorBody.error != null) {
                int codigo = errorBody.error.code;

                if (codigo == 1001) {
                    mProgressLayout.showMessage("Parametros inválidos, favor nos contatar");
                    return;
                } else if (codigo == 3200) {
                    onRefresh();
                } else {
                    mProgressLayout.showMessage(R.string.mensagem_erro_inesperado);
                    return;
                }
            } else {
                String mensagem = "[NotificacaoFragment response null] " + response.toString();
                Crashlytics.Companion.recordException(new Exception(mensagem));
                return;
            }
        }

        // Reached when there is no error body, or after the 3200 branch; a total of 0 shows the
        // message instead of the list, whatever resultado holds.
        if (response.code() == 200 && response.body() != null) {
            List<NotificacaoHistorico> notificacaoHistorico = response.body().resultado;
            if (response.body().metadados.total == 0) {
                mProgressLayout.showMessage("Você não possui notificações");
            } else {
                preencheListaNotificacao(notificacaoHistorico);
            }
        }
    }

    @Override
    public void onFailure(Call<RespostaHistorico<NotificacaoHistorico>> call, Throwable t) {
        mRefreshLayout.setRefreshing(false);

        // Unlike a stale success, every failure replaces the list with a message as well as
        // showing a toast.
        if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            Dialog.toast(this.activity, R.string.mensagem_falha_conexao);
            mProgressLayout.showMessage(R.string.mensagem_falha_conexao);
        } else {
            Dialog.toast(this.activity, R.string.mensagem_erro_inesperado);
            mProgressLayout.showMessage(R.string.mensagem_erro_inesperado);
        }

        t.printStackTrace();
    }
}
