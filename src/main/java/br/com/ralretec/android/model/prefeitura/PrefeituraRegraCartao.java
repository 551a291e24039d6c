/*
 * Describes a virtual card offer as a Realm object filled by Gson: an id and a name, the vehicle
 * types it covers, and its sale rules, each one a RegraCartao.
 */
package br.com.ralretec.android.model.prefeitura;

import br.com.ralretec.android.model.veiculo.TipoVeiculo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cartao virtual
 *
 * Campos: id, nome, tipo_veiculos, regra_cartaos
 *
 */
public class PrefeituraRegraCartao extends RealmObject {
    @SerializedName("id")
    @PrimaryKey
    private long id;
    @SerializedName("nome")
    private String nome;
    /**
     * This list and the next stay null when Gson reads JSON without their key, because the
     * constructor does not create them, unlike in PrefeituraRegraTempo.
     */
    @SerializedName("tipo_veiculos")
    private RealmList<TipoVeiculo> tipoVeiculoList;
    @SerializedName("regra_cartaos")
    private RealmList<RegraCartao> regraCartaoList;

    public PrefeituraRegraCartao(){}

    public long getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public RealmList<RegraCartao> getRegraCartaoList() {
        return regraCartaoList;
    }

    public RealmList<TipoVeiculo> getTipoVeiculoList() {
        return tipoVeiculoList;
    }
}
