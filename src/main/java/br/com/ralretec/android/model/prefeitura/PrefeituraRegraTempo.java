/*
 * Models a parking time rule of a prefeitura, persisted by Realm and filled by Gson: a maximum
 * time, the vehicle types it covers, its opening hours and its per-time prices. The price list can
 * be filtered by vehicle type through a Realm query, so callers get only the RegraValorTempo rows
 * for one vehicle.
 */
package br.com.ralretec.android.model.prefeitura;

import br.com.ralretec.android.model.veiculo.TipoVeiculo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * Campos: id, nome, tempo_maximo, prefeitura_id,
 * tipo_veiculos, regra_valor_tempos, horario_funcionamentos
 *
 */
public class PrefeituraRegraTempo extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("nome")
    private String nome;
    @SerializedName("tempo_maximo")
    private int tempoMaximo;
    @SerializedName("prefeitura_id")
    private long prefeituraId;
    @SerializedName("tipo_veiculos")
    private RealmList<TipoVeiculo> tipoVeiculoList;
    @SerializedName("regra_valor_tempos")
    private RealmList<RegraValorTempo> regraValorTempoList;
    @SerializedName("horario_funcionamentos")
    private RealmList<HorarioFuncionamento> horarioFuncionamentoList;

    /**
     * Starting with empty lists means that an instance whose JSON lacks a list key returns an
     * empty list instead of null.
     */
    public PrefeituraRegraTempo(){
        this.regraValorTempoList = new RealmList<>();
        this.tipoVeiculoList = new RealmList<>();
        this.horarioFuncionamentoList = new RealmList<>();
    }

    public long getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public int getTempoMaximo() {
        return tempoMaximo;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public RealmList<RegraValorTempo> getRegraValorTempoList() {
        return regraValorTempoList;
    }

    /**
     * Queries by the Java field name tipoVeiculoId of RegraValorTempo, so renaming that field
     * breaks this call, and the list must belong to a managed object. For example, passing 0 also
     * matches rules whose JSON had no tipo_veiculo_id.
     */
    public RealmResults<RegraValorTempo> getRegraValorTempoByTipoVeiculoId(long tipoVeiculoId) {
        return regraValorTempoList.where().equalTo("tipoVeiculoId", tipoVeiculoId).findAll();
    }

    public RealmList<TipoVeiculo> getTipoVeiculoList() {
        return tipoVeiculoList;
    }

    public RealmList<HorarioFuncionamento> getHorarioFuncionamentoList() {
        return horarioFuncionamentoList;
    }
}
