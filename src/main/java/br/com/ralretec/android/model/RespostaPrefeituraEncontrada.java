/*
 * Carries the reply of a Prefeitura lookup: the Prefeitura found, an EnderecoLocalizacao address,
 * an error object when the call failed, and the echoed request.
 */
package br.com.ralretec.android.model;

import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao;
import br.com.ralretec.android.model.prefeitura.Prefeitura;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RespostaPrefeituraEncontrada {
	
	public Prefeitura prefeitura;

	public RespostaErro error;

    public EnderecoLocalizacao endereco;

	@SerializedName("request")
	public Map<String,Object> request;
}
