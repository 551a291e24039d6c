/*
 * Exposes the Realm accessors for a minimal record with a long id and a String nome, which other
 * records here reference through links and lists.
 */
package io.realm;

public interface br_com_ralretec_android_model_veiculo_TipoVeiculoRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
}
