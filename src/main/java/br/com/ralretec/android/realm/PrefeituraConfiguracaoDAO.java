/*
 * Binds RealmDAO's generic Realm queries, copies and deletions to PrefeituraConfiguracao records
 * by returning that class from getClassType.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao;

import io.realm.Realm;

public class PrefeituraConfiguracaoDAO extends RealmDAO<PrefeituraConfiguracao> {

    public PrefeituraConfiguracaoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<PrefeituraConfiguracao> getClassType() {
        return PrefeituraConfiguracao.class;
    }

}
