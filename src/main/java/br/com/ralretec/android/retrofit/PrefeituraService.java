/*
 * Retrofit calls for a prefeitura's data: finding one by id or by coordinates, listing all of
 * them, streets and locations, space occupancy, areas, notices and their payment, settings, the
 * data-migration queue, points of sale, sensor spaces, warnings, purchase amounts and the prime
 * list. Overloads share one endpoint and differ only in which query parameters Retrofit attaches.
 * Paths that start with '/' resolve from the host root; the others resolve from the base URL's own
 * path.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.LocalizacaoRua;
import br.com.ralretec.android.model.ResponseAreas;
import br.com.ralretec.android.model.ResponseAvisosPrefeitura;
import br.com.ralretec.android.model.ResponseValoresCompra;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.RespostaPdvs;
import br.com.ralretec.android.model.RespostaPrefeituraEncontrada;
import br.com.ralretec.android.model.RespostaVagasSolicitadas;
import br.com.ralretec.android.model.VagaSensorizada;
import br.com.ralretec.android.model.WebServiceResponse;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.model.prefeitura.PrefeiturasPrime;
import br.com.ralretec.android.model.usuario.UserMigrationStatusResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PrefeituraService {

    /**
     * Both overloads call /v4/prefeituras/encontrar; this one sends only prefeitura_id, and the
     * next sends only latitude and longitude.
     */
    @GET("/v4/prefeituras/encontrar")
    Call<RespostaPrefeituraEncontrada> encontrar(@Query("prefeitura_id") long prefeituraId);
    @GET("/v4/prefeituras/encontrar")
    Call<RespostaPrefeituraEncontrada> encontrar(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * The OS version, app version and phone model travel as the Versao-SO, Versao-App and
     * Modelo-Celular headers, not as query parameters.
     */
    @GET("/v3/prefeituras")
    Call<List<PrefeituraResumo>> todas(@Header("Versao-SO") String versao, @Header("Versao-App") String versaoApp, @Header("Modelo-Celular") String modeloCelular);

    /**
     * This path has no leading slash, so it is appended to the base URL's path instead of
     * replacing it, as with pdvs.
     */
    @GET("v4/prefeituras/{prefeituraId}/logradouros/{logradouroId}")
    Call<LocalizacaoRua> logradouro(@Path("prefeituraId") long prefeituraId, @Path("logradouroId") long logradouroId);

    @GET("/v4/localizacoes")
    Call<List<LocalizacaoRua>> localizacoesRuas(@Query("prefeitura_id") long prefeituraId);
    @GET("/v4/localizacoes")
    Call<List<LocalizacaoRua>> localizacoesRuas(@Query("prefeitura_id") long prefeituraId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Three overloads of the occupancy endpoint: by position with sensores and raio, by area_id,
     * or by endereco text.
     */
    @GET("/v4/prefeituras/{prefeituraId}/vagas/ocupacoes")
    Call<RespostaVagasSolicitadas> vagas(@Path("prefeituraId") long prefeituraId, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("sensores") boolean sensores, @Query("raio") int raio);
    @GET("/v4/prefeituras/{prefeituraId}/vagas/ocupacoes")
    Call<RespostaVagasSolicitadas> vagas(@Path("prefeituraId") long prefeituraId, @Query("area_id") long idAreaPagamento);
    @GET("/v4/prefeituras/{prefeituraId}/vagas/ocupacoes")
    Call<RespostaVagasSolicitadas> vagas(@Path("prefeituraId") long prefeituraId, @Query("endereco") String desc_localizacao);


    @GET("/v4/prefeituras/{prefeituraId}/vagas/areas")
    Call<ResponseAreas> areas(@Path("prefeituraId") long prefeituraId, @Query("filtro") String filtro);
    /**
     * The two-argument-filter form sends no limite; the next overload adds it, and a null
     * limitePorPonto leaves it out.
     */
    @GET("/v4/prefeituras/{prefeituraId}/notificacoes")
    Call<RespostaHistorico<NotificacaoHistorico>> notificacoes(@Path("prefeituraId") long prefeituraId, @Query("placas") String placasStr, @Query("estados") String estadosStr);
    @GET("/v4/prefeituras/{prefeituraId}/notificacoes")
    Call<RespostaHistorico<NotificacaoHistorico>> notificacoes(@Path("prefeituraId") long prefeituraId, @Query("placas") String placasStr, @Query("estados") String estadosStr, @Query("limite")Integer limitePorPonto);
    /**
     * The reply uses the raw RespostaHistorico type, so its item type is not checked at compile
     * time.
     */
    @POST("/v4/prefeituras/{prefeituraId}/notificacoes/pagamentos")
    Call<RespostaHistorico> pagarNotificacao(@Header("origem-movimento") String origem, @Path("prefeituraId") long prefeituraId, @Body Map<String, Object> compraNotificacao);

    @GET("/v4/prefeituras/{prefeituraId}/configuracoes")
    Call<PrefeituraConfiguracao> configuracao(@Path("prefeituraId") long prefeituraId);

    /**
     * Shares its path with userMigrationStatus: the POST submits a request map, and the GET reads
     * the status for conta_usuario_id and tipo_migracao, dropping conta_usuario_id when
     * contaUsuarioId is null.
     */
    @POST("/v4/prefeituras/{prefeituraId}/fila-migracao-dados")
    Call<Void> postUserMigrationStatus(@Path("prefeituraId") long prefeituraId, @Body Map<String, Object> request);

    @GET("/v4/prefeituras/{prefeituraId}/fila-migracao-dados")
    Call<UserMigrationStatusResponse> userMigrationStatus(@Path("prefeituraId") long prefeituraId,
                                           @Query("conta_usuario_id")Long contaUsuarioId,
                                           @Query("tipo_migracao") String tipoMigracao);

    /**
     * The body is a free-form map, and no reply body is read.
     */
    @POST("/v4/prefeituras/usuarios")
    Call<Void> saveUserCity(@Body Map<String, Object> body);

    @GET("v4/prefeituras/{prefeituraId}/pdvs")
    Call<RespostaPdvs> pdvs(@Path("prefeituraId") long prefeituraId);

    /**
     * raio is sent as an int query value next to the center coordinates.
     */
    @GET("/v4/prefeituras/{prefeituraId}/vagas_sensorizadas")
    Call<WebServiceResponse<VagaSensorizada>> vagasSensorizadas(
            @Path("prefeituraId") long prefeituraId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("raio")int raio);

    @GET("/v4/prefeituras/{prefeituraId}/avisos")
    Call<ResponseAvisosPrefeitura> getAvisosPrefeitura(@Path("prefeituraId") long prefeituraId);

    /**
     * tipoUsuario is sent as tipo_usuario, and a null value drops that parameter.
     */
    @GET("/v4/prefeituras/{prefeituraId}/valores-compras")
    Call<ResponseValoresCompra> valores(@Path("prefeituraId") long prefeituraId, @Query("tipo_usuario") String tipoUsuario);

    @GET("/v4/prefeituras/prime")
    Call<PrefeiturasPrime> prefeiturasPrime();
}
