/*
 * Describes a payment method with an optional minimum value, maximum value and gateway id, which
 * Gson reads through the annotated JSON names. The object moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share a fixed field order. Each nullable
 * number is preceded by a presence byte, so null survives the round trip instead of turning into
 * zero.
 */
package br.com.ralretec.android.model.compra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

public class FormaPagamento implements Parcelable {

    private String id;
    private String nome;

    @SerializedName("origem_movimento")
    @Ignore
    private String origemMovimento;

    @SerializedName("valor_minimo")
    private Float valorMinimo;

    @SerializedName("valor_maximo")
    private Float valorMaximo;

    @SerializedName("gateway_id")
    private Long gatewayId;

    private boolean removeBoleto = false;

    /**
     * Reads the fields in writeToParcel's order. For each nullable number, a 0 byte means null
     * with no value following, and any other byte means the value follows. For example, a null
     * minimum and a maximum of 50 arrive as the byte 0, then the byte 1 followed by the float
     * 50.0.
     */
    protected FormaPagamento(Parcel in) {
        id = in.readString();
        nome = in.readString();
        origemMovimento = in.readString();
        if (in.readByte() == 0) {
            valorMinimo = null;
        } else {
            valorMinimo = in.readFloat();
        }
        if (in.readByte() == 0) {
            valorMaximo = null;
        } else {
            valorMaximo = in.readFloat();
        }
        if (in.readByte() == 0) {
            gatewayId = null;
        } else {
            gatewayId = in.readLong();
        }
        // Any nonzero byte is read as true, matching the 1 written for true.
        removeBoleto = in.readByte() != 0;
    }

    public static final Creator<FormaPagamento> CREATOR = new Creator<FormaPagamento>() {
        @Override
        public FormaPagamento createFromParcel(Parcel in) {
            return new FormaPagamento(in);
        }

        @Override
        public FormaPagamento[] newArray(int size) {
            return new FormaPagamento[size];
        }
    };

    public FormaPagamento() {
    }

    public boolean isRemoveBoleto() {
        return removeBoleto;
    }

    public void setRemoveBoleto(boolean removeBoleto) {
        this.removeBoleto = removeBoleto;
    }

    public Float getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Float valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public Float getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Float valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(Long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getOrigemMovimento() {
        return origemMovimento;
    }

    public void setOrigemMovimento(String origemMovimento) {
        this.origemMovimento = origemMovimento;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nome);
        dest.writeString(origemMovimento);
        // The presence byte comes before the value, and it is the order the constructor expects. A
        // null value writes only the 0 byte, so dest.writeFloat never unboxes null.
        if (valorMinimo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(valorMinimo);
        }
        if (valorMaximo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(valorMaximo);
        }
        if (gatewayId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(gatewayId);
        }
        // The boolean is written last as a single byte, 1 or 0.
        dest.writeByte((byte) (removeBoleto ? 1 : 0));
    }
}
