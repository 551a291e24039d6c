/*
 * Exposes the Realm accessors for a point with double latitude and longitude, identified by a
 * String id instead of the long ids used by the other records.
 */
package io.realm;

public interface br_com_ralretec_android_model_vaga_CoordenadaRealmProxyInterface {

    public String realmGet$id();
    public double realmGet$latitude();
    public double realmGet$longitude();
    public void realmSet$id(String value);
    public void realmSet$latitude(double value);
    public void realmSet$longitude(double value);
}
