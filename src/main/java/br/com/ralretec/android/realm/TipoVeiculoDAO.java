/*
 * Gives TipoVeiculo records the generic Realm queries, copies and deletions of RealmDAO through
 * getClassType.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.veiculo.TipoVeiculo;

import io.realm.Realm;

public class TipoVeiculoDAO extends RealmDAO<TipoVeiculo> {

    public TipoVeiculoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<TipoVeiculo> getClassType() {
        return TipoVeiculo.class;
    }
}
