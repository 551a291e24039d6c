/*
 * A support conversation summary read from JSON through Gson and passed between Android components
 * as a Parcelable.
 */
package br.com.ralretec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Chat implements Parcelable {

    private long id;
    private String tipo;
    private String assunto;
    private String texto;
    /**
     * The JSON key data_criacao fills this; it is kept as the raw string.
     */
    @SerializedName("data_criacao") private String dataCriacao;
    private String situacao;

    public Chat() {
    }

    /**
     * Turns the three known subject codes into their accented display form, e.g. "DUVIDA" becomes
     * "DÚVIDA"; any other code comes back unchanged, and a null subject throws
     * NullPointerException.
     */
    public String getAssuntoFormatado() {

        switch (assunto) {
            case "SUGESTAO":
                return "SUGESTÃO";
            case "EXCLUIR_CONTA":
                return "EXCLUIR CONTA";
            case "DUVIDA":
                return "DÚVIDA";
        }
        return assunto;
    }

    public long getId() {
        return id;
    }

    public String getTipo() {
        return tipo;
    }

    public String getAssunto() {
        return assunto;
    }

    public String getTexto() {
        return texto;
    }

    public String getDataCriacao() {
        return dataCriacao;
    }

    public String getSituacao() {
        return situacao;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read constructor must take the fields in this same order, or the values land in the
        // wrong fields.
        dest.writeLong(this.id);
        dest.writeString(this.tipo);
        dest.writeString(this.assunto);
        dest.writeString(this.texto);
        dest.writeString(this.dataCriacao);
        dest.writeString(this.situacao);
    }

    protected Chat(Parcel in) {
        this.id = in.readLong();
        this.tipo = in.readString();
        this.assunto = in.readString();
        this.texto = in.readString();
        this.dataCriacao = in.readString();
        this.situacao = in.readString();
    }

    public static final Parcelable.Creator<Chat> CREATOR = new Parcelable.Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel source) {
            return new Chat(source);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };
}
