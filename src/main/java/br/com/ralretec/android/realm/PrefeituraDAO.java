/*
 * Looks up Prefeitura records through the base DAO. It also queries PrefeituraResumo and
 * PrefeituraConfiguracao directly on the same Realm. Each lookup uses either a given id or the
 * selected id returned by ConfiguracaoHelper.getPrefeituraSelecionadaId(), which is read again on
 * every call. Configurations are matched on their prefeituraId field rather than their own id.
 * Every lookup returns null when no record matches.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.helper.ConfiguracaoHelper;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;

import io.realm.Realm;

public class PrefeituraDAO extends RealmDAO<Prefeitura> {

    public PrefeituraDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<Prefeitura> getClassType() {
        return Prefeitura.class;
    }

    public PrefeituraResumo findPrefeituraResumoById(long prefeituraId) {
        return realm().where(PrefeituraResumo.class).equalTo("id", prefeituraId).findFirst();
    }

    /**
     * Delegates to findById, so this returns null when the selected id has no stored Prefeitura.
     */
    public Prefeitura findPrefeituraSelecionada() {
        return findById(ConfiguracaoHelper.getPrefeituraSelecionadaId());
    }

    public PrefeituraResumo findPrefeituraResumoSelecionada() {
        return realm().where(PrefeituraResumo.class).equalTo("id", ConfiguracaoHelper.getPrefeituraSelecionadaId()).findFirst();
    }

    /**
     * Matches the prefeituraId field because configuration records are keyed by their owning
     * prefeitura.
     */
    public PrefeituraConfiguracao findPrefeituraConfiguracao(long prefeituraId) {
        return realm().where(PrefeituraConfiguracao.class).equalTo("prefeituraId", prefeituraId).findFirst();
    }

    public PrefeituraConfiguracao findPrefeituraConfiguracaoSelecionada() {
        return realm().where(PrefeituraConfiguracao.class)
                .equalTo("prefeituraId", ConfiguracaoHelper.getPrefeituraSelecionadaId()).findFirst();
    }
}
