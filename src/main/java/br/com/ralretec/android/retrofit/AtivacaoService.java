/*
 * Retrofit declarations for activations. Two POSTs create a card-based or a time-based activation
 * under a prefeituraId. One GET lists the user's current activations. DELETE and the checkout POST
 * act on a single activation, addressed by prefeituraId and ativacaoId. The nested classes give
 * the Gson shape of the replies.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.RespostaErro;
import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.model.ativacao.AtivacaoEstorno;
import br.com.ralretec.android.model.ativacao.AtivacaoTempo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AtivacaoService {

    /**
     * Card activation uses the v3.1 path and time activation uses v4; both put prefeituraId into
     * the path and serialize the body with the configured converter.
     */
    @POST("/v3.1/prefeituras/{prefeituraId}/ativar-cartao")
    Call<RespostaAtivacaoCartao> ativarCartao(
            @Path("prefeituraId") long prefeituraId,
            @Body AtivacaoCartao ativacaoCartao);

    @POST("/v4/prefeituras/{prefeituraId}/ativar")
    Call<RespostaAtivacaoTempo> ativarTempo(
            @Path("prefeituraId") long prefeituraId,
            @Body AtivacaoTempo ativacaoTempo);

    @GET("/v3/usuarios/ativacoes")
    Call<AtivacaoValidaResponse> encontrarAtivacoesValidas();

    /**
     * The reply is Call<Void>, so only the HTTP status shows whether the cancellation succeeded.
     */
    @DELETE("/v4/prefeituras/{prefeituraId}/ativacoes/{ativacaoId}")
    Call<Void> cancelarAtivacao(
            @Path("prefeituraId") long prefeituraId,
            @Path("ativacaoId") long ativacaoId);

    @POST("/v4/prefeituras/{prefeituraId}/ativacoes/{ativacaoId}/checkout_ativacao")
    Call<AtivacaoEstorno> checkoutAtivacao(
            @Path("prefeituraId") long prefeituraId,
            @Path("ativacaoId") long ativacaoId);

    /**
     * Gson fills fields by their SerializedName keys; canceladas arrives as an array of longs and
     * stays null when the key is missing.
     */
    class RespostaAtivacaoCartao {
        @SerializedName("ativacao")
        public AtivacaoCartao ativacao;

        @SerializedName("canceladas")
        public long[] canceladas;

        @SerializedName("total_cartoes")
        public int totalCartoes;
    }

    /**
     * Besides the activation, this reply can carry an error object, the echoed request as a raw
     * map, and the user's balance as a double.
     */
    class RespostaAtivacaoTempo {
        @SerializedName("ativacao")
        public AtivacaoTempo ativacao;

        @SerializedName("canceladas")
        public long[] canceladas;

        @SerializedName("error")
        public RespostaErro error;

        @SerializedName("request")
        public Map<String, Object> request;

        @SerializedName("saldo_usuario")
        public double saldoUsuario;
    }

    /**
     * Both lists start empty, so a reply without ativacoes_cartao or ativacoes_tempo leaves an
     * empty list rather than null; an explicit JSON null still replaces it.
     */
    class AtivacaoValidaResponse {
        @SerializedName("ativacoes_cartao")
        public List<AtivacaoCartao> ativacoesCartao = new ArrayList<>();

        @SerializedName("ativacoes_tempo")
        public List<AtivacaoTempo> ativacoesTempo = new ArrayList<>();

        @SerializedName("error")
        public RespostaErro error;

        @SerializedName("request")
        public Map<String, Object> request;
    }
}
