/*
 * Exposes the Realm accessors for a priced entry that points to related records only through long
 * ids (prefeituraRegraId, tipoVeiculoId), not object links. It pairs an int tempo with a double
 * valor.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_RegraValorTempoRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$descricao();
    public long realmGet$prefeituraRegraId();
    public long realmGet$tipoVeiculoId();
    public int realmGet$tempo();
    public double realmGet$valor();
    public void realmSet$id(long value);
    public void realmSet$descricao(String value);
    public void realmSet$prefeituraRegraId(long value);
    public void realmSet$tipoVeiculoId(long value);
    public void realmSet$tempo(int value);
    public void realmSet$valor(double value);
}
