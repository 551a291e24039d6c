/*
 * Exercises the app's Realm DAOs and BuyCadHelper on the default Realm that the application
 * configures. Rows are written with copyToRealmOrUpdate, either built directly or parsed by Gson
 * from server-shaped JSON. They are then read back through DAO queries. The tempo and cartao
 * builders set each activation's end date as an offset from PADate.now(), so a positive or
 * negative offset decides whether the row is current or expired. realm is opened before and closed
 * after each test. Every write runs inside a transaction, as Realm requires.
 */
package br.com.ralretec.android.realm

import br.com.ralretec.android.core.RalreTecApplication
import br.com.ralretec.android.helper.BuyCadHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.Pais
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.historico.AtivacaoHistorico
import br.com.ralretec.android.model.historico.TransacaoHistorico
import br.com.ralretec.android.model.transacao.ValorCartao
import br.com.ralretec.android.util.PADate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The DAOs' queries on the Realm that the app's Application configures, with data stored the way
 * the app stores what the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class RealmDaoTest {

    private lateinit var realm: Realm
    private val gson = Gson()
    /**
     * One hour in milliseconds: hour gives an end one hour ahead, and -hour one hour ago.
     */
    private val hour = 3_600_000L

    @Before
    fun open() {
        realm = Realm.getDefaultInstance()
    }

    @After
    fun close() {
        realm.close()
    }

    private fun store(vararg objects: RealmObject) {
        // copyToRealmOrUpdate updates an object whose primary key is already stored instead of
        // failing, so the same builder can overwrite a row.
        realm.executeTransaction { it.copyToRealmOrUpdate(objects.toList()) }
    }

    private fun endsIn(millis: Long) = Date(PADate.now().time + millis)

    private fun tempo(id: Long, city: Long, plate: String, estado: String, endsIn: Long) = AtivacaoTempo().apply {
        this.id = id
        prefeituraId = city
        veiculoUsuarioPlaca = plate
        this.estado = estado
        // The parameter endsIn is a Long, so endsIn(endsIn) still calls the private function
        // above.
        dataFinalAtivacao = endsIn(endsIn)
    }

    private fun cartao(id: Long, city: Long, plate: String, estado: String?, endsIn: Long, extends: Long = 0) = AtivacaoCartao().apply {
        this.id = id
        prefeituraId = city
        veiculoUsuarioPlaca = plate
        this.estado = estado
        dataFinalAtivacao = endsIn(endsIn)
        // A nonzero ativacaoAnteriorId marks this row as extending that activation; the default 0
        // extends none.
        ativacaoAnteriorId = extends
    }

    private fun pdv(id: Long) = Pdv().also { it.setId(id) }

    @Test
    fun timeActivationsCurrentByCityAndPlate() {
        // Only row 1 matches city 1, plate ABC1234, ATIVADA and a future end. Row 2 has expired, 3
        // is cancelled, 4 is in city 2 and 5 has another plate.
        store(
            tempo(1, 1, "ABC1234", "ATIVADA", hour),
            tempo(2, 1, "ABC1234", "ATIVADA", -hour),
            tempo(3, 1, "ABC1234", "CANCELADA", hour),
            tempo(4, 2, "ABC1234", "ATIVADA", hour),
            tempo(5, 1, "XYZ9876", "ATIVADA", hour)
        )
        val dao = AtivacaoTempoDAO(realm)

        assertEquals(1L, dao.findAtivacaoVigenteValidaPorVeiculo(1, "ABC1234").id)
        // No activation exists for city 3, so the lookup returns null rather than throwing.
        assertNull(dao.findAtivacaoVigenteValidaPorVeiculo(3, "ABC1234"))
        // The home screen counts a city's activations, then narrows the same query to a plate
        val query = dao.findAtivacoesVigentesValidas(1)
        // City 1's current valid rows are 1 and 5, hence a count of 2.
        assertEquals(2L, query.count())
        // The returned object is a query that can still be narrowed; filtering it by plate leaves
        // row 5.
        assertEquals(5L, query.equalTo("veiculoUsuarioPlaca", "XYZ9876").findFirst()!!.id)

        // The dynamic results follow later writes
        val live = dao.findAtivacaoVigenteValidaPorVeiculoDynamic(1, "ABC1234")
        // The results object was obtained before this write, yet it includes row 6 afterwards
        // without being re-queried.
        store(tempo(6, 1, "ABC1234", "ATIVADA", 2 * hour))
        assertEquals(listOf(1L, 6L), live.map { it.id })
        // Cancelling row 1 inside a transaction removes it from the live results, because it no
        // longer matches the ATIVADA filter.
        realm.executeTransaction { live.first().estado = "CANCELADA" }
        assertEquals(listOf(6L), live.map { it.id })
    }

    @Test
    fun cardActivationsCurrentAreTheOnesNotExtended() {
        // Row 12 extends 10, 11 is cancelled and 13 has expired. Row 14 has a null estado under
        // another plate, and 15 belongs to city 2.
        store(
            cartao(10, 1, "ABC1234", "ATIVADA", hour),
            cartao(11, 1, "ABC1234", "CANCELADA", hour),
            cartao(12, 1, "ABC1234", "ATIVADA", 2 * hour, extends = 10),
            cartao(13, 1, "ABC1234", "ATIVADA", -hour),
            cartao(14, 1, "DEF5678", null, hour),
            cartao(15, 2, "ABC1234", "ATIVADA", hour)
        )
        val dao = AtivacaoCartaoDAO(realm)

        // Both 10 and 12 are current for ABC1234, but 10 is extended by 12, so the single lookup
        // returns 12.
        assertEquals(12L, dao.findAtivacaoVigenteValidaPorVeiculo(1, "ABC1234").id)
        // Unlike the single lookup, the dynamic variant still lists the extended row 10.
        assertEquals(listOf(12L, 10L), dao.findAtivacaoVigenteValidaPorVeiculoDynamic(1, "ABC1234").map { it.id })
        // Row 14 counts as valid despite its null estado. Row 10 is left out because row 12
        // extends it.
        assertEquals(listOf(12L, 14L), dao.findAtivacoesVigentesValidas(1).map { it.id })
        // Without a city argument, row 15 from city 2 is included as well.
        assertEquals(listOf(12L, 14L, 15L), dao.findAtivacoesVigentesValidas().map { it.id })
    }

    @Test
    fun historySortedByDateWithPagesMergedByKey() {
        // The anonymous TypeToken subclass keeps the List<AtivacaoHistorico> element type for
        // Gson.
        val type = object : TypeToken<List<AtivacaoHistorico>>() {}.type
        val pages = listOf(
            """[{"id": 1, "tipo_regra": "TEMPO", "data_criacao": "2024-05-01T10:00:00Z"},
                {"id": 2, "tipo_regra": "TEMPO", "data_criacao": "2024-05-03T10:00:00Z"}]""",
            """[{"id": 2, "tipo_regra": "TEMPO", "data_criacao": "2024-05-03T10:00:00Z", "veiculo_placa": "ABC1234"},
                {"id": 2, "tipo_regra": "CARTAO", "data_criacao": "2024-05-02T10:00:00Z"}]"""
        )
        for (page in pages) {
            realm.beginTransaction()
            for (ativacao in gson.fromJson<List<AtivacaoHistorico>>(page, type)) {
                // The key joins the id and the rule type. The second page's 2 TEMPO therefore
                // overwrites the first copy, while 2 CARTAO becomes a separate row: three rows,
                // not four.
                ativacao.idRealm = ativacao.id.toString() + ativacao.tipoRegra
                realm.copyToRealmOrUpdate(ativacao)
            }
            realm.commitTransaction()
        }
        val ativacoes = AtivacaoHistoricoDAO(realm)
        assertEquals(listOf("2TEMPO", "2CARTAO", "1TEMPO"), ativacoes.findAllSorted("dataCriacao", Sort.DESCENDING).map { it.idRealm })
        // The newest row carries the plate that only the second page sent, showing the later copy
        // replaced the earlier one.
        assertEquals("ABC1234", ativacoes.findAllSorted("dataCriacao", Sort.DESCENDING).first().veiculoUsuarioPlaca)
        assertEquals("1TEMPO", ativacoes.findAllSorted("dataCriacao", Sort.ASCENDING).first().idRealm)

        val compras = gson.fromJson<List<TransacaoHistorico>>(
            """[{"id": 7, "tipo": "TRANSACAO", "data_compra": "2024-05-01T10:00:00Z"},
                {"id": 7, "tipo": "COMPRA_CARTAO", "data_compra": "2024-05-04T10:00:00Z"}]""",
            object : TypeToken<List<TransacaoHistorico>>() {}.type
        )
        // Keys are built before the write so they are stored with the rows; the assertion below
        // shows their form is id-tipo.
        TransacaoHistoricoDAO.buildTransacaoKey(compras)
        realm.executeTransaction { it.copyToRealmOrUpdate(compras) }
        assertEquals(listOf("7-COMPRA_CARTAO", "7-TRANSACAO"), TransacaoHistoricoDAO(realm).findAllSorted("dataCompra", Sort.DESCENDING).map { it.key })
    }

    @Test
    fun pointsOfSaleByCityAndStaleOnesDeleted() {
        val dao = PdvDao(realm)
        // The second argument is the city the points of sale are filed under.
        dao.copyToRealmOrUpdate(listOf(pdv(1), pdv(2), pdv(3)), 1L)
        dao.copyToRealmOrUpdate(listOf(pdv(4)), 2L)
        assertEquals(listOf(1L, 2L, 3L), dao.findPdvs(1).map { it.getId() })
        assertTrue(dao.lastUpdateDate > 0)

        // A new answer for city 1 (as PdvsUpdateCallback handles it): the rest of the city goes
        val answer = listOf(pdv(2), pdv(5))
        dao.deleteInvalidPdvs(1, answer.map { it.getId() }.toTypedArray())
        assertEquals(listOf(2L), dao.findPdvs(1).map { it.getId() })
        dao.copyToRealmOrUpdate(answer, 1L)
        assertEquals(listOf(2L, 5L), dao.findPdvs(1).map { it.getId() })
        assertEquals(listOf(4L), dao.findPdvs(2).map { it.getId() })
    }

    @Test
    fun cardDiscountRuleByQuantityRange() {
        store(gson.fromJson(
            """{"id": 7, "valor_unitario": 2.0, "regra_desconto_cartaos": [
                {"id": 1, "range_inicio": 5, "range_final": 9, "porcentagem_desconto": 0.1},
                {"id": 2, "range_inicio": 10, "range_final": 0, "porcentagem_desconto": 0.2}]}""",
            ValorCartao::class.java
        ))
        val valorCartao = ValorCartaoDAO(realm).findById(7)

        // A quantity of 4 falls below the first range's start of 5, so no rule applies.
        assertNull(BuyCadHelper.regraDescontoCartaoPorQuantidade(realm, valorCartao, 4))
        // 9 equals rule 1's rangeFinal, so the upper bound is inclusive.
        assertEquals(1L, BuyCadHelper.regraDescontoCartaoPorQuantidade(realm, valorCartao, 9).id)
        // rangeFinal 0 is open-ended
        assertEquals(2L, BuyCadHelper.regraDescontoCartaoPorQuantidade(realm, valorCartao, 40).id)
        // (12 - 12 % 10) * 2.0 * 0.2
        assertEquals(4.0, BuyCadHelper.calculeDiscountValue(realm, valorCartao, 12), 1e-4)
        // With no rule for 3 cards the discount is exactly zero.
        assertEquals(0.0, BuyCadHelper.calculeDiscountValue(realm, valorCartao, 3), 0.0)
    }

    @Test
    fun applicationOpensTheStoreWithTheCountryTableAndClearsAnOrphanSession() {
        // Before any write in this test, the store already holds one country, BRA, which the
        // application put there.
        assertEquals(listOf("BRA"), realm.where(Pais::class.java).findAll().map { it.getISO3() })

        // The next start with a session whose user is no longer stored logs out and clears the tables
        store(pdv(1))
        // A session token is stored but no user is, which is the orphan case.
        LoginHelper.login("token")
        (RuntimeEnvironment.getApplication() as RalreTecApplication).onCreate()
        assertFalse(LoginHelper.isLoggedIn())
        // After onCreate the stored PDV is gone, while the country table is present again.
        assertEquals(0L, realm.where(Pdv::class.java).count())
        assertEquals(listOf(55), realm.where(Pais::class.java).findAll().map { it.codigoTelefone })
    }
}
