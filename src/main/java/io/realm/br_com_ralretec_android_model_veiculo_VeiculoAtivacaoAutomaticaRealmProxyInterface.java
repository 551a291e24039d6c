/*
 * Exposes the Realm accessors for a record that pairs a placa and a prefeituraId with a boolean
 * ativacaoAutomatica. The vehicle accessors link to one such record.
 */
package io.realm;

public interface br_com_ralretec_android_model_veiculo_VeiculoAtivacaoAutomaticaRealmProxyInterface {

    public long realmGet$prefeituraId();
    public String realmGet$placa();
    public boolean realmGet$ativacaoAutomatica();
    public void realmSet$prefeituraId(long value);
    public void realmSet$placa(String value);
    public void realmSet$ativacaoAutomatica(boolean value);
}
