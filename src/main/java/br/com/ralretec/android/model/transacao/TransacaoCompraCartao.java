/*
 * Stores a card purchase as a Realm object, keyed by id, with its date and the ValorCartao it
 * refers to. Gson maps data_compra and valor_cartao from JSON.
 */
package br.com.ralretec.android.model.transacao;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TransacaoCompraCartao extends RealmObject {

    /**
     * id has no SerializedName, so Gson reads it from a JSON key named id. Realm allows only one
     * stored purchase per id.
     */
    @PrimaryKey
    private long id;

    @SerializedName("data_compra")
    private Date dataCompra;

    @SerializedName("valor_cartao")
    private ValorCartao valorCartao;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDataCompra() {
        return dataCompra;
    }

    public void setDataCompra(Date dataCompra) {
        this.dataCompra = dataCompra;
    }

    public ValorCartao getValorCartao() {
        return valorCartao;
    }

    public void setValorCartao(ValorCartao valorCartao) {
        this.valorCartao = valorCartao;
    }

}
