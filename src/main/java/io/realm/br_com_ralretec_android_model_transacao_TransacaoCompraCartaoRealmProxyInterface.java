/*
 * Exposes the Realm accessors for a purchase record with a long id, a java.util.Date dataCompra
 * and a link to one ValorCartao object.
 */
package io.realm;

import java.util.Date;

public interface br_com_ralretec_android_model_transacao_TransacaoCompraCartaoRealmProxyInterface {

    public long realmGet$id();
    public Date realmGet$dataCompra();
    public br.com.ralretec.android.model.transacao.ValorCartao realmGet$valorCartao();
    public void realmSet$id(long value);
    public void realmSet$dataCompra(Date value);
    public void realmSet$valorCartao(br.com.ralretec.android.model.transacao.ValorCartao value);
}
