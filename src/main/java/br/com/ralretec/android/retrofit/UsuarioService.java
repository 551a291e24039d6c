/*
 * Declares the user account endpoints: sign-up and activation, authentication, password, e-mail
 * and phone changes, vehicles, balances, conversations, onboarding content and e-mail notification
 * settings. Several methods target the same URL with different bodies, and two names are
 * overloaded with different paths or query sets. A returned Call sends nothing until it is
 * executed or enqueued.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.Chat;
import br.com.ralretec.android.model.ChatDetalhe;
import br.com.ralretec.android.model.RespostaConfiguracaoEmailUsuario;
import br.com.ralretec.android.model.RespostaEnviarMensagem;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.RespostaSaldoSolicitado;
import br.com.ralretec.android.model.mensageiros.OnBoarding;
import br.com.ralretec.android.model.registro.PreRegistro;
import br.com.ralretec.android.model.registro.ValidarCode;
import br.com.ralretec.android.model.usuario.LoginResponse;
import br.com.ralretec.android.model.veiculo.Veiculo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsuarioService {

    @POST("/v3/usuarios")
    Call<LoginResponse> registrar(@Body Map<String, Object> params);

    /**
     * validarCadastro, reenviarCodigoAtivacao(Map) and validarAlterarTelefone all post to this
     * URL; only the body the caller builds tells them apart.
     */
    @POST("/v4/usuarios/validar")
    Call<Void> validarCadastro(@Body Map<String, Object> params);

    @POST("/v3/usuarios/confirmar")
    Call<Void> confirmarCadastro(@Body Map<String, String> params);

    /**
     * This overload has no path variables; the one further down takes city and user ids and posts
     * to a different URL.
     */
    @POST("/v4/usuarios/validar")
    Call<Void> reenviarCodigoAtivacao(@Body Map<String, String> params);

    @POST("/v3/autenticar")
    Call<LoginResponse> autenticar(@Body Map<String, String> params);

    @POST("/v3/usuarios/senha")
    Call<Void> recuperarSenha(@Body Map<String, String> params);

    @POST("/v4/usuarios/senha/redefinir")
    Call<Void> redefinirSenha(@Body Map<String, String> params);

    /**
     * Same PUT URL as editProfile; both send a string map.
     */
    @PUT("/v3/usuarios")
    Call<Void> alterarEmail(@Body Map<String, String> params);

    @PUT("/v3/usuarios/senha")
    Call<Void> alterarSenha(@Body Map<String, String> params);

    @POST("/v3/usuarios/telefone")
    Call<Void> alterarTelefone(@Body Map<String, String> params);

    @POST("/v4/usuarios/validar")
    Call<Void> validarAlterarTelefone(@Body Map<String, String> params);

    @PUT("/v3/usuarios")
    Call<Void> editProfile(@Body Map<String, String> params);

    @POST("/v3/usuarios/avaliar")
    Call<Void> enviaAvaliacao(@Body Map<String, Object> params);

    /**
     * tipoContato becomes the last path segment and so selects the endpoint; Retrofit encodes it,
     * so a slash inside it does not add a segment.
     */
    @POST("/v3/usuarios/{tipo_contato}")
    Call<Void> enviaContatoAvaliacao(
            @Path("tipo_contato") String tipoContato,
            @Body Map<String, String> params);

    /**
     * Boxed parameters: null leaves that query parameter out of the URL, unlike the primitive
     * longs in getSaldoPlacaRequest, which are always sent.
     */
    @GET("/v3/usuarios/veiculos")
    Call<List<Veiculo>> veiculos(@Query("prefeitura_id") Long prefeituraId,
                                 @Query("dados_completos") Boolean dadosCompletos);

    @POST("/v3/usuarios/veiculos")
    Call<Veiculo> cadastrarVeiculo(@Body Veiculo veiculo);

    /**
     * The plate in the path and the one inside the body are independent, so only the path value
     * decides which URL is called.
     */
    @PUT("/v3/usuarios/veiculos/{placa}")
    Call<Veiculo> alterarVeiculo(@Body Veiculo veiculo,
                                 @Path("placa") String placa);

    @DELETE("/v3/usuarios/veiculos/{placa}")
    Call<Void> excluirVeiculo(@Path("placa") String placa);

    @GET("/v4/usuarios/{usuario_id}/saldo-placas")
    Call<List<Veiculo>> getSaldoPlacaRequest(@Path("usuario_id") long userId,
                                             @Query("prefeitura_id") long idCity);

    @GET("/v4/usuarios/{usuario_id}/saldo")
    Call<RespostaSaldoSolicitado> getSaldoRequest(@Path("usuario_id") long userId,
                                                  @Query("prefeitura_id") long idCity);

    @GET("/v4/usuarios/{usuario_id}/conversas/{contato_usuario_id}")
    Call<RespostaHistorico<ChatDetalhe>> respostaConversas(@Path("usuario_id") long userId,
                                                           @Path("contato_usuario_id") long chatId);

    @POST("/v4/usuarios/{usuario_id}/conversas/{contato_id}")
    Call<RespostaEnviarMensagem> enviarMensagem(@Path("usuario_id") long userId,
                                                @Path("contato_id") long contactId,
                                                @Body Map<String, Object> params);

    /**
     * The overloads differ by busca; passing null as the search to the second one drops it and
     * yields the same request as this one. pagina is primitive and always sent, as in pagina=1.
     */
    @GET("/v4/usuarios/{usuario_id}/conversas")
    Call<RespostaHistorico<Chat>> conversas(@Path("usuario_id") long userId,
                                            @Query("pagina") int page);

    @GET("/v4/usuarios/{usuario_id}/conversas")
    Call<RespostaHistorico<Chat>> conversas(@Path("usuario_id") long userId,
                                            @Query("busca") String search,
                                            @Query("pagina") int page);

    /**
     * No leading slash, so this and the other relative paths resolve under the base URL's own
     * path. With a base ending in api/ this gives api/v4/mensageiros/onboarding, while
     * /v3/usuarios would drop api/.
     */
    @GET("v4/mensageiros/onboarding")
    Call<List<OnBoarding>> getMessengerOnBoarding();

    @POST("v4/motoristas/{motorista_id}/logout-contas")
    Call<Void> desconectarTodosDispositivos(@Path("motorista_id") long motoristaId);

    /**
     * Body comes first and the path second; Retrofit binds by annotation, not by position.
     */
    @POST("/v4/prefeituras/{prefeitura_id}/usuarios/pre-cadastro")
    Call<PreRegistro> preCadastro(@Body Map<String, Object> params,
                                  @Path("prefeitura_id") long prefeituraId);

    @POST("/v4/prefeituras/{prefeitura_id}/usuarios/{usuario_id}/pos-cadastro")
    Call<LoginResponse> finalizarCadastro(@Body Map<String, Object> params,
                                          @Path("prefeitura_id") long prefeituraId,
                                          @Path("usuario_id") long userId);

    @POST("/v4/prefeituras/{prefeitura_id}/usuarios/{usuario_id}/codigo-ativacao/reenviar")
    Call<Void> reenviarCodigoAtivacao(@Body Map<String, String> params,
                                      @Path("prefeitura_id") long prefeituraId,
                                      @Path("usuario_id") long userId);

    @POST("/v4/prefeituras/{prefeitura_id}/usuarios/{usuario_id}/codigo-ativacao/validar")
    Call<ValidarCode> validarCodigoAtivacao(@Body Map<String, String> params,
                                            @Path("prefeitura_id") long prefeituraId,
                                            @Path("usuario_id") long userId);

    @POST("v4/usuarios/cadastrar-api-externa/{usuario_id}")
    Call<Void> cadastrarApiExterna(@Path("usuario_id") long userId, @Query("sigla") String sigla);

    // Configuração de recebimento de notificações por email
    @GET("v4/usuarios/{usuario_id}/configuracoes")
    Call<RespostaConfiguracaoEmailUsuario> getConfiguracoesUsuario(@Path("usuario_id") long userId);

    /**
     * Sends only the keys the caller puts in the map and returns the settings in the same type as
     * the GET above.
     */
    @PATCH("v4/usuarios/{usuario_id}/configuracoes")
    Call<RespostaConfiguracaoEmailUsuario> patchConfiguracoesUsuario(@Path("usuario_id") long userId,
                                                                     @Body Map<String, Object> params);

    /**
     * A null tipo omits the query parameter entirely.
     */
    @GET("v4/servicos")
    Call<List<String>> getVerificationPhoneServices(@Query("tipo") String tipo);
}
