/*
 * Holds a card discount rule in Realm as read by Gson: a range given by a start integer and an end
 * integer, and the discount percentage that goes with it.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RegraDescontoCartao extends RealmObject {
    @PrimaryKey @SerializedName("id")
    private long id;
    @SerializedName("range_inicio")
    private int rangeInicio;
    @SerializedName("range_final")
    private int rangeFinal;
    /**
     * Stored as a float, as sent in porcentagem_desconto; no conversion to a fraction is done
     * here.
     */
    @SerializedName("porcentagem_desconto")
    private float porcentagemDesconto;

    public RegraDescontoCartao(){}

    public long getId() {
        return id;
    }

    public int getRangeInicio() {
        return rangeInicio;
    }

    public int getRangeFinal() {
        return rangeFinal;
    }

    public float getPorcentagemDesconto() {
        return porcentagemDesconto;
    }
}
