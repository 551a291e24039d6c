/*
 * Stores a card price in Realm, keyed by id. It holds a float unit value and the
 * RegraDescontoCartao rules that Gson reads from regra_desconto_cartaos. There are no setters, so
 * values come only from deserialization or from Realm.
 */
package br.com.ralretec.android.model.transacao;

import br.com.ralretec.android.model.prefeitura.RegraDescontoCartao;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ValorCartao extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private long id;

    @SerializedName("valor_unitario")
    private float valorUnitario;

    /**
     * A RealmList is used so that Realm stores the nested rules as linked objects.
     */
    @SerializedName("regra_desconto_cartaos")
    private RealmList<RegraDescontoCartao> regraDescontoCartaoList;

    public long getId() {
        return id;
    }

    public float getValorUnitario() {
        return valorUnitario;
    }

    public RealmList<RegraDescontoCartao> getRegraDescontoCartaoList() {
        return regraDescontoCartaoList;
    }

}
