/*
 * Provides RealmDAO's generic Realm operations for TransacaoHistorico records, plus a helper that
 * calls buildKey on each transaction in a list.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.historico.TransacaoHistorico;

import io.realm.Realm;

import java.util.List;

public class TransacaoHistoricoDAO extends RealmDAO<TransacaoHistorico> {

    public TransacaoHistoricoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<TransacaoHistorico> getClassType() {
        return TransacaoHistorico.class;
    }

    /**
     * Calls buildKey on each transaction in place; it does not touch the Realm, and an empty list
     * does nothing.
     */
    public static void buildTransacaoKey(List<TransacaoHistorico> transacoes) {
        for (TransacaoHistorico transacao : transacoes) {
            transacao.buildKey();
        }
    }
}
