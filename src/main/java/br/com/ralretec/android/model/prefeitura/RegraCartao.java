/*
 * Holds one sale rule of a virtual card in Realm: its duration, its maximum quantity and its
 * price, which may arrive nested as valor_cartao or only as its id.
 */
package br.com.ralretec.android.model.prefeitura;

import br.com.ralretec.android.model.transacao.ValorCartao;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Regras para a venda de cartao virtual
 *
 */
public class RegraCartao extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("duracao_cartao")
    private int duracaoCartao;
    @SerializedName("quantidade_maxima")
    private int quantidadeMaxima;
    @SerializedName("valor_cartao_id")
    private long valorCartaoId;
    @SerializedName("valor_cartao")
    private ValorCartao valorCartao;

    public RegraCartao(){}

    public long getId() {
        return id;
    }

    public int getDuracaoCartao() {
        return duracaoCartao;
    }

    public int getQuantidadeMaxima() {
        return quantidadeMaxima;
    }

    public long getValorCartaoId() {
        return valorCartaoId;
    }

    public ValorCartao getValorCartao() {
        return valorCartao;
    }

    /**
     * Returns the nested ValorCartao when present, and otherwise looks it up by valorCartaoId in
     * the same Realm. For example, with valor_cartao absent and id 7, it returns stored
     * ValorCartao 7, or null if none exists. getRealm needs a managed object.
     */
    public ValorCartao getValorCartaoOrFindById() {
        ValorCartao vc = getValorCartao();

        if (vc == null) {
            vc = getRealm().where(ValorCartao.class).equalTo("id", getValorCartaoId()).findFirst();
        }

        return vc;
    }
}
