/*
 * Declares vehicle lookups by plate, one raw and one JSON-mapped, and a switch for a user's
 * automatic activation setting.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.veiculo.ModeloVeiculo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VeiculoService {

    /**
     * Every header, including Content-length, is supplied by the caller, and both body and reply
     * are raw, so no Gson conversion happens in either direction.
     */
    @POST("/sinesp-cidadao/mobile/consultar-placa/v4")
    Call<ResponseBody> consultaVeiculoModelo(@Header("User-Agent") String userAgent,
                                             @Header("SOAPAction") String soapAction,
                                             @Header("Content-type") String contentType,
                                             @Header("Accept-Encoding") String acceptEncoding,
                                             @Header("Content-length") long contentLength,
                                             @Header("Connection") String connection,
                                             @Body RequestBody body);

    @GET("/v4/veiculos-consulta/{placa}")
    Call<ModeloVeiculo> consultaVeiculoModeloNovo(@Path("placa") String placa,
                                                  @Query("force_update") Boolean forceUpdate);

    /**
     * usuarioId is boxed, but Retrofit rejects a null path value with an exception when the
     * request is built.
     */
    @PATCH("/v4/usuarios/{usuario_id}/ativacao-automatica")
    Call<Void> alterarAtivacaoAutomatica(@Body Map<String, Object> params,
                                         @Path("usuario_id") Long usuarioId);
}
