/*
 * Vehicle type with a numeric id and a name, stored in Realm and passed between Android components
 * as a Parcelable. The Parcel constructor reads the id and then the name, the same order
 * writeToParcel writes them. Because the setters are private, code outside the class has no way to
 * change either value.
 */
package br.com.ralretec.android.model.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TipoVeiculo extends RealmObject implements Parcelable {

    @PrimaryKey
    private long id;

    private String nome;

    public TipoVeiculo() {

    }

    /**
     * Called by CREATOR when a parcel is unpacked; the reads must stay in writeToParcel's order.
     */
    protected TipoVeiculo(Parcel in) {
        setId(in.readLong());
        setNome(in.readString());
    }

    public static final Creator<TipoVeiculo> CREATOR = new Creator<TipoVeiculo>() {
        @Override
        public TipoVeiculo createFromParcel(Parcel in) {
            return new TipoVeiculo(in);
        }

        @Override
        public TipoVeiculo[] newArray(int size) {
            return new TipoVeiculo[size];
        }
    };

    public long getId() {
        return id;
    }

    private void setId(long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    private void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getNome());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
