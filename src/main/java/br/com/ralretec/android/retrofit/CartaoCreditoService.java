/*
 * Retrofit calls for a user's saved cards, all under the usuarioId path: list them, delete one by
 * cartaoId, and add one from a body map.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.compra.CartaoCreditoSalvo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CartaoCreditoService {

    @GET("/v4/usuarios/{usuarioId}/cartoes")
    Call<List<CartaoCreditoSalvo>> listar(@Path("usuarioId") long usuarioId);

    @DELETE("/v4/usuarios/{usuarioId}/cartoes/{cartaoId}")
    Call<Void> excluirCartao(
            @Path("usuarioId") long usuarioId,
            @Path("cartaoId") long cartaoId);

    /**
     * Adding a card sends origemMovimento as the origem-movimento header; the body is a string
     * map, named here as a MundiPagg card token.
     */
    @POST("/v4/usuarios/{usuarioId}/cartoes")
    Call<CartaoCreditoSalvo> adicionarCartao(
            @Header("origem-movimento") String origemMovimento,
            @Path("usuarioId") long usuarioId,
            @Body Map<String, String> mundiPaggCartaoCreditoToken);
}
