/*
 * Holds one activation record that Gson fills from JSON keys and Realm stores locally under
 * idRealm, with getters over the fields. Beyond plain access it derives values: whether the
 * activation extends a previous one, card totals, a joined address, a formatted plate, enum views
 * of the state and rule strings, and an authentication value read from the extra-information JSON,
 * which is parsed once and cached on the instance.
 */
package br.com.ralretec.android.model.historico;

import br.com.ralretec.android.helper.AtivacaoEstado;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.prefeitura.TipoRegra;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AtivacaoHistorico extends RealmObject {

	/**
	 * Local primary key with no serialized name, so Gson fills it only from a key spelled idRealm;
	 * otherwise it is assigned through setIdRealm.
	 */
	@PrimaryKey
	private String idRealm;

	@SerializedName("ssa_ativacao_id")
	private String ssaAtivacaoId;

	private String codigo;

	@SerializedName("id")
	private long id;

	/**
	 * Zero, the default when the key is absent, means there is no previous activation; see
	 * isExtensao.
	 */
	@SerializedName("ativacao_anterior_id")
	private long ativacaoAnteriorId;

	@SerializedName("conta_usuario_id")
	private long contaUsuarioId;

	@SerializedName("tipo_regra")
	private String tipoRegra;	
	
	@SerializedName("data_criacao")
	private Date dataCriacao;

	@SerializedName("data_ativacao")
	private Date dataAtivacao;

	@SerializedName("data_final_ativacao")
	private Date dataFinalAtivacao;

	@SerializedName("data_ultima_atualizacao")
	private Date dataUltimaAtualizacao;

	@SerializedName("veiculo_placa")
	private String veiculoUsuarioPlaca;

	@SerializedName("informacao_adicional")
	private String informacaoAdicional;

	@SerializedName("latitude")
	private double latitude;

	@SerializedName("longitude")
	private double longitude;

	@SerializedName("endereco_logradouro")
	private String enderecoLogradouro;

	@SerializedName("endereco_numero")
	private String enderecoNumero;

	@SerializedName("endereco_bairro")
	private String enderecoBairro;

	/**
	 * Raw state name; getEstadoEnum maps it to AtivacaoEstado by exact constant name.
	 */
	@SerializedName("estado")
	private String estado;

	@SerializedName("motivo_cancelamento")
	private String motivoCancelamento;

	@SerializedName("valor_cartao")
	private double valorCartao;

	@SerializedName("duracao_cartao")
	private int duracaoCartao;

	@SerializedName("total_cartoes")
	private int totalCartoes;

	@SerializedName("valor_tempo")
	private double valorTempo;

	@SerializedName("tempo_ativacao")
	private int tempoAtivacao;

	@SerializedName("cidade_nome")
	private String cidadeNome;

	@SerializedName("time_zone")
	private String timeZone;

	@SerializedName("numero_vaga")
	private String numeroVaga;

	@Ignore
	private JSONObject json;

	public AtivacaoHistorico() {
		super();
	}

	public String getIdRealm() {
		return idRealm;
	}

	public void setIdRealm(String idRealm) {
		this.idRealm = idRealm;
	}

	public long getId() {
		return id;
	}

	public long getAtivacaoAnteriorId() {
		return ativacaoAnteriorId;
	}

	/**
	 * Any positive previous id counts as an extension; zero and negative values do not.
	 */
	public boolean isExtensao() {
		return ativacaoAnteriorId > 0;
	}

	public long getContaUsuarioId() {
		return contaUsuarioId;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public Date getDataAtivacao() {
		return dataAtivacao;
	}

	public Date getDataFinalAtivacao() {
		return dataFinalAtivacao;
	}

	public String getVeiculoUsuarioPlaca() {
		return veiculoUsuarioPlaca;
	}

	public String getVeiculoUsuarioPlacaFormatada() {
		// A null plate, or one shorter than seven characters, shows the placeholder instead of
		// going to Formatter.plate.
		return veiculoUsuarioPlaca != null && veiculoUsuarioPlaca.length() >= 7 ? Formatter.plate(veiculoUsuarioPlaca) : "...";
	}

	public String getInformacaoAdicional() {
		return informacaoAdicional;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCidadeNome() {
		return cidadeNome;
	}

	public String getTimeZone() { return timeZone; }

	public int getDuracaoCartao() {
		return duracaoCartao;
	}

	public int getTotalCartoes() {
		return totalCartoes;
	}

	/**
	 * Parses informacaoAdicional on the first call and reuses the result afterwards; a null source
	 * parses as an empty object. If parsing throws, the cache stays null, so the next call parses
	 * again.
	 */
	private JSONObject getInformacaoAdicionalJSON() throws JSONException {
		if (this.json == null) {
			this.json = new JSONObject(informacaoAdicional != null ? informacaoAdicional : "{}");
		}
		return json;
	}

	/**
	 * A text that cannot be parsed and a missing autenticacao key both make the call throw
	 * JSONException, and both give the placeholder.
	 */
	public String getAutenticacaoCET() {
		try {
			return getInformacaoAdicionalJSON().getString("autenticacao");
		} catch (JSONException e) {
			return "...";
		}
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getTipoRegra() {
		return tipoRegra;
	}

	/**
	 * Enum.valueOf needs the exact constant name: an unknown string throws
	 * IllegalArgumentException and a null one throws NullPointerException.
	 */
	public TipoRegra getTipoRegraEnum() {
		return TipoRegra.valueOf(tipoRegra);
	}	
	
	public String getEnderecoLogradouro() {
		return enderecoLogradouro;
	}

	public String getEnderecoNumero() {
		return enderecoNumero;
	}

	public String getEnderecoBairro() {
		return enderecoBairro;
	}

	public String getEstado() {
		return estado;
	}

	public AtivacaoEstado getEstadoEnum() {
		return AtivacaoEstado.valueOf(estado);
	}

	public Date getDataUltimaAtualizacao() {
		return dataUltimaAtualizacao;
	}

	public String getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public double getValorCartao() {
		return valorCartao;
	}

	public int getTempoAtivacao() {
		return tempoAtivacao;
	}

	public double getValorTempo() {
		return valorTempo;
	}

	public void setDataUltimaAtualizacao(Date dataUltimaAtualizacao) {
		this.dataUltimaAtualizacao = dataUltimaAtualizacao;
	}

	/**
	 * Count times per-card duration in int arithmetic, e.g. 3 cards of 60 give 180.
	 */
	public int getTempoTotalCartoes() {
		return totalCartoes * duracaoCartao;
	}

	/**
	 * Count times per-card value, e.g. 3 cards at 2.5 give 7.5.
	 */
	public double getValorTotalCartoes() {
		return totalCartoes * valorCartao;
	}

	/**
	 * Joins street, number and district with comma separators, skipping null or empty parts: Rua
	 * A, 10 and Centro give Rua A, 10, Centro, and a null street with number 10 gives 10. The
	 * district is added only when the running text is non-null, so a null street with no number
	 * returns null.
	 */
	public String getEnderecoCompleto() {
		String endereco = enderecoLogradouro;

		if (enderecoNumero != null && !enderecoNumero.isEmpty()) {
			// A null street becomes empty here so the number is appended without a leading
			// separator.
			if (endereco == null) {
				endereco = "";
			} else if (!endereco.isEmpty()) {
				endereco += ", ";
			}
			endereco += enderecoNumero;
		}

		if (endereco != null && enderecoBairro != null && !enderecoBairro.isEmpty()) {
			if (!endereco.isEmpty()) {
				endereco += ", ";
			}
			endereco += enderecoBairro;
		}

		return endereco;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getSsaAtivacaoId() {
		return ssaAtivacaoId;
	}

	public void setSsaAtivacaoId(String ssaAtivacaoId) {
		this.ssaAtivacaoId = ssaAtivacaoId;
	}

	public String getNumeroVaga() {
		return numeroVaga;
	}

	public void setNumeroVaga(String numeroVaga) {
		this.numeroVaga = numeroVaga;
	}
}
