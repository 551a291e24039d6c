/*
 * Realm model for a parking space record; Gson annotations map its underscored JSON keys to
 * camelCase fields. Its outline is kept as a persisted list of Coordenada points. A separate path
 * list is excluded from Realm storage and lives only in memory.
 */
package br.com.ralretec.android.model.vaga;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Vaga extends RealmObject {

    @PrimaryKey
    private long id;

    @SerializedName(value = "tipo_vaga")
    private String tipoVaga;

    @SerializedName(value = "prefeitura_id")
    private long prefeituraId;

    private RealmList<Coordenada> coordenadas;

    /**
     * Marked ignored, so Realm neither stores nor reloads this list; it stays null after
     * construction until setPath is called.
     */
    @Ignore
    private List<PathCoordinate> path;

    private double latitude;

    private double longitude;

    /**
     * Starts with id 0, an empty type string and an empty coordinate list, so getCoordenadas on a
     * fresh object returns a list rather than null.
     */
    public Vaga() {
        setId(0);
        setTipoVaga("");
        setPrefeituraId(0);
        setCoordenadas(new RealmList<>());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTipoVaga() {
        return tipoVaga;
    }

    public void setTipoVaga(String tipoVaga) {
        this.tipoVaga = tipoVaga;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public void setPrefeituraId(long prefeituraId) {
        this.prefeituraId = prefeituraId;
    }

    public RealmList<Coordenada> getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(RealmList<Coordenada> coordenadas) {
        this.coordenadas = coordenadas;
    }

    public List<PathCoordinate> getPath() {
        return path;
    }

    public void setPath(List<PathCoordinate> path) {
        this.path = path;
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
