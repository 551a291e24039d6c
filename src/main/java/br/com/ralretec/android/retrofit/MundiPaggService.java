/*
 * Retrofit calls to the MundiPagg API: card tokenization, card creation for a customer, and brand
 * lookups by the first six card digits. The nested classes are the Gson request and reply bodies.
 * CreditCard is shared by the token body and the token reply, and CartaoCreditoMetadata is shared
 * by CreditCard and CorpoCartaoCreditoNovo.
 */
package br.com.ralretec.android.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MundiPaggService {

    String URL_BASE = "https://api.mundipagg.com/core/v1";

    /**
     * Retrofit uses an absolute URL in the annotation as is, ignoring the configured base URL; the
     * key is sent as the appId query parameter.
     */
    @POST("https://api.mundipagg.com/core/v1/tokens")
    Call<RespostaCartaoCreditoToken> criarTokenCartao(@Query("appId") String chaveCriptografia, @Body CorpoCartaoCreditoToken mundiPaggCartaoCredito);

    /**
     * The Authorization header carries basicOperationKey exactly as passed, so the caller supplies
     * the whole header value.
     */
    @POST("https://api.mundipagg.com/core/v1/customers/{cus_id}/cards")
    Call<RespostaCartaoCreditoNovo> criarNovoCartao(@Header("Authorization") String basicOperationKey, @Path("cus_id") String customerId, @Body CorpoCartaoCreditoNovo cartaoCreditoNovo);

    /**
     * consultarBIN and consultaBandeira call the same URL; the deprecated one parses the fuller
     * RespostaCartaoCreditoBin, the other parses only brand.
     */
    @Deprecated
    @GET("https://api.mundipagg.com/bin/v1/{seis_digitos}")
    Call<RespostaCartaoCreditoBin> consultarBIN(@Path("seis_digitos") String seisDigitos);

    @GET("https://api.mundipagg.com/bin/v1/{seis_primeiros_digitos}")
    Call<RespostaBandeira> consultaBandeira(@Path("seis_primeiros_digitos") String seisPrimeirosDigitos);

    class RespostaBandeira {
        @SerializedName("brand")
        public String brand;
    }

    class RespostaCartaoCreditoBin {
        @SerializedName("brand")
        public String brand;

        @SerializedName("cvv")
        public int cvv;

        @SerializedName("mask")
        public String mask;

        @SerializedName("lenghts")
        public int[] lenghts;

        @SerializedName("gaps")
        public int[] gaps;

        /**
         * Returns the largest entry of lenghts, so {13, 16, 19} gives 19; an empty array gives 0,
         * and a reply without the key leaves lenghts null, making the loop throw
         * NullPointerException.
         */
        public int getMaxLength() {
            int maxLength = 0;
            for (int length : this.lenghts) {
                if (length > maxLength) {
                    maxLength = length;
                }
            }
            return maxLength;
        }
    }

    class RespostaCartaoCreditoNovo {
        @SerializedName("holder_name")
        public String nome;

        @SerializedName("last_four_digits")
        public String ultimosQuatroDigitos;

        @SerializedName("exp_month")
        public int mesExpiracao;

        @SerializedName("exp_year")
        public int anoExpiracao;

        @SerializedName("brand")
        public String bandeira;

        /**
         * With no SerializedName, Gson maps id from a JSON key of the same name.
         */
        public String id;
    }

    class RespostaCartaoCreditoToken {

        @SerializedName("id")
        public String id;

        @SerializedName("type")
        public String type;

        @SerializedName("card")
        public CreditCard card = new CreditCard();

        @SerializedName("created_at")
        public Date createdAt;

        @SerializedName("expires_at")
        public Date expiresAt;
    }

    class CorpoCartaoCreditoToken {

        /**
         * Gson serializes private fields too, so the token body carries type "card" next to card.
         */
        @SerializedName("type")
        private String type = "card";

        @SerializedName("card")
        public CreditCard card = new CreditCard();

    }

    class CorpoCartaoCreditoNovo {

        @SerializedName("number")
        public String numero;

        @SerializedName("holder_name")
        public String nome;

        @SerializedName("exp_month")
        public int mesExpiracao;

        @SerializedName("exp_year")
        public int anoExpiracao;

        @SerializedName("cvv")
        public String codigoSeguranca;

        /**
         * The nested objects start allocated, so callers can set metadata.cpf or
         * options.verificarCartao without creating them first.
         */
        @SerializedName("metadata")
        public CartaoCreditoMetadata metadata = new CartaoCreditoMetadata();

        @SerializedName("options")
        public CartaoCreditoOptions options = new CartaoCreditoOptions();
    }

    class CartaoCreditoOptions {

        @SerializedName("verify_card")
        public boolean verificarCartao;
    }

    class CreditCard {
        @SerializedName("number")
        public String number;

        @SerializedName("holder_name")
        public String holderName;

        @SerializedName("exp_month")
        public int expMonth;

        @SerializedName("exp_year")
        public int expYear;

        @SerializedName("cvv")
        public String cvv;

        @SerializedName("metadata")
        public CartaoCreditoMetadata metadata = new CartaoCreditoMetadata();

        @SerializedName("last_four_digits")
        public String lastFourDigits;

        /**
         * Fixed to "credit" and serialized like the public fields.
         */
        @SerializedName("type")
        private String type = "credit";
    }

    class CartaoCreditoMetadata {
        @SerializedName("cpf")
        public String cpf;
    }
}
