/*
 * Stores an address and its coordinates as a Realm object, with fields mapped from JSON by Gson
 * names. getEnderecoCompleto joins the text parts into one line and does not use the coordinates.
 */
package br.com.ralretec.android.model.prefeitura;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EnderecoLocalizacao extends RealmObject {

	@SerializedName(value = "latitude")
	private double latitude;

	@SerializedName(value = "longitude")
	private double longitude;

	@SerializedName(value = "logradouro")
	private String logradouro;

	@SerializedName(value = "numero")
	private String numero;

	@SerializedName(value = "bairro")
	private String bairro;

	@SerializedName(value = "cidade")
	private String cidade;

	@SerializedName(value = "uf")
	private String uf;

	@SerializedName(value = "pais")
	private String pais;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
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

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	/**
	 * Appends each part only when it is non-null and non-empty, and each part carries its own
	 * separator. Example: "Rua A", "10", "Centro", "X", "SP" builds "Rua A, " + "10 " + "- Centro,
	 * " + "X" + ", SP" = "Rua A, 10 - Centro, X, SP". When every part is empty it returns "".
	 */
	public String getEnderecoCompleto() {

		String endereco = "";
		if (getLogradouro() != null && !getLogradouro().equals("")) {
			endereco += getLogradouro() + ", ";
		}

		if (getNumero() != null && !getNumero().equals("")) {
			endereco += getNumero() + " ";
		}

		if (getBairro() != null && !getBairro().equals("")) {
			endereco += "- " + getBairro() + ", ";
		}

		if (getCidade() != null && !getCidade().equals("")) {
			endereco += getCidade();
		}

		if (getUf() != null && !getUf().equals("")) {
			endereco += ", " + getUf();
		}

		return endereco;
	}

}
