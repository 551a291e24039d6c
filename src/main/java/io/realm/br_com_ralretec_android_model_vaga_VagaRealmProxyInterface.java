/*
 * Exposes the Realm accessors for a record that stores a list of Coordenada points and also its
 * own single latitude/longitude pair, plus a prefeituraId as a plain long and a String tipoVaga.
 * Through these accessors the list and the pair are independent, so setting one leaves the other
 * unchanged.
 */
package io.realm;

public interface br_com_ralretec_android_model_vaga_VagaRealmProxyInterface {

    public long realmGet$id();
    public long realmGet$prefeituraId();
    public String realmGet$tipoVaga();
    public RealmList<br.com.ralretec.android.model.vaga.Coordenada> realmGet$coordenadas();
    public double realmGet$latitude();
    public double realmGet$longitude();
    public void realmSet$id(long value);
    public void realmSet$prefeituraId(long value);
    public void realmSet$tipoVaga(String value);
    public void realmSet$coordenadas(RealmList<br.com.ralretec.android.model.vaga.Coordenada> value);
    public void realmSet$latitude(double value);
    public void realmSet$longitude(double value);
}
