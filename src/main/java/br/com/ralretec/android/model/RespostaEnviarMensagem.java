/*
 * Carries the server's reply after a message is sent, with each Gson field bound to its JSON key,
 * such as data_criacao for the creation date.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RespostaEnviarMensagem {
	
	public long id;
	@SerializedName("destinatario_id")
	public long destinatarioId;
	@SerializedName("remetente_id")
	public long remetenteId;
	@SerializedName("contato_usuarios_id")
	public long contatoUsuariosId;
    @SerializedName("data_criacao")
    public Date dataCriacao;
    public String mensagem;
}
