/*
 * Stores a city hall's settings as a Realm object mapped from JSON. These settings include card
 * values, time rules, card rules and a limit on active plates. The filtering getters go through a
 * rule list and keep each rule whose vehicle-type list contains the requested type id. They return
 * a new plain list, which is empty when nothing matches.
 */
package br.com.ralretec.android.model.prefeitura;

import br.com.ralretec.android.model.transacao.ValorCartao;
import br.com.ralretec.android.model.veiculo.TipoVeiculo;
import br.com.ralretec.android.model.veiculo.Veiculo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Prefeitura extends RealmObject {
	
	@SerializedName(value = "id")
	@PrimaryKey
	private long id;
	
	@SerializedName(value = "nome")
	private String nome;

	@SerializedName(value = "sigla")
	private String sigla;
	
	@SerializedName(value = "time_zone")
	private String timeZone;

	@SerializedName(value = "valor_cartao")
	private RealmList<ValorCartao> valorCartaoList;

    @SerializedName(value = "tipo_regra")
	private String tipoRegra;
    
    @SerializedName(value = "tipo_notificacao")
	private String tipoNotificacao;
    
    /**
     * A list of Double values mapped from "centro_cidade".
     */
    @SerializedName(value = "centro_cidade")
	private RealmList<Double> centroCidade;
	
	@SerializedName(value = "prefeitura_regra_tempo")
	private RealmList<PrefeituraRegraTempo> prefeituraRegraTempoList;

	@SerializedName(value = "prefeitura_regra_cartao")
	private RealmList<PrefeituraRegraCartao> prefeituraRegraCartaoList;

	@SerializedName(value = "maximo_placas_ativas")
	private int maximoPlacasAtivas;

	public long getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public String getSigla() {
		return sigla;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public RealmList<ValorCartao> getValorCartaoList() {
		return valorCartaoList;
	}

	public String getTipoRegra() {
		return tipoRegra;
	}
	
	/**
	 * TipoRegra.valueOf throws if tipoRegra is null or does not exactly match a constant name.
	 */
	public TipoRegra getTipoRegraEnum() {
		return TipoRegra.valueOf(tipoRegra);
	}

	public String getTipoNotificacao() {
		return tipoNotificacao;
	}

	public RealmList<PrefeituraRegraCartao> getPrefeituraRegraCartaoList() {
		return prefeituraRegraCartaoList;
	}
	
	public RealmList<PrefeituraRegraTempo> getPrefeituraRegraTempoList() {
		return prefeituraRegraTempoList;
	}
	
	/**
	 * Keeps the order of the stored list. The inner break adds a rule at most once even when its
	 * type list repeats the id. The local list shadows the field of the same name.
	 */
	public List<PrefeituraRegraTempo> getPrefeituraRegraTempoList(long idTipoVeiculo) {			
		List<PrefeituraRegraTempo> prefeituraRegraTempoList = new ArrayList<>();
		
		for (PrefeituraRegraTempo prefeituraRegraTempo : getPrefeituraRegraTempoList()) {			
			for (TipoVeiculo tipoVeiculo : prefeituraRegraTempo.getTipoVeiculoList()) {				
				if(tipoVeiculo.getId() == idTipoVeiculo){
					prefeituraRegraTempoList.add(prefeituraRegraTempo);
					break;
				}
			}
		}
		
		return prefeituraRegraTempoList;
	}
	
	/**
	 * Delegates using the vehicle's type id. The vehicle and its type must be non-null.
	 */
	public List<PrefeituraRegraCartao> getPrefeituraRegraCartaoList(Veiculo veiculo) {
		return getPrefeituraRegraCartaoList(veiculo.getTipoVeiculo().getId());
	}
	
	/**
	 * Unlike the time-rule filter, this one first sorts the rules by "id" through Realm, so the
	 * result comes out in ascending id order. Example: if rules 3 and 1 both list type 7, a call
	 * with 7 returns rule 1 and then rule 3.
	 */
	public List<PrefeituraRegraCartao> getPrefeituraRegraCartaoList(long tipoVeiculoId) {			
		List<PrefeituraRegraCartao> prefeituraRegraCartaoList = new ArrayList<>();

		RealmResults<PrefeituraRegraCartao> prefeituraRegraCartaoRealmList = getPrefeituraRegraCartaoList().sort("id");
		
		for (PrefeituraRegraCartao prefeituraRegraCartao : prefeituraRegraCartaoRealmList) {			
			for (TipoVeiculo tipoVeiculo : prefeituraRegraCartao.getTipoVeiculoList()) {				
				if(tipoVeiculo.getId() == tipoVeiculoId){
					prefeituraRegraCartaoList.add(prefeituraRegraCartao);
					break;
				}
			}
		}
		
		return prefeituraRegraCartaoList;
	}

	public int getMaximoPlacasAtivas() {
		return maximoPlacasAtivas;
	}

	public void setMaximoPlacasAtivas(int maximoPlacasAtivas) {
		this.maximoPlacasAtivas = maximoPlacasAtivas;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public RealmList<Double> getCentroCidade() {
		return centroCidade;
	}

	public void setCentroCidade(RealmList<Double> centroCidade) {
		this.centroCidade = centroCidade;
	}
}
