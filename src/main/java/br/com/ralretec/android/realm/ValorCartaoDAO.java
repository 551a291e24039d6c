package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.transacao.ValorCartao;

import io.realm.Realm;

/**
 * Gives ValorCartao records the generic Realm queries, copies and deletions of RealmDAO through
 * getClassType.
 */
public class ValorCartaoDAO extends RealmDAO<ValorCartao> {

    public ValorCartaoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<ValorCartao> getClassType() {
        return ValorCartao.class;
    }

}
