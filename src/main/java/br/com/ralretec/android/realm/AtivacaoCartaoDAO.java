/*
 * Queries card activations stored in Realm. The base "vigente" query keeps records whose
 * dataFinalAtivacao is after the current time and whose estado is not CANCELADA, optionally
 * limited to one prefeituraId. Public methods then narrow it by plate and sort by id. The list
 * variants also drop every activation that another record names in ativacaoAnteriorId, keeping
 * only activations that have not been extended.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.helper.AtivacaoEstado;
import br.com.ralretec.android.model.ativacao.AtivacaoCartao;
import br.com.ralretec.android.util.PADate;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class AtivacaoCartaoDAO extends RealmDAO<AtivacaoCartao> {

    public AtivacaoCartaoDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<AtivacaoCartao> getClassType() {
        return AtivacaoCartao.class;
    }

    /**
     * Returns live results ordered by id, highest first, and does not drop extended activations.
     */
    public RealmResults<AtivacaoCartao> findAtivacaoVigenteValidaPorVeiculoDynamic(
            long prefeituraId, String veiculoUsuarioPlaca) {
        return this.findAtivacoesVigentes(prefeituraId)
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .sort("id", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Sorts by ascending id and then drops extended activations, so the oldest remaining one is
     * returned. For example, with ids 5, 7 and 9 where 7 names 5 as its predecessor, 5 is removed
     * and 7 is returned.
     */
    public AtivacaoCartao findAtivacaoVigenteValidaPorVeiculo(long prefeituraId,
                                                              String veiculoUsuarioPlaca) {
        // Obtem data/vigencia anterior (mais antiga)
        List<AtivacaoCartao> vigentes = filterAtivacoesNaoEstendidas(this.findAtivacoesVigentes(prefeituraId)
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .sort("id")
                .findAll());
        // Returns null when no activation is in force for the plate, or when every matching
        // activation has an extension.
        if (vigentes.isEmpty()){
            return null;
        }
        return vigentes.get(0);
    }

    /**
     * Ignores prefeituraId and does not filter out extended activations.
     */
    public AtivacaoCartao findAtivacaoVigenteValidaVeiculo(String veiculoUsuarioPlaca) {
        return this.findAtivacoesVigentes()
                .equalTo("veiculoUsuarioPlaca", veiculoUsuarioPlaca)
                .findFirst();
    }

    /**
     * The current time is read when the query is built, so a reused query keeps that cutoff.
     */
    public RealmQuery<AtivacaoCartao> findAtivacoesVigentes(long prefeituraId) {
        return where()
                .equalTo("prefeituraId", prefeituraId)
                .greaterThan("dataFinalAtivacao", PADate.Companion.now())
                .notEqualTo("estado", AtivacaoEstado.CANCELADA.name());
    }

    public List<AtivacaoCartao> findAtivacoesVigentesValidas(long prefeituraId) {
        return filterAtivacoesNaoEstendidas(findAtivacoesVigentes(prefeituraId)
                .sort("id").findAll());
    }

    /**
     * Runs one findExtensao query per input record and keeps the input order in a plain, non-live
     * list.
     */
    private List<AtivacaoCartao> filterAtivacoesNaoEstendidas(
            RealmResults<AtivacaoCartao> ativacoesRealm) {
        List<AtivacaoCartao> ativacoes = new ArrayList<>();
        for (AtivacaoCartao ativacaoCartao : ativacoesRealm) {
            AtivacaoCartao ativacaoEstendida = findExtensao(ativacaoCartao);
            if (ativacaoEstendida == null) {
                ativacoes.add(ativacaoCartao);
            }
        }
        return ativacoes;
    }

    public AtivacaoCartao findExtensao(AtivacaoCartao ativacao) {
        // Matches any stored record, including expired or canceled ones, so such a successor still
        // counts as an extension.
        return where().equalTo("ativacaoAnteriorId", ativacao.getId()).findFirst();
    }

    public List<AtivacaoCartao> findAtivacoesVigentesValidas() {
        return filterAtivacoesNaoEstendidas(findAtivacoesVigentes()
                .sort("id").findAll());
    }

    private RealmQuery<AtivacaoCartao> findAtivacoesVigentes() {
        return where()
                .greaterThan("dataFinalAtivacao", PADate.Companion.now())
                .notEqualTo("estado", AtivacaoEstado.CANCELADA.name());
    }
}
