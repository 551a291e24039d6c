/*
 * Realm model that pairs a latitude and longitude with a string primary key. The no-argument
 * constructor sets the key to a non-null string, so a new instance has an id before one is
 * assigned.
 */
package br.com.ralretec.android.model.vaga;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Coordenada extends RealmObject {

    @PrimaryKey
    private String id;

    private double latitude;

    private double longitude;

    public Coordenada() {
        setId("");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
