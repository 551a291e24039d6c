/*
 * Country stored in Realm under its id primary key, with phone dialing code, ISO codes and name.
 */
package br.com.ralretec.android.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pais extends RealmObject {

    @PrimaryKey
    private long id;
    private int codigoTelefone;
    private String iso;
    private String iso3;
    private String nome;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Pais() {
        /*do nothing*/
    }

    public Pais(long id, int codigoTelefone, String iso, String iso3, String nome) {
        this.id = id;
        this.codigoTelefone = codigoTelefone;
        this.iso = iso;
        this.iso3 = iso3;
        this.nome = nome;
    }

    public long getId() {
        return id;
    }

    public int getCodigoTelefone() {
        return codigoTelefone;
    }

    public String getISO() {
        return iso;
    }

    public String getISO3() {
        return iso3;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public String toString() {
        // Two lines: the name, then "+" and the dialing code, so a name X with code 55 gives "X",
        // a newline, then "+55".
        return nome + "\n+" + codigoTelefone;
    }
}
