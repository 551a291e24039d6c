/*
 * Gives AtivacaoHistorico records the generic Realm queries, copies and deletions of RealmDAO by
 * naming that class as the queried type.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.historico.AtivacaoHistorico;

import io.realm.Realm;

public class AtivacaoHistoricoDAO extends RealmDAO<AtivacaoHistorico> {

    public AtivacaoHistoricoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<AtivacaoHistorico> getClassType() {
        return AtivacaoHistorico.class;
    }
}
