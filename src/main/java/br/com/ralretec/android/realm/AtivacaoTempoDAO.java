/*
 * Queries time-based activations stored in Realm. A record is in force when dataFinalAtivacao is
 * after the current time. It is valid when, in addition, its estado equals ATIVADA, which is a
 * stricter test than the card DAO's "not CANCELADA". Each query exists in a prefeitura-scoped form
 * and in an unscoped form. The plate lookups build on the valid form and apply no extension
 * filtering and no sort.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.helper.AtivacaoEstado;
import br.com.ralretec.android.model.ativacao.AtivacaoTempo;
import br.com.ralretec.android.util.PADate;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class AtivacaoTempoDAO extends RealmDAO<AtivacaoTempo> {

    public AtivacaoTempoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<AtivacaoTempo> getClassType() {
        return AtivacaoTempo.class;
    }

    /**
     * Returns live, unsorted results for the plate, restricted to ATIVADA records.
     */
    public RealmResults<AtivacaoTempo> findAtivacaoVigenteValidaPorVeiculoDynamic(
            long prefeituraId, String veiculoUsuarioPlaca) {
        return this.findAtivacoesVigentesValidas(prefeituraId)
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .findAll();
    }

    /**
     * Takes Realm's first match without an explicit sort, and returns null when none exists.
     */
    public AtivacaoTempo findAtivacaoVigenteValidaPorVeiculo(long prefeituraId,
                                                             String veiculoUsuarioPlaca) {
        return this.findAtivacoesVigentesValidas(prefeituraId)
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .findFirst();
    }


    public AtivacaoTempo findAtivacaoVigenteValidaVeiculo(String veiculoUsuarioPlaca) {
        return this.findAtivacoesVigentesValidas()
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .findFirst();
    }

    /**
     * Has no estado filter, so canceled or otherwise non-active records that have not expired are
     * included.
     */
    public RealmQuery<AtivacaoTempo> findAtivacoesVigentes(long prefeituraId) {
        return where()
                .equalTo("prefeituraId", prefeituraId)
                .greaterThan("dataFinalAtivacao", PADate.Companion.now());
    }

    public RealmQuery<AtivacaoTempo> findAtivacoesVigentesValidas(long prefeituraId) {
        return findAtivacoesVigentes(prefeituraId)
                .equalTo("estado", AtivacaoEstado.ATIVADA.name());
    }

    public RealmQuery<AtivacaoTempo> findAtivacoesVigentesValidas() {
        return findAtivacoesVigentes()
                .equalTo("estado", AtivacaoEstado.ATIVADA.name());
    }

    /**
     * Unscoped base used only by the parameterless findAtivacoesVigentesValidas; it also reads the
     * current time when the query is built.
     */
    private RealmQuery<AtivacaoTempo> findAtivacoesVigentes() {
        return where()
                .greaterThan("dataFinalAtivacao", PADate.Companion.now());
    }
}
