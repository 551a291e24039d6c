/*
 * Holds a balance reply; the boxed cads stays null when its key is absent, while the primitive
 * saldo falls back to 0.0.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RespostaSaldoSolicitado {
	
	public double saldo;

	@SerializedName("cads")
	public Integer cads;

	public RespostaErro error;
	
	@SerializedName("request")
	public Map<String, Object> request;
}
