/*
 * Retrofit calls that page through the user's transaction and activation history. The ...Primeiro
 * calls fetch without ordem. The ...Maior and ...Menor calls fix ordem in the URL and add the data
 * value as a query parameter. Separate calls fetch one transaction in detail.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.historico.AtivacaoHistorico;
import br.com.ralretec.android.model.historico.TransacaoHistorico;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HistoricoService {

    /**
     * Interface fields are implicitly public static final, and these compile-time constants can
     * therefore be concatenated into the annotation values below.
     */
    final String PRIMEIRO = "PRIMEIRO";
    final String MAIOR = "MAIOR";
    final String MENOR = "MENOR";

    @GET("/v3/usuarios/historico/transacoes")
    Call<RespostaHistorico<TransacaoHistorico>> transacoesPrimeiro();

    /**
     * Retrofit keeps the query string written in the relative URL and appends data after it; a
     * null data is left out.
     */
    @GET("/v3/usuarios/historico/transacoes?ordem=" + MAIOR)
    Call<RespostaHistorico<TransacaoHistorico>> transacoesMaior(@Query("data") Long data);

    @GET("/v3/usuarios/historico/transacoes?ordem=" + MENOR)
    Call<RespostaHistorico<TransacaoHistorico>> transacoesMenor(@Query("data") Long data);

    /**
     * Takes the transaction id in the path and tipo_transacao as a query parameter, and returns a
     * single entry instead of a page.
     */
    @GET("/v3/usuarios/historico/transacoes/{id}")
    Call<TransacaoHistorico> transacaoDetalhado(@Path("id") long idTransacao, @Query("tipo_transacao") String tipoTransacao);

    @GET("/v3/usuarios/historico/ativacoes")
    Call<RespostaHistorico<AtivacaoHistorico>> ativacoesPrimeiro();

    @GET("/v3/usuarios/historico/ativacoes?ordem=" + MAIOR)
    Call<RespostaHistorico<AtivacaoHistorico>> ativacoesMaior(@Query("data") Long data);

    @GET("/v3/usuarios/historico/ativacoes?ordem=" + MENOR)
    Call<RespostaHistorico<AtivacaoHistorico>> ativacoesMenor(@Query("data") Long data);
}
