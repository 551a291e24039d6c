/*
 * Holds one time-and-price rule read by Gson from the JSON keys shown and passed between Android
 * components as a Parcelable. CREATOR rebuilds instances through the protected constructor, which
 * reads the parcel in the same order writeToParcel writes it: id, logradouroKey, tempo, valor,
 * descricao, horarioInicio, horarioFinal.
 */
package br.com.ralretec.android.model.prefeitura;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegraValorTempoSsa implements Parcelable{

    @SerializedName("id")
    public long id;
    @SerializedName("descricao")
    public String descricao;
    @SerializedName("tempo")
    public int tempo;
    @SerializedName("valor")
    public String valor;
    @SerializedName("logradouro_key")
    public long logradouroKey;
    /**
     * The start and end times are kept as raw strings, exactly as they arrive in the JSON.
     */
    @SerializedName("horario_inicio")
    public String horarioInicio;
    @SerializedName("horario_final")
    public String horarioFinal;

    /**
     * The reads must follow writeToParcel's order. If either order changes without the other,
     * every later field gets the wrong value.
     */
    protected RegraValorTempoSsa(Parcel in) {
        id = in.readLong();
        logradouroKey = in.readLong();
        tempo = in.readInt();
        valor = in.readString();
        descricao = in.readString();
        horarioInicio = in.readString();
        horarioFinal = in.readString();
    }

    public static final Creator<RegraValorTempoSsa> CREATOR = new Creator<RegraValorTempoSsa>() {
        @Override
        public RegraValorTempoSsa createFromParcel(Parcel in) {
            return new RegraValorTempoSsa(in);
        }

        @Override
        public RegraValorTempoSsa[] newArray(int size) {
            return new RegraValorTempoSsa[size];
        }
    };

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(logradouroKey);
        dest.writeInt(tempo);
        dest.writeString(valor);
        dest.writeString(descricao);
        dest.writeString(horarioInicio);
        dest.writeString(horarioFinal);
    }
}
