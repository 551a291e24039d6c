/*
 * Retrofit call that lists card brands: the card type goes into the v4 payment-methods path, and
 * the result is wrapped in WebServiceResponse.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.WebServiceResponse;
import br.com.ralretec.android.model.compra.BandeiraCartao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BandeiraCartaoService {

    @GET("/v4/formas-pagamento/{tipo_cartao}/bandeiras")
    Call<WebServiceResponse<BandeiraCartao>> listar(@Path("tipo_cartao") String tipoCartao);

}
