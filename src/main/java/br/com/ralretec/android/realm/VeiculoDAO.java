/*
 * Realm access for Veiculo records, adding a lookup that returns the first vehicle whose placa
 * equals the given plate, or null when none matches.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.veiculo.Veiculo;

import io.realm.Realm;

public class VeiculoDAO extends RealmDAO<Veiculo> {

    public VeiculoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<Veiculo> getClassType() {
        return Veiculo.class;
    }

    public Veiculo findOne(String placa) {
        return where().equalTo("placa", placa).findFirst();
    }

}
