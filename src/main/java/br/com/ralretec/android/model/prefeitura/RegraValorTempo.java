/*
 * Holds one price step of a time rule in Realm: a time, its value, an optional description, and
 * the ids of the vehicle type and of the rule it belongs to.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Regras de tempos das vagas.
 *
 */
public class RegraValorTempo extends RealmObject {
    @PrimaryKey @SerializedName("id")
    private long id;
    @SerializedName("tempo")
    private int tempo;
    @SerializedName("valor")
    private double valor;
    @SerializedName("tipo_veiculo_id")
    private long tipoVeiculoId;
    @SerializedName("prefeitura_regra_id")
    private long prefeituraRegraId;
    @SerializedName("descricao")
    private String descricao;

    public RegraValorTempo() {
        // Sets the same 0 that Java would. A row whose JSON lacks tipo_veiculo_id keeps 0 and so
        // is returned by PrefeituraRegraTempo.getRegraValorTempoByTipoVeiculoId(0).
        tipoVeiculoId = 0l;
    }

    public long getId() {
        return id;
    }

    public int getTempo() {
        return tempo;
    }

    public double getValor() {
        return valor;
    }

    public long getTipoVeiculoId() {
        return tipoVeiculoId;
    }

    public long getPrefeituraRegraId() {
        return prefeituraRegraId;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
