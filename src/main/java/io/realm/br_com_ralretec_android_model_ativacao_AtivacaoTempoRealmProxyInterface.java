/*
 * Declares a realmGet$ and realmSet$ accessor pair for each field of an AtivacaoTempo listed here;
 * Realm reads and writes the object's stored values through these accessors.
 */
package io.realm;

import java.util.Date;

public interface br_com_ralretec_android_model_ativacao_AtivacaoTempoRealmProxyInterface {

    /**
     * Ids, prefectureId and regraValorTempoId are primitive long and cannot hold null, while
     * fields typed Long or Double below can.
     */
    public long realmGet$id();
    public long realmGet$ativacaoAnteriorId();
    public String realmGet$veiculoUsuarioPlaca();
    public long realmGet$prefeituraId();
    /**
     * The three Date fields hold the creation time and the start and end of the activation.
     */
    public Date realmGet$dataCriacao();
    public Date realmGet$dataInicioAtivacao();
    public Date realmGet$dataFinalAtivacao();
    public String realmGet$enderecoLogradouro();
    public String realmGet$enderecoNumero();
    public String realmGet$enderecoBairro();
    public String realmGet$ativacaoUUID();
    public String realmGet$dispositivoUUID();
    public String realmGet$dispositivoIMEI();
    public String realmGet$estado();
    public String realmGet$informacaoAdicional();
    /**
     * Latitude and longitude are boxed Double, so an activation can be stored without a position.
     */
    public Double realmGet$latitude();
    public Double realmGet$longitude();
    public long realmGet$regraValorTempoId();
    /**
     * This is a link to a stored RegraValorTempo object, kept next to its plain id
     * regraValorTempoId.
     */
    public br.com.ralretec.android.model.prefeitura.RegraValorTempo realmGet$regraValorTempo();
    /**
     * tipoVeiculoId is a boxed Long, so the vehicle type may be absent.
     */
    public Long realmGet$tipoVeiculoId();
    public String realmGet$horaInicio();
    public boolean realmGet$estender();
    public boolean realmGet$cancelar();
    public String realmGet$numeroVaga();
    /**
     * Each setter below matches a getter above, in the same order and with the same type.
     */
    public void realmSet$id(long value);
    public void realmSet$ativacaoAnteriorId(long value);
    public void realmSet$veiculoUsuarioPlaca(String value);
    public void realmSet$prefeituraId(long value);
    public void realmSet$dataCriacao(Date value);
    public void realmSet$dataInicioAtivacao(Date value);
    public void realmSet$dataFinalAtivacao(Date value);
    public void realmSet$enderecoLogradouro(String value);
    public void realmSet$enderecoNumero(String value);
    public void realmSet$enderecoBairro(String value);
    public void realmSet$ativacaoUUID(String value);
    public void realmSet$dispositivoUUID(String value);
    public void realmSet$dispositivoIMEI(String value);
    public void realmSet$estado(String value);
    public void realmSet$informacaoAdicional(String value);
    public void realmSet$latitude(Double value);
    public void realmSet$longitude(Double value);
    public void realmSet$regraValorTempoId(long value);
    public void realmSet$regraValorTempo(br.com.ralretec.android.model.prefeitura.RegraValorTempo value);
    public void realmSet$tipoVeiculoId(Long value);
    public void realmSet$horaInicio(String value);
    public void realmSet$estender(boolean value);
    public void realmSet$cancelar(boolean value);
    public void realmSet$numeroVaga(String value);
}
