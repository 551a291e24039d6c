/*
 * Drives whole screens under Robolectric: it logs in, opens the home, then follows the drawer, the
 * home's buttons or the bottom bar into vehicles, activation history, fines, points of sale, bike
 * stations and prime services. Each test checks both the views and what the server or the default
 * Realm then holds. Every activity is built through home or open, which record its controller in
 * `opened` so tearDown can shut it down. login must run before home, because home waits for that
 * city's configuration and the account's vehicles to be stored. The two first-session tests start
 * from ParkingSupport.cityHome instead.
 */
package br.com.ralretec.android

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.activity.BikeStationActivity
import br.com.ralretec.android.activity.report.AtivacaoCartaoDetalheActivity
import br.com.ralretec.android.activity.report.HistoricoActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.activity.report.NotificacaoDetalheActivity
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.historico.AtivacaoHistorico
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import com.google.android.material.bottomnavigation.BottomNavigationView
import br.com.ralretec.android.screens.mainscreen.HomeFragment
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.mainscreen.PrimeServicesFragment
import br.com.ralretec.android.screens.poslistscreen.PosListActivity
import br.com.ralretec.android.screens.vehiclesscreen.VehiclesListActivity
import io.realm.Realm
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Jobs started from the drawer or the home screen, each against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {

    /**
     * Default Realm instance shared by setUp, login, home and the assertions.
     */
    private lateinit var realm: Realm

    /**
     * Controllers of every activity built here, in build order, for tearDown.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        TestSupport.startServer()
        realm = Realm.getDefaultInstance()
    }

    /** Screens left running would go on ticking (the home's timer) into the next test. */
    @After
    fun tearDown() {
        // Shuts down newest first, so a screen opened from another goes before it. runCatching
        // lets one failing shutdown leave the rest to run.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A log-in on the app's LoginActivity, then the city chosen as the home screen stores it. */
    private fun login(cityId: Long) {
        // TestSupport.logIn gives back the login activity, which must already be finishing once
        // the log-in is done.
        assertTrue(TestSupport.logIn().isFinishing)
        // Fetches the city with the given id straight from PrefeituraService. The `!!` fails the
        // test on an empty body.
        val prefeitura = ServiceGenerator.service(PrefeituraService::class.java).encontrar(cityId).execute().body()!!.prefeitura
        // copyToRealmOrUpdate replaces any stored city with the same key, so repeated logins to
        // one city do not clash.
        realm.executeTransaction { it.copyToRealmOrUpdate(prefeitura) }
        // Marks the city as selected by its id and its sigla.
        ConfiguracaoHelper.setPrefeituraSelecionada(cityId, prefeitura.sigla)
    }

    /** The home screen, once it has the city's configuration and the account's vehicles. */
    private fun home(): MainActivity {
        // The controller is recorded before setup(), so tearDown still reaches it if setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get()
        TestSupport.waitUntil {
            // Only counts are checked: any stored configuration together with any stored vehicle
            // ends the wait.
            realm.where(PrefeituraConfiguracao::class.java).count() > 0 && realm.where(Veiculo::class.java).count() > 0
        }
        return main
    }

    /**
     * Taps the drawer item with that title string and returns the Intent that
     * TestSupport.tapDrawer gives back for it.
     */
    private fun MainActivity.drawer(title: Int): Intent = TestSupport.tapDrawer(this, title)

    private inline fun <reified T : Activity> open(intent: Intent): T {
        // Fails, showing both class names, when the intent targets another screen, before any
        // activity is built from it.
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).also { opened.add(it) }.setup().get()
    }

    /**
     * Clicks OK on the newest dialog. The cast fails if that dialog is not an AppCompat
     * AlertDialog.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Non-null finders, so a missing id fails at the lookup rather than at a later use.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Returns only the children attached and laid out now, not every adapter item, so rows off
     * screen are not in this list.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** The home's vehicles button lists the account's vehicles; one gets automatic activation, another is deleted. */
    @Test
    fun vehiclesListedAutoActivatedAndDeleted() {
        login(1)
        val main = home()
        main.v<View>(R.id.btnRegisterVehicle).performClick()
        // nextStartedActivity takes from the home's shadow the Intent that the button started.
        val screen = open<VehiclesListActivity>(shadowOf(main).nextStartedActivity)
        val list = screen.v<RecyclerView>(R.id.vehicleList)
        TestSupport.waitUntil { list.childCount == 2 }
        // Matches on the plate's first three characters only, so the shown text need not equal the
        // stored plate. ABC and MOT keep the two rows apart.
        fun row(plate: String) = list.rows().first { it.v<TextView>(R.id.tvPlate).text.contains(plate.substring(0, 3)) }

        val auto = row("ABC1D23").v<CheckBox>(R.id.checkboxAutoActivation)
        assertEquals(View.VISIBLE, auto.visibility)
        // The click raises a confirmation, which confirm() accepts.
        auto.performClick()
        confirm()
        val veiculos = ServiceGenerator.service(UsuarioService::class.java)
        TestSupport.waitUntil {
            // Waits until the checkbox is enabled again and the server's own vehicle list reports
            // automatic activation on for ABC1D23.
            auto.isEnabled && veiculos.veiculos(1, true).execute().body()!!.first { it.placa == "ABC1D23" }.veiculoAtivacaoAutomatica?.ativacaoAutomatica == true
        }
        // back on the screen, the row is drawn again from the stored vehicle
        opened.last().pause().resume()
        // Lays the list out by hand so the redrawn rows exist before row() looks them up.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(row("ABC1D23").v<CheckBox>(R.id.checkboxAutoActivation).isChecked)

        // Deleting is confirmed the same way, and the wait ends only once the adapter is down to
        // one item.
        row("MOT0A12").v<View>(R.id.imgBtnDelete).performClick()
        confirm()
        TestSupport.waitUntil { list.adapter!!.itemCount == 1 }
        // The vehicle must be gone both from Realm and from the server's list.
        assertNull(realm.where(Veiculo::class.java).equalTo("placa", "MOT0A12").findFirst())
        assertEquals(listOf("ABC1D23"), veiculos.veiculos(1, true).execute().body()!!.map { it.placa })
    }

    /** The drawer's history lists the newest ten activations, pages back to the rest, and opens one's detail. */
    @Test
    fun activationHistoryPagesBack() {
        login(1)
        val ativar = ServiceGenerator.service(AtivacaoService::class.java)
        // Makes twelve activations of MOT0A12, two more than the ten the history stores after its
        // first load, so a second page is needed.
        repeat(12) {
            val body = AtivacaoTempo().apply {
                veiculoUsuarioPlaca = "MOT0A12"
                regraValorTempoId = 114
                isCancelar = true
                // A new random UUID for each request, so no two activations share one.
                setAtivacaoUUID(UUID.randomUUID().toString())
            }
            // 201 means the server created each activation.
            assertEquals(201, ativar.ativarTempo(1, body).execute().code())
            // Keeps each activation at least 2 ms after the previous one, so their creation times
            // differ.
            Thread.sleep(2)
        }
        val main = home()
        val historico = open<HistoricoActivity>(main.drawer(R.string.history))
        val list = historico.v<RecyclerView>(R.id.ativacao_historico_list_view)
        // After the first load only ten rows are stored, and the list must have drawn at least one
        // of them.
        TestSupport.waitUntil { realm.where(AtivacaoHistorico::class.java).count() == 10L && list.childCount > 0 }
        // Scrolling to the last loaded row is what the wait below counts on to bring in the
        // remaining two.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestSupport.waitUntil { realm.where(AtivacaoHistorico::class.java).count() == 12L }
        assertEquals(12, list.adapter!!.itemCount)

        list.scrollToPosition(0)
        // After the jump back to the top, position 0 has a view holder only once the list has laid
        // it out again.
        TestSupport.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = open<AtivacaoCartaoDetalheActivity>(shadowOf(historico).nextStartedActivity)
        val rows = detail.v<RecyclerView>(R.id.detalhes_list_view)
        TestSupport.waitUntil { rows.childCount > 0 }
        // Detail rows pair a title with its content; the duration must read 1 hora.
        assertTrue(rows.rows().any { it.v<TextView>(R.id.titulo_text).text == "Duração" && it.v<TextView>(R.id.conteudo_text).text == "1 hora" })
        // The authentication code must not be blank.
        assertTrue(rows.rows().any { it.v<TextView>(R.id.titulo_text).text == "Código de autenticação" && it.v<TextView>(R.id.conteudo_text).text.isNotBlank() })
    }

    /** The drawer's fines list the city's fines of the account's plates in every state, and one opens in detail. */
    @Test
    fun finesListedWithDetail() {
        login(4)
        val main = home()
        val screen = open<NotificacaoActivity>(main.drawer(R.string.notifications))
        val list = screen.v<RecyclerView>(R.id.notify_list_view)
        // Requires four fines in the adapter and at least two rows drawn, so rows()[1], the second
        // row, exists.
        TestSupport.waitUntil { list.adapter!!.itemCount == 4 && list.childCount > 1 }
        list.rows()[1].performClick()
        val detail = open<NotificacaoDetalheActivity>(shadowOf(screen).nextStartedActivity)
        val rows = detail.v<RecyclerView>(R.id.notify_detail_list)
        TestSupport.waitUntil { rows.childCount > 0 }
        // Some detail row must hold a value beginning with RSL-.
        assertTrue(rows.rows().any { it.v<TextView>(R.id.conteudo_text).text.startsWith("RSL-") })
    }

    /**
     * In the first session after log-in, the drawer's points of sale (shown once the city the
     * home chose has its PDVs stored) list them, nearest first once the device reports where it is.
     */
    @Test
    fun pointsOfSaleNearestFirst() {
        HomeFragment.requestPdvsPrefectureIds.clear() // as in a new process
        val main = ParkingSupport.cityHome()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open<PosListActivity>(main.drawer(R.string.points_of_sale))
        // The permission is granted on the shadow first, then the result callback is called by
        // hand with a granted result, as if the user had accepted.
        screen.onRequestPermissionsResult(PosListActivity.RC_LOCATION_PERMISSION,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val list = screen.v<RecyclerView>(R.id.listPos)
        fun titles() = list.rows().map { it.v<TextView>(R.id.tvTitle).text.toString() }
        // Before any position is known, Banca Central comes first.
        TestSupport.waitUntil { titles() == listOf("Banca Central", "Papelaria Praça") }

        // A GPS position right beside Papelaria Praça, timed now. simulateLocation passes it to
        // the screen's LocationManager listeners, after which the two entries swap.
        val near = Location(LocationManager.GPS_PROVIDER).apply { latitude = -20.4195; longitude = -42.9115; time = System.currentTimeMillis() }
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(near)
        TestSupport.waitUntil { titles() == listOf("Papelaria Praça", "Banca Central") }
    }

    private fun WebView.data(name: String): String {
        // Gets the object that the WebView was given through addJavascriptInterface under this
        // name.
        val face = shadowOf(this).getJavascriptInterface(name)
        // Calls getData by reflection, since the object's class is not typed here. A missing
        // interface or method fails the test.
        return face.javaClass.getMethod("getData").invoke(face) as String
    }

    /** The drawer's bike stations, shown where the city has them, open the page with the session's token and the city. */
    @Test
    fun bikeStationsPageGetsTokenAndCity() {
        login(1)
        val page = open<BikeStationActivity>(home().drawer(R.string.bike_station_menu))
        val web = page.v<WebView>(R.id.webview)
        // The page is loaded from the local address with JavaScript on.
        assertEquals("http://127.0.0.1/bicycle/index.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The page receives the session's token and the city's sigla through two separate
        // interfaces.
        assertEquals(LoginHelper.getToken(), web.data("UserToken"))
        assertEquals("PNV", web.data("PrefeituraSigla"))
        // A true result means the WebViewClient handles the outside link itself, so the WebView
        // does not load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/"))
    }

    /**
     * In the first session after log-in, where the city the home chose has prime services, the
     * bottom bar's services tab shows the page with the user's data.
     */
    @Test
    fun primeServicesTabGetsUserData() {
        val main = ParkingSupport.cityHome()
        val bar = main.v<BottomNavigationView>(R.id.navigationBottomBar)
        TestSupport.waitUntil { bar.menu.findItem(R.id.navigation_service).isVisible }
        bar.selectedItemId = R.id.navigation_service
        // single() fails if there is no PrimeServicesFragment or more than one.
        val services = main.supportFragmentManager.fragments.filterIsInstance<PrimeServicesFragment>().single()
        // The fragment must be visible before its view and WebView are read.
        TestSupport.waitUntil { services.isVisible }
        val web = services.requireView().v<WebView>(R.id.prime_webview)
        assertEquals("https://services.portal.example/", shadowOf(web).lastLoadedUrl)
        assertEquals("Maria Teste", web.data("UserName"))
        assertEquals("52998224725", web.data("UserCpf"))
        assertEquals("PNV", web.data("PrefectureAcronym"))
        assertEquals(LoginHelper.getToken(), web.data("UserToken"))
        // Each vehicle is packed as its fields joined by &&, and only ABC1D23's entry is checked.
        assertTrue(web.data("UserVehicles").contains("ABC1D23&&1&&2019&&2018&&UNO&&FIAT"))
        // Outside links are again kept out of the WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/"))
    }
}
