/*
 * Serializable credit card form data: brand, full number, last digits, expiry, holder, holder CPF,
 * CVV, a save-card flag and a nested billing address. BillingAddress is also Serializable, so the
 * whole object graph can be serialized together.
 */
package br.com.ralretec.android.model;

import java.io.Serializable;

public class Cartao implements Serializable {

    private String bandeira;
    private String numero;
    private String ultimosDigitos;
    private String dataExpiracao;
    private String titular;
    private String titularCpf;
    private String cvv;
    /**
     * Defaults to false, so a card is kept only when the caller sets it.
     */
    private boolean salvar = false;

    /**
     * May stay null; nothing here checks that an address was given.
     */
    private BillingAddress billingAddress;

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getUltimosDigitos() {
        return ultimosDigitos;
    }

    public void setUltimosDigitos(String ultimosDigitos) {
        this.ultimosDigitos = ultimosDigitos;
    }

    public String getDataExpiracao() {
        return dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public String getTitular() {
        return titular;
    }

    public void setTitular(String titular) {
        this.titular = titular;
    }

    public String getTitularCpf() {
        return titularCpf;
    }

    public void setTitularCpf(String titularCpf) {
        this.titularCpf = titularCpf;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public boolean isSalvar() {
        return salvar;
    }

    public void setSalvar(boolean salvar) {
        this.salvar = salvar;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }
}
