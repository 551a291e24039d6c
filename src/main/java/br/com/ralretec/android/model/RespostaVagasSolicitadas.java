/*
 * Holds the quantidade_ativacoes and quantidade_vagas counts for an endereco, plus an error object
 * and the echoed request.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RespostaVagasSolicitadas {
	
	@SerializedName("quantidade_ativacoes")
	public int quantidadeAtivacoes;
	
	@SerializedName("quantidade_vagas")
	public int quantidadeVagas;
	
	public String endereco;
	
	public RespostaErro error;
	
	@SerializedName("request")
	public Map<String, Object> request;


}
