/*
 * Tests, mostly without screens, the rules behind the vehicle form, the points-of-sale list,
 * paging, the quiz and two small helpers. Presenters are driven through hand-written view objects
 * that record what they are told, fed by sources that return fixed data, so assertions read that
 * record rather than the UI. The paging and quiz tests feed their classes set positions and
 * counts, then check when a call follows. Only the quiz and alert tests build an activity, to show
 * dialogs on.
 */
package br.com.ralretec.android

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.helper.QuizCountersManager
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.QuizPreferencesManager
import br.com.ralretec.android.model.Area
import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.model.quiz.Quiz
import br.com.ralretec.android.model.quiz.QuizConfiguration
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.screens.poslistscreen.LoadPosResponse
import br.com.ralretec.android.screens.poslistscreen.PosListContractDataSource
import br.com.ralretec.android.screens.poslistscreen.PosListContractView
import br.com.ralretec.android.screens.poslistscreen.PosListPresenter
import br.com.ralretec.android.screens.vehiclesscreen.VehicleContract
import br.com.ralretec.android.screens.vehiclesscreen.VehicleContract.DescriptionError
import br.com.ralretec.android.screens.vehiclesscreen.VehicleContract.VehicleFields
import br.com.ralretec.android.screens.vehiclesscreen.VehiclePresenter
import br.com.ralretec.android.util.EndlessRecyclerViewScrollListener
import br.com.ralretec.android.widget.Dialog
import com.google.gson.Gson
import io.realm.Realm
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The rules under the drawer's and home's jobs: plates, distance order, paging, the quiz's counters and skips. */
@RunWith(RobolectricTestRunner::class)
class OtherRulesTest {

    /** A vehicle form passes with an old or a Mercosul plate, a type and a model; each fault is named. */
    @Test
    fun plateAndFieldsValidation() {
        val realm = Realm.getDefaultInstance()
        // Stored first so the last check below meets a plate already on file.
        realm.executeTransaction { it.copyToRealmOrUpdate(Veiculo().apply { placa = "XYZ9A87" }) }
        val seen = ArrayList<String>()
        val view = object : VehicleContract.View {
            // Each report is recorded by its name, so the lists below give the order in which the
            // presenter reports.
            override fun showError(error: VehicleContract.Error, description: String?) { seen += "$error" }
            override fun invalidPlate(plate: String, error: VehicleContract.PlateError) {}
            // A field with no description records just its name, such as TYPE. With one it records
            // both, such as PLATE PLATE_LENGTH.
            override fun invalidField(field: VehicleFields, description: DescriptionError?, skipAlert: Boolean) { seen += "$field ${description ?: ""}".trim() }
            override fun vehicleSaved() {}
            override fun modelFound(placa: String, modelo: String) {}
            override fun vehicleTypeFound(tipoVeiculoId: Int) {}
            override fun validationFinishedWithError() { seen += "error" }
            // Records the plate, type id and model as the presenter cleaned them.
            override fun validationSucceeded(veiculo: Veiculo) { seen += "ok ${veiculo.placa} ${veiculo.tipoVeiculoId} ${veiculo.modelo}" }
            override fun setVehicleTypeSelectionVisible() {}
            override fun setVehicleTypeSelectionGone() {}
        }
        val presenter = VehiclePresenter(view, realm)
        fun check(type: Int?, plate: String, model: String?, bypass: Boolean = false): List<String> {
            // Cleared on each call so the returned list holds only that call's reports.
            seen.clear()
            presenter.validateFields(type, plate, model, bypass)
            return seen.toList()
        }

        // abc-1234 comes back as ABC1234 and " Gol " as Gol: upper case, no dash and a trimmed
        // model.
        assertEquals(listOf("ok ABC1234 1 Gol"), check(1, "abc-1234", " Gol "))
        assertEquals(listOf("ok BRA2E19 2 Fazer"), check(2, "BRA2E19", "Fazer"))
        // Each fault is reported, type then plate then model, before the closing error.
        assertEquals(listOf("TYPE", "PLATE PLATE_LENGTH", "DESCRIPTION", "error"), check(null, "ABC12", " "))
        assertEquals(listOf("PLATE PLATE_NOT_FROM_BRAZIL", "error"), check(1, "1234ABC", "Gol"))
        // With bypass set, a four-character plate passes.
        assertEquals(listOf("ok AB12 1 Fusca"), check(1, "AB12", "Fusca", bypass = true))
        // A plate already stored gives a single showError, with no field fault and no closing
        // error.
        assertEquals(listOf("PLATE_ALREADY_REGISTERED"), check(1, "XYZ9A87", "Corolla"))
    }

    /** Points of sale come nearest first from the device's position, those without coordinates ahead. */
    @Test
    fun pointsOfSaleNearestFirst() {
        // Pdv 2 has no coordinates. 3 lies next to the device position used below, 1 is about half
        // a kilometre off, and 4 is farther still.
        val pdvs = listOf(Triple(1L, -20.416, -42.908), Triple(2L, null, null), Triple(3L, -20.419, -42.911), Triple(4L, -20.5, -43.0))
            .map { (id, lat, lng) -> Pdv().apply { this.id = id; latitude = lat; longitude = lng } }
        var shown = emptyList<Long>()
        var error: LoadPosResponse? = null
        val view = object : PosListContractView {
            override fun showPos(pos: List<Pdv>) { shown = pos.map { it.id } }
            override fun errorLoadPos(response: LoadPosResponse) { error = response }
            override fun showLastUpdateTimestamp(timestamp: Long) {}
        }
        var response = LoadPosResponse.RESPONSE_OK
        val source = object : PosListContractDataSource {
            // Calls back at once with whatever `response` holds at that moment, so changing it
            // changes the next initialize.
            override fun loadPos(callback: (response: LoadPosResponse, pos: List<Pdv>, timestamp: Long) -> Unit) = callback(response, pdvs, 0L)
        }
        val presenter = PosListPresenter(view, source)

        presenter.initialize()
        // Without a position, the list keeps the source's order.
        assertEquals(listOf(1L, 2, 3, 4), shown)
        presenter.initialize(-20.4195, -42.9115)
        // With a position, the coordinate-less 2 goes first, then the rest by distance: 3, 1, 4.
        assertEquals(listOf(2L, 3, 1, 4), shown)
        // Distance is written onto the Pdv objects. Pdv 3 is 0.0005 degrees off on each axis,
        // about 56 m and 52 m, so some 76 m away.
        assertTrue(pdvs[2].distance!! < 100f)
        response = LoadPosResponse.NO_PREFECTURE
        presenter.initialize(-20.4195, -42.9115)
        // A failing response goes to errorLoadPos rather than showPos.
        assertEquals(LoadPosResponse.NO_PREFECTURE, error)
    }

    /** A paged list asks for the next page once its last rows come near, and not again until that page arrived. */
    @Test
    fun pagingAsksOnceNearTheEnd() {
        val context = RuntimeEnvironment.getApplication()
        var total = 10
        var last = 0
        // The item count and last visible position come from `total` and `last`, so the listener
        // sees set values without a laid-out list.
        val manager = object : LinearLayoutManager(context) {
            override fun getItemCount() = total
            override fun findLastVisibleItemPosition() = last
        }
        val asked = ArrayList<Int>()
        val listener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) { asked += totalItemsCount }
        }
        // A dy of 1 marks a downward scroll, and a new, empty RecyclerView is passed as the
        // scrolled view.
        fun scrollTo(position: Int) { last = position; listener.onScrolled(RecyclerView(context), 0, 1) }

        scrollTo(4)
        // Position 4 of 10 is not near enough to ask.
        assertEquals(emptyList<Int>(), asked)
        scrollTo(6)
        scrollTo(9)
        // Moving on to 6 and then 9 asks exactly once, with the 10 items held at that time.
        assertEquals(listOf(10), asked)
        total = 20
        // Once the page has landed (total 20), staying at 9 asks nothing, and moving to 16 of 20
        // asks once more.
        scrollTo(9)
        scrollTo(16)
        assertEquals(listOf(10, 20), asked)
    }

    /**
     * The quiz is due once both the recharges and the activations reach the campaign's limits;
     * its dialog may be skipped n_negacoes times, the last offering "don't show again".
     */
    @Test
    fun quizCountersAndSkips() {
        // One day in milliseconds, so the campaign runs from yesterday to tomorrow.
        val day = 86_400_000L
        QuizPreferencesManager.saveQuizCampaign(1, Quiz(7, Date(System.currentTimeMillis() - day),
            Date(System.currentTimeMillis() + day), 1, false, QuizConfiguration(3, 2, 3)))
        // The counters start for the same 1 and 7 that the campaign was saved with.
        QuizCountersManager.initializeCounters(1, 7)
        val quiz = QuizRepository()
        // The third activation is the first to report limitsReached, but the recharges are still
        // short, so both limits are not yet reached.
        assertEquals(listOf(false, false, true), (1..3).map { quiz.incrementActivationsAndCheckLimits(1).limitsReached })
        assertFalse(quiz.hasReachedBothLimits(1))
        // The second recharge reaches its limit, and now both limits are reached.
        assertEquals(listOf(false, true), (1..2).map { quiz.incrementRechargesAndCheckLimits(1).limitsReached })
        assertTrue(quiz.hasReachedBothLimits(1))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var skips = 0
        fun offer(): AlertDialog? {
            QuizDialogManager.showQuizDialogIfNeeded(activity, 1, onSkipClick = { skips++ })
            // getLatestDialog may still return a dialog dismissed earlier, so takeIf on isShowing
            // turns "nothing new shown" into null.
            return (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        }
        repeat(2) {
            val dialog = offer()!!
            // The first two offers hide the don't-show-again box.
            assertEquals(View.GONE, dialog.findViewById<CheckBox>(R.id.cb_nao_mostrar)!!.visibility)
            dialog.findViewById<View>(R.id.btn_pular)!!.performClick()
        }
        val last = offer()!!
        // On the third offer, ticking the box before skipping stops any further offer.
        last.findViewById<CheckBox>(R.id.cb_nao_mostrar)!!.isChecked = true
        last.findViewById<View>(R.id.btn_pular)!!.performClick()
        assertEquals(null, offer())
        // Every skip, the last included, calls onSkipClick.
        assertEquals(3, skips)
    }

    /** A map area's rule colour from the server gets its "#", and an alert built without a screen shows on the one in front. */
    @Test
    fun areaColourAndAlertWithoutContext() {
        // The server sends the colour without the #, and Area's rule adds it.
        assertEquals("#FF9800", Gson().fromJson("""{"regra": {"cor": "FF9800"}}""", Area::class.java).rule.color)

        // Puts an activity in front for the alert built with a null context to show on.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        Dialog.alert(null, "Sem conexão", 0).show()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
