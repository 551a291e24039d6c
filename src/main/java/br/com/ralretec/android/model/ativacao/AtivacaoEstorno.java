/*
 * Carries the valor and minutos_estornados of a reversal reply, plus an error object and the
 * echoed request when present.
 */
package br.com.ralretec.android.model.ativacao;

import br.com.ralretec.android.model.RespostaErro;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AtivacaoEstorno {

    @SerializedName("valor")
    public double valor;

    @SerializedName("minutos_estornados")
    public int minutosEstornados;

    @SerializedName("error")
    public RespostaErro error;

    @SerializedName("request")
    public Map<String,Object> request;
}
