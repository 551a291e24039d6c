/*
 * Exposes the Realm accessors for a named record with a long id and two lists of linked objects.
 * One list holds TipoVeiculo entries and the other holds RegraCartao entries, so one record can
 * cover several of each.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_PrefeituraRegraCartaoRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    public RealmList<br.com.ralretec.android.model.veiculo.TipoVeiculo> realmGet$tipoVeiculoList();
    public RealmList<br.com.ralretec.android.model.prefeitura.RegraCartao> realmGet$regraCartaoList();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
    public void realmSet$tipoVeiculoList(RealmList<br.com.ralretec.android.model.veiculo.TipoVeiculo> value);
    public void realmSet$regraCartaoList(RealmList<br.com.ralretec.android.model.prefeitura.RegraCartao> value);
}
