/*
 * Stores the user as a Realm object keyed by id, and is also the Gson type for the usuario key of
 * LoginResponse. Fields without SerializedName map from JSON keys equal to their field names, and
 * the others use the snake_case keys shown. ativo, the three dates and usuarioPagamentoId have
 * only getters, so they change only through deserialization or Realm.
 */
package br.com.ralretec.android.model.usuario;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Usuario extends RealmObject {

    /**
     * Realm primary key: only one stored Usuario may exist per id.
     */
    @PrimaryKey
    private long id;
    private String cpf;
    private String nome;
    private String senha;
    private String email;
    @SerializedName("telefone_celular")
    private String telefoneCelular;
    /**
     * The JSON key telefone_optional feeds the field telefoneOpcional, so the two names differ.
     */
    @SerializedName("telefone_optional")
    private String telefoneOpcional;
    private boolean ativo;

    /**
     * The key must stay spelled data_cricao to match the JSON. Renaming it would leave dataCriacao
     * null.
     */
    @SerializedName("data_cricao")
    private Date dataCriacao;
    @SerializedName("data_ultima_atualizacao")
    private Date dataUltimaAtualizacao;
    @SerializedName("data_ultimo_acesso")
    private Date dataUltimoAcesso;

    /**
     * The balance is a double, so sums on it can carry binary rounding, for example 0.1 + 0.2
     * giving 0.30000000000000004.
     */
    @SerializedName("saldo")
    private double saldo;
    @SerializedName("ssa_email")
    private String ssaEmail;
    @SerializedName("usuario_pagamento_id")
    private String usuarioPagamentoId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefoneCelular() {
        return telefoneCelular;
    }

    /**
     * The parameter is named telefone but sets only telefoneCelular, not the optional phone.
     */
    public void setTelefoneCelular(String telefone) {
        this.telefoneCelular = telefone;
    }

    public String getTelefoneOpcional() {
        return telefoneOpcional;
    }

    public void setTelefoneOpcional(String telefoneOpcional) {
        this.telefoneOpcional = telefoneOpcional;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public double getSaldo() {
        return saldo;
    }

    public String getUsuarioPagamentoId() {
        return usuarioPagamentoId;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public Date getDataUltimaAtualizacao() {
        return dataUltimaAtualizacao;
    }

    public Date getDataUltimoAcesso() {
        return dataUltimoAcesso;
    }

    /**
     * On an object managed by Realm, this setter and the others must run inside a write
     * transaction, or Realm throws.
     */
    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public String getSsaEmail() {
        return ssaEmail;
    }

    public void setSsaEmail(String ssaEmail) {
        this.ssaEmail = ssaEmail;
    }
}
