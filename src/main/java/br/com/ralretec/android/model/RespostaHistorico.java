/*
 * Holds one page of results of any type T, with page count, total and summed notification value in
 * metadados, plus an error object and the echoed request.
 */
package br.com.ralretec.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RespostaHistorico<T> {
	
	public class Metadados {
        public int paginas;
        public int total;

        @SerializedName("valor_total_notificacoes")
        public float valorTotal;
	}
	
	public List<T> resultado;
	public RespostaHistorico<T>.Metadados metadados;

    public RespostaErro error;

    @SerializedName("request")
    public Map<String,Object> request;
}
