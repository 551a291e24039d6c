/*
 * Shows one conversation and lets the user answer it. onCreate loads the whole history once
 * through respostaConversas, with this activity as the callback, into mMensagens, the list the
 * adapter holds. Sending goes through enviarMensagem, whose own callback appends the message the
 * server returns. Between onResume and onPause, pushed messages for this conversation come through
 * mChatMessageHandler. Single messages, pushed or sent, are all added by addMensagem, which
 * notifies the adapter and scrolls to the newest.
 */
package br.com.ralretec.android.activity.chat;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.adapter.ChatRespostasAdapter;
import br.com.ralretec.android.databinding.ActivityDetalheChatBinding;
import br.com.ralretec.android.event.ChatMessageEvent;
import br.com.ralretec.android.model.ChatDetalhe;
import br.com.ralretec.android.model.RespostaEnviarMensagem;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.usuario.Usuario;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.retrofit.UsuarioService;
import br.com.ralretec.android.widget.Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The messages of one conversation, given by the "contatoId" extra (from the list or the chat
 * push). While the screen is in front it takes the pushed messages of this conversation, so no
 * notification is posted for them.
 */
public class ChatDetalheActivity extends BaseActivity implements Callback<RespostaHistorico<ChatDetalhe>> {

    private ActivityDetalheChatBinding binding = null;
    private ChatRespostasAdapter mAdapter;
    private final List<ChatDetalhe> mMensagens = new ArrayList<>();
    private long mContatoId;
    private Usuario mUsuario;

    /**
     * Returns false for a message of another conversation, leaving it unclaimed, and true once
     * this screen has taken it.
     */
    private final Function1<ChatMessageEvent, Boolean> mChatMessageHandler = event -> {
        if (event.getMessage().getContatoUsuariosId() != mContatoId) {
            return false;
        }
        // Pushes arrive on the messaging service's thread.
        runOnUiThread(() -> addMensagem(event.getMessage()));
        return true;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalheChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        buildSupportActionBar(R.string.contact_us, true);

        // -1 when the extra is missing.
        mContatoId = getIntent().getLongExtra("contatoId", -1);
        mUsuario = mUsuarioDao.getUsuarioLogado();
        if (mUsuario == null) {
            finish();
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The list fills from the bottom, so the newest message sits just above the input.
        layoutManager.setStackFromEnd(true);
        binding.listRespostasChat.setLayoutManager(layoutManager);
        // The adapter reads the view types from the constructor's list and binds from its item
        // list, so both are the same list.
        mAdapter = new ChatRespostasAdapter(this, mMensagens, mUsuario.getId());
        mAdapter.setItemList(mMensagens);
        binding.listRespostasChat.setAdapter(mAdapter);

        binding.btnSend.setOnClickListener(v -> enviarMensagem());

        binding.progressLayout.showProgress();
        ServiceGenerator.service(UsuarioService.class)
                .respostaConversas(mUsuario.getId(), mContatoId)
                .enqueue(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is a field, so the same instance is given to subscribe here and to
        // unsubscribe in onPause.
        ChatMessageEvent.Companion.subscribe(mChatMessageHandler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChatMessageEvent.Companion.unsubscribe(mChatMessageHandler);
    }

    private void addMensagem(ChatDetalhe mensagem) {
        mMensagens.add(mensagem);
        // The item is always added at the last index, which is also the position scrolled to.
        mAdapter.notifyItemInserted(mMensagens.size() - 1);
        binding.listRespostasChat.scrollToPosition(mMensagens.size() - 1);
    }

    private void enviarMensagem() {
        final String texto = binding.etMessage.getText().toString().trim();
        // Blank or whitespace-only text is not sent.
        if (texto.isEmpty()) {
            return;
        }
        // Disabled until either branch of EnviarMensagemCallback enables it again, so a second tap
        // cannot send the same text twice.
        binding.btnSend.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        // Sent percent-encoded, as ContatoActivity sends its text; the adapter decodes it.
        params.put("mensagem", Uri.encode(texto));
        ServiceGenerator.service(UsuarioService.class)
                .enviarMensagem(mUsuario.getId(), mContatoId, params)
                .enqueue(new EnviarMensagemCallback());
    }

    @Override
    public void onResponse(Call<RespostaHistorico<ChatDetalhe>> call, Response<RespostaHistorico<ChatDetalhe>> response) {
        RespostaHistorico<ChatDetalhe> resposta = response.body();
        if (response.code() == 200 && resposta != null && resposta.resultado != null) {
            // The contents are replaced in place, because the adapter holds this same list object
            // and a new list would not reach it.
            mMensagens.clear();
            mMensagens.addAll(resposta.resultado);
            mAdapter.notifyDataSetChanged();
            if (!mMensagens.isEmpty()) {
                binding.listRespostasChat.scrollToPosition(mMensagens.size() - 1);
            }
            binding.progressLayout.showContent();
        } else {
            binding.progressLayout.showMessage(R.string.mensagem_erro_inesperado);
        }
    }

    @Override
    public void onFailure(Call<RespostaHistorico<ChatDetalhe>> call, Throwable t) {
        t.printStackTrace();
        binding.progressLayout.showMessage(R.string.mensagem_falha_conexao);
    }

    private class EnviarMensagemCallback implements Callback<RespostaEnviarMensagem> {
        @Override
        public void onResponse(Call<RespostaEnviarMensagem> call, Response<RespostaEnviarMensagem> response) {
            binding.btnSend.setEnabled(true);
            RespostaEnviarMensagem r = response.body();
            if (response.isSuccessful() && r != null) {
                binding.etMessage.setText("");
                // The shown message is built from the server's answer. The recipient gets an empty
                // name and the sender the logged-in user's name.
                addMensagem(new ChatDetalhe(r.id, r.contatoUsuariosId, r.mensagem, r.dataCriacao,
                        new ChatDetalhe.UsuarioChat(r.destinatarioId, ""),
                        new ChatDetalhe.UsuarioChat(r.remetenteId, mUsuario.getNome())));
            } else {
                Dialog.toast(ChatDetalheActivity.this, R.string.mensagem_erro_inesperado);
            }
        }

        @Override
        public void onFailure(Call<RespostaEnviarMensagem> call, Throwable t) {
            binding.btnSend.setEnabled(true);
            t.printStackTrace();
            Dialog.toast(ChatDetalheActivity.this, R.string.mensagem_falha_conexao);
        }
    }
}
