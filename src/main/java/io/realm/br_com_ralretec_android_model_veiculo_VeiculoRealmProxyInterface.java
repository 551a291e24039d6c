/*
 * Exposes the Realm accessors for a vehicle record keyed in use by placa and contaUsuarioId. It
 * holds String descriptive fields, a boxed Double saldo, a boolean padrao, and links to one
 * TipoVeiculo and one VeiculoAtivacaoAutomatica object.
 */
package io.realm;

import br.com.ralretec.android.model.veiculo.TipoVeiculo;
import br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica;

public interface br_com_ralretec_android_model_veiculo_VeiculoRealmProxyInterface {

    public long realmGet$contaUsuarioId();
    public String realmGet$placa();
    public TipoVeiculo realmGet$tipoVeiculo();
    public String realmGet$modelo();
    public String realmGet$ano();
    public String realmGet$fabricante();
    public String realmGet$dadosVeiculo();
    /**
     * saldo is a boxed Double, unlike the primitive double saldo in the user accessors, so it can
     * be null, and unboxing it into a double without a null check throws NullPointerException.
     */
    public Double realmGet$saldo();
    public boolean realmGet$padrao();
    public VeiculoAtivacaoAutomatica realmGet$veiculoAtivacaoAutomatica();
    public void realmSet$contaUsuarioId(long value);
    public void realmSet$placa(String value);
    public void realmSet$tipoVeiculo(TipoVeiculo value);
    public void realmSet$modelo(String value);
    public void realmSet$ano(String value);
    public void realmSet$fabricante(String value);
    public void realmSet$dadosVeiculo(String value);
    public void realmSet$saldo(Double value);
    public void realmSet$padrao(boolean value);
    public void realmSet$veiculoAtivacaoAutomatica(VeiculoAtivacaoAutomatica value);
}
