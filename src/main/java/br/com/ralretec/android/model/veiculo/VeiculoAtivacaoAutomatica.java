/*
 * Automatic-activation flag for one vehicle and one prefeituraId, keyed in Realm by plate, filled
 * from JSON through Gson names and passed between components as a Parcelable. Every setter is
 * private, so values come in only through the constructors. The three-argument constructor serves
 * code that builds an instance directly, and the Parcel constructor serves unpacking.
 */
package br.com.ralretec.android.model.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VeiculoAtivacaoAutomatica extends RealmObject implements Parcelable {
    @PrimaryKey
    private String placa;

    @SerializedName(value = "prefeitura_id")
    private long prefeituraId;

    @SerializedName(value = "ativacao_automatica")
    private boolean ativacaoAutomatica;

    /**
     * Reads the plate, the prefeituraId and a flag byte in the order writeToParcel writes them;
     * any non-zero byte counts as true.
     */
    protected VeiculoAtivacaoAutomatica(Parcel in) {
        setPlaca(in.readString());
        setPrefeituraId(in.readLong());
        setAtivacaoAutomatica(in.readByte() != 0);
    }

    public static final Creator<VeiculoAtivacaoAutomatica> CREATOR = new Creator<VeiculoAtivacaoAutomatica>() {
        @Override
        public VeiculoAtivacaoAutomatica createFromParcel(Parcel in) {
            return new VeiculoAtivacaoAutomatica(in);
        }

        @Override
        public VeiculoAtivacaoAutomatica[] newArray(int size) {
            return new VeiculoAtivacaoAutomatica[size];
        }
    };

    public VeiculoAtivacaoAutomatica(String placa, long prefeituraId, boolean ativacaoAutomatica){
        setPlaca(placa);
        setPrefeituraId(prefeituraId);
        setAtivacaoAutomatica(ativacaoAutomatica);
    }

    /**
     * Leaves placa null, prefeituraId 0 and the flag false; Realm requires a public no-argument
     * constructor for its model classes.
     */
    public VeiculoAtivacaoAutomatica(){

    }

    private void setPlaca(String placa){
        this.placa = placa;
    }

    private void setPrefeituraId(long prefeituraId) {
        this.prefeituraId = prefeituraId;
    }

    private void setAtivacaoAutomatica(boolean ativacaoAutomatica){
        this.ativacaoAutomatica = ativacaoAutomatica;
    }

    public String getPlaca() {
        return placa;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public boolean getAtivacaoAutomatica() {
        return ativacaoAutomatica;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPlaca());
        dest.writeLong(getPrefeituraId());
        // Encodes the flag as 1 or 0 so the Parcel constructor can restore it from one byte.
        dest.writeByte((byte) (getAtivacaoAutomatica() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
