/*
 * Exposes the Realm accessors for a user record: a long id, String fields such as nome, email,
 * cpf, usuarioPagamentoId, senha, the phone numbers and ssaEmail, a boolean ativo, a double saldo
 * and three Date fields. Each getter has a setter with the same type, and these methods are the
 * only way this interface lets the fields be read or written.
 */
package io.realm;

import java.util.Date;

public interface br_com_ralretec_android_model_usuario_UsuarioRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    public String realmGet$email();
    public String realmGet$cpf();
    public String realmGet$usuarioPagamentoId();
    public String realmGet$senha();
    public String realmGet$telefoneCelular();
    public String realmGet$telefoneOpcional();
    public boolean realmGet$ativo();
    /**
     * dataCriacao, dataUltimaAtualizacao and dataUltimoAcesso are separate Date fields, and none
     * of these accessors sets them on its own, so each one is set only through its own setter.
     */
    public Date realmGet$dataCriacao();
    public Date realmGet$dataUltimaAtualizacao();
    public double realmGet$saldo();
    public Date realmGet$dataUltimoAcesso();
    public String realmGet$ssaEmail();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
    public void realmSet$email(String value);
    public void realmSet$cpf(String value);
    public void realmSet$usuarioPagamentoId(String value);
    public void realmSet$senha(String value);
    public void realmSet$telefoneCelular(String value);
    public void realmSet$telefoneOpcional(String value);
    public void realmSet$ativo(boolean value);
    public void realmSet$dataCriacao(Date value);
    public void realmSet$dataUltimaAtualizacao(Date value);
    public void realmSet$saldo(double value);
    public void realmSet$dataUltimoAcesso(Date value);
    public void realmSet$ssaEmail(String value);
}
