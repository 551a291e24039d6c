/*
 * Lists the Realm accessors for a record that combines scalar details (id, nome, sigla, an int
 * limit and several String settings) with lists of related objects. The RealmList getters expose
 * linked ValorCartao, PrefeituraRegraTempo and PrefeituraRegraCartao objects. Callers read and
 * change those links through the list each getter returns, or replace a whole list through its
 * setter.
 */
package io.realm;

import br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao;
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo;
import br.com.ralretec.android.model.transacao.ValorCartao;

public interface br_com_ralretec_android_model_prefeitura_PrefeituraRealmProxyInterface {

    public long realmGet$id();
    public String realmGet$nome();
    public String realmGet$sigla();
    public int realmGet$maximoPlacasAtivas();
    public String realmGet$tipoNotificacao();
    /**
     * centroCidade holds primitive Double values, not links to other objects, and this interface
     * fixes neither its length nor its order.
     */
    public RealmList<Double> realmGet$centroCidade();
    public String realmGet$tipoRegra();
    public String realmGet$timeZone();
    public RealmList<ValorCartao> realmGet$valorCartaoList();
    public RealmList<PrefeituraRegraTempo> realmGet$prefeituraRegraTempoList();
    public RealmList<PrefeituraRegraCartao> realmGet$prefeituraRegraCartaoList();
    public void realmSet$id(long value);
    public void realmSet$nome(String value);
    public void realmSet$sigla(String value);
    public void realmSet$maximoPlacasAtivas(int value);
    public void realmSet$tipoNotificacao(String value);
    public void realmSet$centroCidade(RealmList<Double> value);
    public void realmSet$tipoRegra(String value);
    public void realmSet$timeZone(String value);
    public void realmSet$valorCartaoList(RealmList<ValorCartao> value);
    public void realmSet$prefeituraRegraTempoList(RealmList<PrefeituraRegraTempo> value);
    public void realmSet$prefeituraRegraCartaoList(RealmList<PrefeituraRegraCartao> value);
}
