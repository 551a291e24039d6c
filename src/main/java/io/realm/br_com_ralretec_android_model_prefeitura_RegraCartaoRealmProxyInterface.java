/*
 * Exposes the Realm accessors for a record that stores a valorCartaoId as a long and also a
 * ValorCartao object link, next to two ints, quantidadeMaxima and duracaoCartao. Setting one of
 * the id or the link through these accessors leaves the other unchanged.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_RegraCartaoRealmProxyInterface {

    public long realmGet$id();
    public long realmGet$valorCartaoId();
    public int realmGet$quantidadeMaxima();
    public int realmGet$duracaoCartao();
    public br.com.ralretec.android.model.transacao.ValorCartao realmGet$valorCartao();
    public void realmSet$id(long value);
    public void realmSet$valorCartaoId(long value);
    public void realmSet$quantidadeMaxima(int value);
    public void realmSet$duracaoCartao(int value);
    public void realmSet$valorCartao(br.com.ralretec.android.model.transacao.ValorCartao value);
}
