/*
 * Exposes the Realm accessors for a named record that combines an int tempoMaximo with three lists
 * of linked objects: TipoVeiculo entries, RegraValorTempo entries and HorarioFuncionamento
 * entries. Each list is read through its getter and replaced as a whole through its setter.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_PrefeituraRegraTempoRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    /**
     * prefeituraId is a plain long value, not an object link, unlike the three list fields of this
     * record.
     */
    public long realmGet$prefeituraId();
    public RealmList<br.com.ralretec.android.model.veiculo.TipoVeiculo> realmGet$tipoVeiculoList();
    public int realmGet$tempoMaximo();
    public RealmList<br.com.ralretec.android.model.prefeitura.RegraValorTempo> realmGet$regraValorTempoList();
    public RealmList<br.com.ralretec.android.model.prefeitura.HorarioFuncionamento> realmGet$horarioFuncionamentoList();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
    public void realmSet$prefeituraId(long value);
    public void realmSet$tipoVeiculoList(RealmList<br.com.ralretec.android.model.veiculo.TipoVeiculo> value);
    public void realmSet$tempoMaximo(int value);
    public void realmSet$regraValorTempoList(RealmList<br.com.ralretec.android.model.prefeitura.RegraValorTempo> value);
    public void realmSet$horarioFuncionamentoList(RealmList<br.com.ralretec.android.model.prefeitura.HorarioFuncionamento> value);
}
