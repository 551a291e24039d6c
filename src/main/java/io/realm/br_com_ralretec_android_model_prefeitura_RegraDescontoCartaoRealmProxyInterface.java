/*
 * Exposes the Realm accessors for an entry with int rangeInicio and rangeFinal bounds and a float
 * porcentagemDesconto.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_RegraDescontoCartaoRealmProxyInterface {

    public long realmGet$id();
    public int realmGet$rangeInicio();
    public int realmGet$rangeFinal();
    public float realmGet$porcentagemDesconto();
    public void realmSet$id(long value);
    public void realmSet$rangeInicio(int value);
    public void realmSet$rangeFinal(int value);
    public void realmSet$porcentagemDesconto(float value);
}
