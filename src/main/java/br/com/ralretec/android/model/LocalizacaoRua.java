/*
 * Street position and parking data from a location lookup, read from JSON through Gson and passed
 * between Android components as a Parcelable. The write method and the Parcel constructor handle
 * the same seven fields in the same order, the last one being the list of value and time rules,
 * which are themselves Parcelable. validate decides from that list alone whether the street can be
 * used.
 */
package br.com.ralretec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.ralretec.android.model.prefeitura.RegraValorTempoSsa;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalizacaoRua implements Parcelable {

    @SerializedName("logradouro_id")
    public long logradouroId;

    @SerializedName("logradouro_nome")
    public String logradouroNome;

    @SerializedName("logradouro_descricao")
    public String logradouroDescricao;

    @SerializedName("area_id")
    public int areaId;

    @SerializedName("area_nome")
    public String areaNome;

    /**
     * Kept as an int, exactly as it arrives from the JSON.
     */
    @SerializedName("esta_dentro_rua")
    public int estaDentroRua;

    @SerializedName("valores")
    public List<RegraValorTempoSsa> valores;

    protected LocalizacaoRua(Parcel in) {
        logradouroId = in.readLong();
        logradouroNome = in.readString();
        logradouroDescricao = in.readString();
        areaId = in.readInt();
        areaNome = in.readString();
        estaDentroRua = in.readInt();
        // Read with RegraValorTempoSsa.CREATOR, which matches writeTypedList in writeToParcel.
        valores = in.createTypedArrayList(RegraValorTempoSsa.CREATOR);
    }

    /**
     * A street can be parked on (and an activation renewed on it) when it offers at least one
     * value.
     */
    public boolean validate() {
        // A null list and an empty list both fail; one rule is enough.
        return valores != null && !valores.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field.
        dest.writeLong(logradouroId);
        dest.writeString(logradouroNome);
        dest.writeString(logradouroDescricao);
        dest.writeInt(areaId);
        dest.writeString(areaNome);
        dest.writeInt(estaDentroRua);
        dest.writeTypedList(valores);
    }

    public static final Creator<LocalizacaoRua> CREATOR = new Creator<LocalizacaoRua>() {
        @Override
        public LocalizacaoRua createFromParcel(Parcel in) {
            return new LocalizacaoRua(in);
        }

        @Override
        public LocalizacaoRua[] newArray(int size) {
            return new LocalizacaoRua[size];
        }
    };
}
