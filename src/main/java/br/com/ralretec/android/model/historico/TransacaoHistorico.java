/*
 * Stores one purchase-history entry as a Realm object filled from JSON through Gson field names,
 * covering both card purchases and credit purchases. buildKey joins the id and the type into the
 * primary key, so it has to run before the object is saved. Extra payment data arrives as raw JSON
 * strings. These strings are parsed on demand into JSONObject fields that Realm does not persist,
 * and the parsed objects are cached there. Helper getters read values out of that JSON and return
 * placeholder text when anything fails, so screens always get a string.
 */
package br.com.ralretec.android.model.historico;

import android.content.Context;

import br.com.ralretec.android.R;
import br.com.ralretec.android.core.RalreTecApplication;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONObject;

public class TransacaoHistorico extends RealmObject {

	/**
	 * The value of the credit-purchase type is "TRANSACAO", so getDescricao treats a tipo of
	 * "TRANSACAO" as a credit purchase.
	 */
	public final static String COMPRA_CREDITO = "TRANSACAO";
	public final static String COMPRA_CARTAO = "COMPRA_CARTAO";
	public final static String CREDITO_NOTIFICACAO = "CREDITO_NOTIFICACAO";

	/**
	 * Built by buildKey rather than read from JSON, so it stays null until buildKey is called.
	 */
	@PrimaryKey
	private String key;

	/**
	 * Has no SerializedName, so Gson fills it from a JSON member named after the field itself.
	 */
	private long id;

	@SerializedName(value = "placa")
	private String placa;

	@SerializedName(value = "valor")
	private float valor;

	@SerializedName(value = "uf")
	private String uf;

	@SerializedName(value = "cidade")
	private String cidade;

	@SerializedName(value = "prefeitura_nome")
	private String prefeituraNome;

	@SerializedName(value = "data_compra")
	private Date dataCompra;

	@SerializedName(value = "tipo")
	private String tipo;

	@SerializedName(value = "valor_unitario")
	private float valorUnitario;

	@SerializedName(value = "estado_transacao")
	private String estadoTransacao;

	@SerializedName(value = "estado_compra_cartao")
	private String estadoCompraCartao;

	@SerializedName(value = "quantidade_cartao")
	private int quantidadeCartao;

	@SerializedName(value = "informacao_adicional_pagamento")
	private String informacaoAdicionalCompraCreditoString;
	@Ignore
	private JSONObject informacaoAdicionalCompraCredito;

	@SerializedName(value = "informacao_adicional_compra_cartao")
	private String informacaoAdicionalCompraCartaoString;
	@Ignore
	private JSONObject informacaoAdicionalCompraCartao;

	@SerializedName(value = "ssa_transacao_id")
	private String ssaTransacaoId;

	@SerializedName(value = "codigo")
	private String codigo;

	@SerializedName(value = "forma_pagamento")
	private String formaPagamento;

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public String getFormaPagamento() {
		return formaPagamento;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getKey() {
		return key;
	}

	public long getId() {
		return id;
	}

	public float getValorUnitario() {
		return valorUnitario;
	}

	public Date getDataCompra() {
		return dataCompra;
	}

	public String getTipo() {
		return tipo;
	}

	public String getEstadoTransacao() {
		return estadoTransacao;
	}

	/**
	 * TransacaoEstado.valueOf throws if the stored string is null or does not exactly match a
	 * constant name.
	 */
	public TransacaoEstado getEstadoTransacaoEnum() {
		return TransacaoEstado.valueOf(estadoTransacao);
	}

	public void setEstadoTransacao(String estadoTransacao) {
		this.estadoTransacao = estadoTransacao;
	}

	public String getEstadoCompraCartao() {
		return estadoCompraCartao;
	}

	public TransacaoEstado getEstadoCompraCartaoEnum() {
		return TransacaoEstado.valueOf(estadoCompraCartao);
	}

	public void setEstadoCompraCartao(String estadoCompraCartao) {
		this.estadoCompraCartao = estadoCompraCartao;
	}

	public int getQuantidadeCartao() {
		return quantidadeCartao;
	}


	public boolean hasInformacaoAdicionalCompraCredito() {
		return informacaoAdicionalCompraCreditoString != null;
	}

	/**
	 * Returns the cached object if one exists, otherwise parses the stored string. A parse that
	 * throws returns null and caches nothing, so the next call tries again.
	 */
	public JSONObject getInformacaoAdicionalCompraCredito() {

		if (informacaoAdicionalCompraCredito != null)
			return informacaoAdicionalCompraCredito;

		try {
			informacaoAdicionalCompraCredito = new JSONObject(informacaoAdicionalCompraCreditoString);
			return informacaoAdicionalCompraCredito;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Reads the "cartao" object and prefers "ultimos_digitos", falling back to "last_four_digits".
	 * A null parse result, a missing "cartao" or a missing key all end in the catch and return
	 * "****".
	 */
	public String getCartaoCreditoUltimoDigitos() {
		try {
			JSONObject cartao = getInformacaoAdicionalCompraCredito().getJSONObject("cartao");
			if (cartao.has("ultimos_digitos"))
				return cartao.getString
						("ultimos_digitos");
			else
				return cartao.getString("last_four_digits");
		} catch (Exception e) {
			return "****";
		}
	}

	/**
	 * Returns "..." when there is no parsed JSON or it has no "estado" string.
	 */
	public String getEstadoCompraCredito() {

		try {
			return getInformacaoAdicionalCompraCredito().getString("estado");
		} catch (Exception e) {
			return "...";
		}
	}

	public boolean hasInformacaoAdicionalCompraCartao() {
		return informacaoAdicionalCompraCartaoString != null;
	}

	public JSONObject getInformacaoAdicionalCompraCartao() {

		if (informacaoAdicionalCompraCartao != null)
			return informacaoAdicionalCompraCartao;

		try {
			informacaoAdicionalCompraCartao = new JSONObject(informacaoAdicionalCompraCartaoString);
			return informacaoAdicionalCompraCartao;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * True only when both raw strings are present, unlike the two single checks above.
	 */
	public boolean hasInformacaoAdicional() {
		return informacaoAdicionalCompraCreditoString != null && informacaoAdicionalCompraCartaoString != null;
	}


	/**
	 * Example: id 42 with tipo "TRANSACAO" gives the key "42-TRANSACAO". Set id and tipo first,
	 * because the key is not rebuilt when they change.
	 */
	public void buildKey() {
		this.key = id + "-" + tipo;
	}

	/**
	 * Reads "autenticacao" from the card-purchase JSON and returns "..." on any failure.
	 */
	public String getAutenticacaoCET() {
		try {
			return getInformacaoAdicionalCompraCartao().getString("autenticacao");
		} catch (Exception e) {
			return "...";
		}
	}

	/**
	 * Picks a string resource by tipo and, for credit purchases, by formaPagamento. Any other tipo
	 * gives "...".
	 */
	public String getDescricao() {

		Context context = RalreTecApplication.getApplication();

		if (TransacaoHistorico.COMPRA_CARTAO.equals(getTipo())) {
			return context.getString(R.string.transacao_compra_cartao);

		} else if (TransacaoHistorico.COMPRA_CREDITO.equals(getTipo())) {

			// A credit purchase whose payment form equals CREDITO_NOTIFICACAO gets the
			// notification text instead of the plain credit text.
			if (TransacaoHistorico.CREDITO_NOTIFICACAO.equals(getFormaPagamento())) {
				return context.getString(R.string.transacao_compra_credito_notificacao);
			}

			return context.getString(R.string.transacao_compra_credito);

		}

		return "...";
	}

	public String getPrefeituraNome() {
		return prefeituraNome;
	}

	public void setPrefeituraNome(String prefeituraNome) {
		this.prefeituraNome = prefeituraNome;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public float getValor() {
		return valor;
	}

	public String getSsaTransacaoId() {
		return ssaTransacaoId;
	}

	public void setSsaTransacaoId(String ssaTransacaoId) {
		this.ssaTransacaoId = ssaTransacaoId;
	}
}
