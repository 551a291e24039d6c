/*
 * Exposes the Realm accessors for a record with a float valorUnitario and a RealmList of linked
 * RegraDescontoCartao entries, so one unit value can be paired with several discount entries.
 */
package io.realm;

public interface br_com_ralretec_android_model_transacao_ValorCartaoRealmProxyInterface {

    public long realmGet$id();
    public float realmGet$valorUnitario();
    public RealmList<br.com.ralretec.android.model.prefeitura.RegraDescontoCartao> realmGet$regraDescontoCartaoList();
    public void realmSet$id(long value);
    public void realmSet$valorUnitario(float value);
    public void realmSet$regraDescontoCartaoList(RealmList<br.com.ralretec.android.model.prefeitura.RegraDescontoCartao> value);
}
