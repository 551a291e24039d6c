/*
 * Binds RealmDAO's generic Realm operations to RegraDescontoCartao by returning that class as the
 * queried type.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.prefeitura.RegraDescontoCartao;

import io.realm.Realm;

public class RegraDescontoDAO extends RealmDAO<RegraDescontoCartao> {

    public RegraDescontoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<RegraDescontoCartao> getClassType() {
        return RegraDescontoCartao.class;
    }
}
