/*
 * Exposes the Realm accessors for a short summary record with a long id, several String fields
 * (nome, sigla, tipoRegra, cidade, estado, timeZone), an int totalCartoes and a list of Double
 * values.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_PrefeituraResumoRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    public String realmGet$sigla();
    public int realmGet$totalCartoes();
    public String realmGet$tipoRegra();
    /**
     * centroCidade is a list of primitive Double values, not linked objects.
     */
    public RealmList<Double> realmGet$centroCidade();
    public String realmGet$cidade();
    public String realmGet$estado();
    public String realmGet$timeZone();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
    public void realmSet$sigla(String value);
    public void realmSet$totalCartoes(int value);
    public void realmSet$tipoRegra(String value);
    public void realmSet$centroCidade(RealmList<Double> value);
    public void realmSet$cidade(String value);
    public void realmSet$estado(String value);
    public void realmSet$timeZone(String value);
}
