/*
 * Represents a saved credit card as Gson reads it from JSON and as it travels between Android
 * components in a Parcel. It also maps a brand name to a drawable icon. The two resource lookups
 * lowercase the name with Locale.ROOT before comparing it with the brand constants. Unknown names
 * fall back to the generic card icon. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package br.com.ralretec.android.model.compra;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.ralretec.android.R;
import br.com.ralretec.android.util.Crashlytics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class CartaoCreditoSalvo implements Serializable, Parcelable {

    /**
     * The brand constants are lowercase because the switches compare them with an input already
     * lowercased, so any new constant must also be lowercase to ever match.
     */
    public static final String VISA = "visa";
    public static final String MASTER = "mastercard";
    public static final String ELO = "elo";
    public static final String AMEX = "amex";
    public static final String DINERS = "diners";
    public static final String DISCOVER = "discover";
    public static final String HIPERCARD = "hipercard";
    public static final String AURA = "aura";
    public static final String JCB = "jcb";

    @SerializedName("id")
    public long id;

    @SerializedName("tipo")
    public String tipo;

    @SerializedName("bandeira")
    public String bandeira;

    @SerializedName("data_expiracao")
    public String dataExpiracao;

    @SerializedName("ultimos_digitos")
    public String ultimosDigitos;

    @SerializedName("referencia_externa")
    public String referenciaExterna;

    @SerializedName("gateway_id")
    public long gatewayId;

    /**
     * This field is a nullable Boolean, unlike the other flags, and the parcel format stores it as
     * 0 or 1, so a null value comes back as false after a round trip.
     */
    @SerializedName("valido")
    public Boolean valido;

    @SerializedName("favorito")
    public boolean favorito;

    @SerializedName("possui_billing")
    public boolean possuiBilling;

    public CartaoCreditoSalvo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and a Parcel has no field
     * names. Reordering or adding a field on only one side shifts every later read.
     */
    protected CartaoCreditoSalvo(Parcel in) {
        id = in.readLong();
        tipo = in.readString();
        bandeira = in.readString();
        dataExpiracao = in.readString();
        ultimosDigitos = in.readString();
        referenciaExterna = in.readString();
        gatewayId = in.readLong();
        // Any nonzero int becomes true, and this covers the 1 written for a true valido.
        valido = in.readInt() != 0;
        favorito = in.readInt() != 0;
        possuiBilling = in.readInt() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<CartaoCreditoSalvo> CREATOR = new Parcelable.Creator<CartaoCreditoSalvo>() {
        @Override
        public CartaoCreditoSalvo createFromParcel(Parcel in) {
            return new CartaoCreditoSalvo(in);
        }

        @Override
        public CartaoCreditoSalvo[] newArray(int size) {
            return new CartaoCreditoSalvo[size];
        }
    };

    /**
     * A null brand is reported through the Crashlytics wrapper and still gets the generic ic_card
     * icon, so the caller always receives a drawable. For example, "VISA" becomes "visa" and
     * returns ic_card_visa, while "maestro" falls to the default ic_card.
     */
    public static int getCartaoBandeiraResource(String bandeira) {
        if (bandeira == null) {
            Crashlytics.Companion.recordException(new Exception("[getCartaoBandeiraResource] null"));
            return R.drawable.ic_card;
        }
        switch (bandeira.toLowerCase(Locale.ROOT)) {
            case MASTER:
                return R.drawable.ic_card_master;
            case ELO:
                return R.drawable.ic_card_elo;
            case HIPERCARD:
                return R.drawable.ic_card_hipercard;
            case DINERS:
                return R.drawable.ic_card_diners;
            case VISA:
                return R.drawable.ic_card_visa;
            case JCB:
                return R.drawable.ic_card_jcb;
            case DISCOVER:
                return R.drawable.ic_card_discover;
            case AURA:
                return R.drawable.ic_card_aura;
            case AMEX:
                return R.drawable.ic_card_amex;
            default:
                return R.drawable.ic_card;
        }
    }

    /**
     * There is no null check here, so bandeira must be non-null or toLowerCase throws
     * NullPointerException. Names not listed return the generic ic_card.
     */
    public static int getCartaoAddBandeiraResource(String bandeira) {
        switch (bandeira.toLowerCase(Locale.ROOT)) {
            case MASTER:
                return R.drawable.ic_card_add_master;
            case ELO:
                return R.drawable.ic_card_add_elo;
            case HIPERCARD:
                return R.drawable.ic_card_add_hipercard;
            case DINERS:
                return R.drawable.ic_card_add_diners;
            case VISA:
                return R.drawable.ic_card_add_visa;
            case JCB:
                return R.drawable.ic_card_add_jcb;
            case DISCOVER:
                return R.drawable.ic_card_add_discover;
            case AURA:
                return R.drawable.ic_card_aura;
            case AMEX:
                return R.drawable.ic_card_add_amex;
            default:
                return R.drawable.ic_card;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(tipo);
        parcel.writeString(bandeira);
        parcel.writeString(dataExpiracao);
        parcel.writeString(ultimosDigitos);
        parcel.writeString(referenciaExterna);
        parcel.writeLong(gatewayId);
        // The method writes 1 only when valido is non-null and true, so both null and false are
        // written as 0.
        parcel.writeInt(valido != null && valido ? 1 : 0);
        parcel.writeInt(favorito ? 1 : 0);
        parcel.writeInt(possuiBilling ? 1 : 0);
    }
}
