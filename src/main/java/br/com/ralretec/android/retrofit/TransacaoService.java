/*
 * Declares the Retrofit endpoints for buying credits and cards, refunding a purchase, and creating
 * and paying a payment intent for notifications, plus the Gson-mapped response bodies. Request
 * bodies are free-form maps, so their keys are decided entirely by the callers. Each response type
 * has an error field parsed from the same JSON body as its payload fields.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.RespostaErro;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransacaoService {
    /**
     * Gson fills these public fields by the JSON names in SerializedName; keys absent from the
     * body leave Java defaults, so a missing saldo reads as 0.0 and a missing string as null.
     */
    class RespostaComprarCreditos {
        @SerializedName("informacao_adicional")
        public String informacaoAdicional;
        @SerializedName("saldo")
        public double saldo;
        /**
         * Date fields depend on the converter's Gson for parsing; ServiceGenerator's builder
         * registers no date format, so Gson's default date handling applies there.
         */
        @SerializedName("pix_expiration_date")
        public Date pixExpirationDate;
        @SerializedName("pix_qr_code")
        public String pixQrCode;
        @SerializedName("url_recurso_externo")
        public String urlRecurso;
        @SerializedName("forma_pagamento")
        public String formaPagamento;
        @SerializedName("estado")
        public String estado;
        @SerializedName("error")
        public RespostaErro error;
        /**
         * Kept untyped: Gson turns nested objects into maps and every JSON number into a Double
         * here, so an id of 7 arrives as 7.0.
         */
        @SerializedName("request")
        public Map<String, Object> request;
    }

    class RespostaComprarCartoes {
        @SerializedName("total_cartoes")
        public int totalCartoes;
        @SerializedName("error")
        public RespostaErro error;
        @SerializedName("request")
        public Map<String, Object> request;
    }

    class RespostaIntencaoPagamentoNotificacoes {
        @SerializedName("gateway")
        public Gateway gateway;
        @SerializedName("request")
        public Map<String, Object> request;
        @SerializedName("valor")
        public double valor;
        @SerializedName("forma_pagamento")
        public String formaPagamento;
        @SerializedName("prefeitura_id")
        public long prefeituraId;
        /**
         * A JSON array of ids becomes this int array; a value beyond int range makes the whole
         * body fail to parse.
         */
        @SerializedName("notificacoes_ids")
        public int[] notificacoesIds;
        @SerializedName("error")
        public RespostaErro error;
        @SerializedName("uuid_transacao")
        public String uuidTransacao;
    }

    /**
     * transacaoCriada stays false when the key is absent, the same as an explicit false.
     */
    class RespostaPagarIntencaoPagamentoNotificacoes {
        @SerializedName("transacao")
        public Transacao transacao;
        @SerializedName("request")
        public Map<String, Object> request;
        @SerializedName("forma_pagamento")
        public String formaPagamento;
        @SerializedName("error")
        public RespostaErro error;
        @SerializedName("transacao_criada")
        public boolean transacaoCriada;
    }

    /**
     * Parsed from the gateway object inside RespostaIntencaoPagamentoNotificacoes.
     */
    class Gateway {
        @SerializedName("split")
        public boolean split;
        @SerializedName("id")
        public long id;
    }

    class Transacao {
        @SerializedName("estado")
        public String estado;
        @SerializedName("uuid_transacao")
        public String uuidTransacao;
        @SerializedName("prefeitura_id")
        public long prefeituraId;
        @SerializedName("pix_expiration_date")
        public Date pixExpirationDate;
        @SerializedName("pix_qr_code")
        public String pixQrCode;
        @SerializedName("valor")
        public double valor;
        @SerializedName("valor_subtotal")
        public double valorSubtotal;
        @SerializedName("operacao")
        public String operacao;
        @SerializedName("codigo")
        public String codigo;
        @SerializedName("referencia_externa")
        public String referenciaExterna;
        @SerializedName("url_recurso_externo")
        public String urlRecurso;
        @SerializedName("id")
        public long id;
        @SerializedName("conta_usuario_id")
        public long contaUsuarioId;
    }

    /**
     * Paths starting with a slash resolve from the host root, dropping any path in the base URL.
     * When the service comes from ServiceGenerator.createService, the Origem-Movimento passed here
     * is overwritten by tokenInterceptor.
     */
    @POST("/v4/usuarios/{usuarioId}/compras")
    Call<RespostaComprarCreditos> comprarCreditos(@Header("Origem-Movimento") String origemMovimento,
                                                  @Header("x-versao-gateway-pagamento") String versaoGatewayPagamento,
                                                  @Path("usuarioId") long usuarioId,
                                                  @Body Map<String, Object> body);

    @POST("/v3.1/prefeitura/{prefeituraId}/comprar-cartoes")
    Call<RespostaComprarCartoes> comprarCartoes(@Path("prefeituraId") long prefeituraId,
                                                @Body Map<String, Object> body);

    /**
     * The reply is read as a map of strings, so a nested object in it fails to parse, while
     * numbers are turned into strings.
     */
    @POST("/v3/prefeitura/{prefeituraId}/comprar-cartoes/debito")
    Call<Map<String, String>> comprarCadComCartaoDebito(@Path("prefeituraId") long prefeituraId,
                                                        @Body Map<String, Object> body);

    /**
     * Call<Void> carries no body; success or failure is known only from the status code.
     */
    @DELETE("/v4/usuarios/{usuarioId}/compras/{compraId}/estornar")
    Call<Void> estornar(@Path("usuarioId") long usuarioId,
                        @Path("compraId") long compraId);

    @POST("/v4/prefeituras/{prefeituraId}/notificacoes/validar-pagamento")
    Call<RespostaIntencaoPagamentoNotificacoes> criarIntencaoPagamentoNotificacoes(@Header("Origem-Movimento") String origemMovimento,
                                                                                   @Path("prefeituraId") long prefeituraId,
                                                                                   @Body Map<String, Object> body);

    /**
     * Takes the same two headers as comprarCreditos, ahead of the path and body.
     */
    @POST("/v4/prefeituras/{prefeituraId}/pagar-notificacoes")
    Call<RespostaPagarIntencaoPagamentoNotificacoes> pagarIntencaoPagamentoNotificacoes(@Header("Origem-Movimento") String origemMovimento,
                                                                                        @Header("x-versao-gateway-pagamento") String versaoGatewayPagamento,
                                                                                        @Path("prefeituraId") long prefeituraId,
                                                                                        @Body Map<String, Object> body);
}
