/*
 * Retrofit call that lists payment methods; Retrofit leaves prefeitura_id out of the query when
 * prefeituraId is null.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.WebServiceResponse;
import br.com.ralretec.android.model.compra.FormaPagamento;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FormaPagamentoService {
    @GET("/v4/formas-pagamento")
    Call<WebServiceResponse<FormaPagamento>> listar(@Query("prefeitura_id") Long prefeituraId);
}
