/*
 * Shows the messages of one chat conversation, each in one of two bubble layouts. getItemViewType
 * compares each message's sender id with the current user's id. onCreateViewHolder turns the
 * received type into a server-side layout and the sent type into a user-side layout.
 * onBindViewHolder URL-decodes the message into whichever holder it gets.
 */
package br.com.ralretec.android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import br.com.ralretec.android.databinding.LayoutRespServidorChatBinding;
import br.com.ralretec.android.databinding.LayoutRespUsuarioChatBinding;
import br.com.ralretec.android.model.ChatDetalhe;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ChatRespostasAdapter extends AbstractAdapter <AbstractAdapter.AbstractViewHolder, ChatDetalhe> {

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    /**
     * Read only by getItemViewType, so it must hold the messages in the same order as the items
     * bound to each position.
     */
    private List<ChatDetalhe> mMessageList;
    private long  mUsuarioId;


    /**
     * usuarioId is unboxed into the long field, so passing null throws a NullPointerException
     * here.
     */
    public ChatRespostasAdapter(Context context, List<ChatDetalhe> messageList, Long usuarioId) {
        super(context);
        mMessageList = messageList;
        mUsuarioId = usuarioId;
    }

    @Override
    public int getItemViewType(int position) {
        ChatDetalhe message = mMessageList.get(position);

        // Messages whose sender is the current user count as sent; every other sender, including a
        // different id, counts as received.
        if (message.getRemetente().id == mUsuarioId) {
            return VIEW_TYPE_MESSAGE_SENT;
        }  else {
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    @Override
    protected void onBindViewHolder(AbstractAdapter.AbstractViewHolder holder, int position, ChatDetalhe chatDetalhe) {

        // Both branches decode the same way and differ only in which binding receives the text.
        if (holder instanceof ViewHolderServidor) {

            try{
                String decodeTexto = chatDetalhe.getMensagem();
                // Decodes percent escapes and '+' as UTF-8. The catch only runs if the charset is
                // reported unsupported, and it then shows the raw message.
                decodeTexto = URLDecoder.decode(decodeTexto,"UTF-8");
                ((ViewHolderServidor) holder).binding.textConversa.setText(decodeTexto);
            }catch(UnsupportedEncodingException e1){
                ((ViewHolderServidor) holder).binding.textConversa.setText(chatDetalhe.getMensagem());
            }

        } else if (holder instanceof ViewHolderUsuario) {

            try{
                String decodeTexto = chatDetalhe.getMensagem();
                decodeTexto = URLDecoder.decode(decodeTexto,"UTF-8");
                ((ViewHolderUsuario) holder).binding.textConversa.setText(decodeTexto);
            }catch(UnsupportedEncodingException e1){
                ((ViewHolderUsuario) holder).binding.textConversa.setText(chatDetalhe.getMensagem());
            }

        }
    }


    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mensagens recebidas usam o layout do servidor; as enviadas, o layout do usuário.
        if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            LayoutRespServidorChatBinding binding = LayoutRespServidorChatBinding.inflate(mLayoutInflater, parent, false);
            return new ViewHolderServidor(binding);
        } else {
            LayoutRespUsuarioChatBinding binding = LayoutRespUsuarioChatBinding.inflate(mLayoutInflater, parent, false);
            return new ViewHolderUsuario(binding);
        }


    }



    /**
     * Holder for received messages, built from the server-side layout.
     */
    public  class ViewHolderServidor extends  AbstractAdapter.AbstractViewHolder  {
        public LayoutRespServidorChatBinding binding;

        public ViewHolderServidor(LayoutRespServidorChatBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    /**
     * Holder for sent messages, built from the user-side layout.
     */
    public  class ViewHolderUsuario extends  AbstractAdapter.AbstractViewHolder  {
        public LayoutRespUsuarioChatBinding binding;

        public ViewHolderUsuario(LayoutRespUsuarioChatBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


}
