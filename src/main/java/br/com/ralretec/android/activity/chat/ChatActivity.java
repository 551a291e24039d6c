/*
 * Lists the logged-in user's conversations and offers two ways to contact support: the in-app form
 * in ContatoActivity and the device's e-mail app. Every load goes through requestConversas. The
 * first load, a new search, a swipe refresh and a contact sent from the form all ask for page 1.
 * Scrolling near the end asks for mPagina + 1. This activity is itself the Retrofit callback. Only
 * the call held in mCall is handled, and mPagina, set when the request is made, decides in
 * onResponse whether the page replaces the list or is appended to it.
 */
package br.com.ralretec.android.activity.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.activity.ContatoActivity;
import br.com.ralretec.android.adapter.ChatAdapter;
import br.com.ralretec.android.databinding.ActivityListaChatBinding;
import br.com.ralretec.android.model.Chat;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.util.EndlessRecyclerViewScrollListener;
import br.com.ralretec.android.util.KeyboardUtil;
import br.com.ralretec.android.util.StringUtil;
import br.com.ralretec.android.widget.Dialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's support conversations, paged from the server and filtered by the search field. A
 * conversation opens ChatDetalheActivity; a new contact is written in ContatoActivity.
 */
public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        Callback<RespostaHistorico<Chat>> {

    /**
     * Matched in onActivityResult to know that the answer comes from ContatoActivity.
     */
    private static final int RC_CONTATO = 3010;

    private ActivityListaChatBinding binding = null;
    private ChatAdapter mChatAdapter;
    private long mUsuarioId;
    /**
     * Page of the latest request; onResponse reads it, so it must be set before the call is
     * enqueued.
     */
    private int mPagina = 1;
    /**
     * When null, the request takes the overload without a search text.
     */
    private String mBusca = null;
    /**
     * True from a request until its callback is handled; it keeps onLoadMore from asking for
     * another page while one is in flight.
     */
    private boolean requisitando = false;
    /**
     * The only call whose callbacks are handled; older calls are ignored when they answer.
     */
    private Call<RespostaHistorico<Chat>> mCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListaChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        buildSupportActionBar(R.string.contact_us, true);

        Usuario usuario = mUsuarioDao.getUsuarioLogado();
        // Every request needs the user's id, so without a logged-in user the screen closes.
        if (usuario == null) {
            finish();
            return;
        }
        mUsuarioId = usuario.getId();

        binding.refreshChatLayout.setOnRefreshListener(this);
        buildListView();

        binding.editBuscaConversa.setOnEditorActionListener((v, actionId, event) -> {
            String busca = binding.editBuscaConversa.getText().toString().trim();
            // A blank search becomes null, so the unfiltered list is asked for again.
            mBusca = StringUtil.isEmptyOrNull(busca) ? null : busca;
            KeyboardUtil.hideSoftInputWindow(binding.editBuscaConversa);
            binding.messageLayoutChat.showProgress();
            // A new search starts again from page 1, so the filtered result replaces the list.
            requestConversas(1);
            return true;
        });

        binding.contactApp.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContatoActivity.class);
            Prefeitura prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();
            // -1L is sent when no city is selected.
            intent.putExtra("prefeitura_id", prefeitura != null ? prefeitura.getId() : -1L);
            startActivityForResult(intent, RC_CONTATO);
        });

        binding.contactEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare "mailto:" only matches e-mail apps. When no e-mail app is
            // installed, startActivity throws ActivityNotFoundException and a toast is shown
            // instead.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Dialog.toast(this, "Nenhum aplicativo de e-mail encontrado.");
            }
        });

        binding.messageLayoutChat.showProgress();
        requestConversas(1);
    }

    private void buildListView() {
        RecyclerView listView = binding.chatListView;
        // One vertical column. GAP_HANDLING_NONE keeps the layout manager from moving items to
        // fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listView.setLayoutManager(layoutManager);
        mChatAdapter = new ChatAdapter(this) {
            @Override
            protected void onItemClick(int position, int layoutPosition) {
                // The loading card past the last chat opens nothing.
                if (position >= 0 && position < getItemList().size()) {
                    Intent intent = new Intent(ChatActivity.this, ChatDetalheActivity.class);
                    intent.putExtra("contatoId", getItem(position).getId());
                    startActivity(intent);
                }
            }
        };
        listView.setAdapter(mChatAdapter);
        listView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The loading card is only shown while fewer chats are loaded than the server's
                // total. For example, with 20 of 45 loaded, page 2 is asked for. The activity's
                // own mPagina is used, not the listener's page, so a refresh that resets to page 1
                // restarts the count.
                if (!requisitando && mChatAdapter.isShowingLoadingCard()) {
                    requestConversas(mPagina + 1);
                }
            }
        });
    }

    /**
     * Pages start at 1; page 1 replaces the list and later pages are appended.
     */
    private void requestConversas(int pagina) {
        requisitando = true;
        mPagina = pagina;
        UsuarioService service = ServiceGenerator.service(UsuarioService.class);
        Call<RespostaHistorico<Chat>> call = mBusca == null
                ? service.conversas(mUsuarioId, pagina)
                : service.conversas(mUsuarioId, mBusca, pagina);
        // The earlier call is cancelled, and replacing mCall makes its callbacks fail the identity
        // check, including the onFailure a cancelled call reports.
        if (mCall != null) {
            mCall.cancel();
        }
        mCall = call;
        call.enqueue(this);
    }

    @Override
    public void onRefresh() {
        requestConversas(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A contact sent from ContatoActivity starts a new conversation.
        if (requestCode == RC_CONTATO && resultCode == RESULT_OK) {
            // Asking for page 1 brings in the conversation the contact just created.
            onRefresh();
        }
    }

    @Override
    public void onResponse(Call<RespostaHistorico<Chat>> call, Response<RespostaHistorico<Chat>> response) {
        // The answer to a superseded request is dropped, so it cannot overwrite a newer page.
        if (call != mCall) {
            return;
        }
        requisitando = false;
        binding.refreshChatLayout.setRefreshing(false);

        RespostaHistorico<Chat> resposta = response.body();
        if (response.code() == 200 && resposta != null && resposta.resultado != null) {
            if (mPagina == 1) {
                // Page 1 gives the adapter a new ArrayList copied from the response.
                mChatAdapter.setItemList(new ArrayList<>(resposta.resultado));
            } else {
                mChatAdapter.addItemList(resposta.resultado);
            }
            // Without metadata the total is 0, which hides the loading card and stops paging.
            int total = resposta.metadados != null ? resposta.metadados.total : 0;
            mChatAdapter.setShowLoadingCard(mChatAdapter.getItemList().size() < total);
            mChatAdapter.notifyDataSetChanged();

            if (mChatAdapter.getItemList().isEmpty()) {
                binding.messageLayoutChat.showMessage(R.string.mensagem_lista_vazia);
            } else {
                binding.messageLayoutChat.showContent();
            }
        } else if (mChatAdapter.getItemList().isEmpty()) {
            binding.messageLayoutChat.showMessage(R.string.mensagem_erro_inesperado);
        } else {
            Dialog.toast(this, R.string.mensagem_erro_inesperado);
        }
    }

    @Override
    public void onFailure(Call<RespostaHistorico<Chat>> call, Throwable t) {
        if (call != mCall) {
            return;
        }
        requisitando = false;
        binding.refreshChatLayout.setRefreshing(false);
        t.printStackTrace();
        // An empty list shows the connection message. Otherwise a connect or timeout error toasts
        // the connection message, and any other error toasts the generic one.
        if (mChatAdapter.getItemList().isEmpty()) {
            binding.messageLayoutChat.showMessage(R.string.mensagem_falha_conexao);
        } else if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            Dialog.toast(this, R.string.mensagem_falha_conexao);
        } else {
            Dialog.toast(this, R.string.mensagem_erro_inesperado);
        }
    }
}
