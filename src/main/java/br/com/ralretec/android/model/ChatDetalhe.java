/*
 * A single message in a support conversation, with sender and recipient, built either by Gson from
 * JSON or by the app itself.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ChatDetalhe {

    private String mensagem;
    /**
     * Gson fills this Date from the data_criacao key, using whatever date format the Gson instance
     * is set up with.
     */
    @SerializedName("data_criacao") private Date dataCriacao;
    private long id;
    private String situacao;
    private UsuarioChat remetente;
    /**
     * The contato_usuarios_id key fills this; it carries the id of the conversation the message
     * belongs to.
     */
    @SerializedName("contato_usuarios_id") private long contatoUsuariosId;
    private UsuarioChat destinatario;

    public ChatDetalhe() {
        /*do nothing*/
    }

    /**
     * Leaves situacao null; set it afterwards when a status is needed.
     */
    public ChatDetalhe(long id, long contatoUsuariosId, String mensagem, Date dataCriacao,
                       UsuarioChat destinatario, UsuarioChat remetente) {
        this.id = id;
        this.contatoUsuariosId = contatoUsuariosId;
        this.mensagem = mensagem;
        this.dataCriacao = dataCriacao;
        this.destinatario = destinatario;
        this.remetente = remetente;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getContatoUsuariosId() {
        return contatoUsuariosId;
    }

    public void setContatoUsuariosId(long contatoUsuariosId) {
        this.contatoUsuariosId = contatoUsuariosId;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public UsuarioChat getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(UsuarioChat destinatario) {
        this.destinatario = destinatario;
    }

    public UsuarioChat getRemetente() {
        return remetente;
    }

    public void setRemetente(UsuarioChat remetente) {
        this.remetente = remetente;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    /**
     * Minimal sender or recipient, holding only an id and a name in public fields.
     */
    public static final class UsuarioChat {

        public long id;
        public String nome;
        public UsuarioChat() {
        }

        public UsuarioChat(long id, String nome) {
            this.id = id;
            this.nome = nome;
        }
    }

}
