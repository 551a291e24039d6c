/*
 * Stores a short summary of a prefeitura in Realm as Gson reads it: name, city, state, acronym,
 * time zone string, rule type, card total, and the city centre as a list of numbers. The id is the
 * primary key, so saving another summary with the same id overwrites the stored one.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Resumo da prefeitura.
 *
 */

public class PrefeituraResumo extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("nome")
    private String nome;
    @SerializedName("cidade")
    private String cidade;
    @SerializedName("estado")
    private String estado;
    @SerializedName("total_cartoes")
    private int totalCartoes;
    @SerializedName("time_zone")
    private String timeZone;
    @SerializedName("tipo_regra")
    private String tipoRegra;
    @SerializedName("sigla")
    private String sigla;
    /**
     * Kept as a list of Double because Realm holds primitive lists only in a RealmList. The order
     * of the values comes straight from the JSON array.
     */
    @SerializedName("centro_cidade")
    private RealmList<Double> centroCidade;

    public PrefeituraResumo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public String getCidade() {
        return cidade;
    }

    public String getEstado() {
        return estado;
    }

    public int getTotalCartoes() {
        return totalCartoes;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTipoRegra() {
        return tipoRegra;
    }

    public void setTotalCartoes(int totalCartoes) {
        this.totalCartoes = totalCartoes;
    }

    public String getSigla() {
        return sigla;
    }

    public RealmList<Double> getCentroCidade() {
        return centroCidade;
    }

    public void setCentroCidade(RealmList<Double> centroCidade) {
        this.centroCidade = centroCidade;
    }
}
