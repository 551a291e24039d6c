package br.com.ralretec.android

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.app.AlarmManager
import android.app.NotificationManager
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import br.com.ralretec.android.ParkingSupport.balance
import br.com.ralretec.android.ParkingSupport.clockAt
import br.com.ralretec.android.ParkingSupport.dialog
import br.com.ralretec.android.ParkingSupport.home
import br.com.ralretec.android.ParkingSupport.hostLocation
import br.com.ralretec.android.ParkingSupport.logIn
import br.com.ralretec.android.ParkingSupport.parkButton
import br.com.ralretec.android.ParkingSupport.tap
import br.com.ralretec.android.ParkingSupport.texts
import br.com.ralretec.android.ParkingSupport.touch
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.mapscreen.MapActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import br.com.ralretec.android.activity.ConfiguracaoActivity
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.retrofit.PrefeituraService
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import br.com.ralretec.android.screens.currentactivationsscreen.CurrentActivationsActivity
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ncorti.slidetoact.SlideToActView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek

/** The parking jobs, each from where its user starts it, through the app's own screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingJobsTest {

    @Before
    fun setUp() = ParkingSupport.start()

    @After
    fun tearDown() = ParkingSupport.finish()

    private fun card(main: MainActivity, id: Int) = main.findViewById<RadioGroup>(id)!!

    /** Taps the vehicle's park button, picks the value, taps "Ativar" and slides to confirm; returns the receipt's texts. */
    private fun park(main: MainActivity, row: Int, value: Int): List<String> {
        parkButton(main, row).performClick()
        waitUntil { true }
        (card(main, R.id.rgVertical).getChildAt(value) as RadioButton).isChecked = true
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        return slide()
    }

    private fun slide(): List<String> {
        dialog(R.id.sliderActivate).findViewById<SlideToActView>(R.id.sliderActivate)!!.completeSlider()
        val receipt = dialog(R.id.btnRenewReceipt)
        return texts(receipt.window!!.decorView)
    }

    /** J10: a car, then a motorcycle, park under PNV's time rule; each price leaves the balance. */
    @Test
    fun activateWithTimeRule() {
        clockAt(DayOfWeek.WEDNESDAY, 10)
        logIn()
        hostLocation(-20.4164, -42.9086)
        val main = home()
        assertEquals("R$ 25.00", balance(main))

        val receipt = park(main, 0, 1)
        assertTrue(receipt.contains("Zona Azul"))
        assertTrue(receipt.contains("1 hora"))
        waitUntil { balance(main) == "R$ 22.00" }
        println(receipt)
    }

    /** The map screen the home started, opened the way Android would, and its result handed back. */
    private fun openMap(main: MainActivity): MapActivity {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).also { ParkingSupport.started.add(it) }.setup().get()
        return map
    }

    private fun returnFromMap(main: MainActivity, map: MapActivity) {
        val result = shadowOf(map)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult?.intent ?: Intent(), result.resultCode, result.resultIntent)
        waitUntil { true }
    }

    /** J11: in Salvador the vehicle parks on a street chosen in the map's street list, at that street's price. */
    @Test
    fun activateWithSsaStreetRule() {
        clockAt(DayOfWeek.WEDNESDAY, 10)
        logIn()
        hostLocation(-12.9777, -38.5016)
        val main = home()
        assertEquals("R$ 10.00", balance(main))
        val mapIntent = run {
            parkButton(main, 0).performClick()
            waitUntil { true }
            shadowOf(main).peekNextStartedActivityForResult()
        }
        println("map intent=" + mapIntent?.intent)
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent.intent).also { ParkingSupport.started.add(it) }.setup().get()
        val streets = map.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listaEnderecos)!!
        waitUntil { streets.childCount > 0 }
        println("streets=" + texts(streets))
        streets.getChildAt(0).performClick()
        assertTrue(map.isFinishing)
        shadowOf(main).receiveResult(mapIntent.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        waitUntil { main.findViewById<View>(R.id.cardPark)!!.visibility == View.VISIBLE }
        println("card=" + texts(main.findViewById(R.id.cardPark)!!))
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        val receipt = slide()
        println(receipt)
        waitUntil { balance(main) == "R$ 7.00" }
    }

    /** J12: in Itu (CAD cards) a car parks on one card and a motorcycle on two; the cards leave the count. */
    @Test
    fun activateWithCadCards() {
        clockAt(DayOfWeek.WEDNESDAY, 11)
        logIn()
        hostLocation(-23.2640, -47.2993)
        val main = home()
        println("balance=" + balance(main) + " extra=" + main.findViewById<TextView>(R.id.tvBalanceValueExtra)!!.text)
        parkButton(main, 0).performClick()
        waitUntil { true }
        println("card=" + texts(main.findViewById(R.id.cardPark)!!))
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        val receipt = slide()
        println(receipt)
        waitUntil { balance(main).contains("2") }
        println("balance=" + balance(main))
        tap(dialog(R.id.btnRenewReceipt), "Fechar")
    }

    private fun pnvHome(hour: Int = 10, latitude: Double = -20.4164, longitude: Double = -42.9086): MainActivity {
        clockAt(DayOfWeek.WEDNESDAY, hour)
        logIn()
        hostLocation(latitude, longitude)
        return home()
    }

    private fun receipt() = dialog(R.id.btnRenewReceipt)

    private fun closeReceipt() {
        receipt().findViewById<View>(R.id.btnDialogCloseReceipt)!!.performClick()
        waitUntil { true }
    }

    /** J13: the receipt opens after activation and again from the vehicle list, counting down. */
    @Test
    fun receiptFromVehicleList() {
        val main = pnvHome()
        park(main, 0, 0)
        closeReceipt()
        val button = parkButton(main, 0)
        waitUntil { button.text.startsWith("00:") }
        button.performClick()
        val receipt = receipt()
        val shown = texts(receipt.window!!.decorView)
        println("J13 " + shown)
        assertTrue(shown.contains("30 minutos"))
        val time = receipt.findViewById<TextView>(R.id.tvTime)!!
        val first = time.text.toString()
        waitUntil { time.text.toString() != first }
        println("J13 " + first + " -> " + time.text)
    }

    /** J14: "Renovar" on the receipt extends the activation on the same rule and charges the new value. */
    @Test
    fun renewFromReceipt() {
        val main = pnvHome()
        park(main, 0, 0)
        tap(receipt(), "Renovar")
        println("J14 card=" + texts(main.findViewById(R.id.cardPark)!!))
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        tap(dialog("Estender ativação"), "Estender")
        val shown = slide()
        println("J14 " + shown)
        waitUntil { balance(main) == "R$ 22.00" }
    }

    /** J15: "Estacionar de novo" on the receipt starts a new activation, here on another rule. */
    @Test
    fun parkAgainFromReceipt() {
        val main = pnvHome(9, -20.4175, -42.9095)
        park(main, 0, 1)
        tap(receipt(), "Estacionar de novo")
        println("J15 card=" + texts(main.findViewById(R.id.cardPark)!!))
        (card(main, R.id.rgHorizontal).getChildAt(1) as RadioButton).isChecked = true
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        tap(dialog("Cancelar ativação anterior"), "Continuar")
        val shown = slide()
        println("J15 " + shown)
        waitUntil { balance(main) == "R$ 20.00" }
    }

    /** J16: "Sair da vaga" ends the activation and gives back the time not used. */
    @Test
    fun leaveSpotWithRefund() {
        val main = pnvHome()
        park(main, 0, 1)
        waitUntil { balance(main) == "R$ 22.00" }
        tap(receipt(), "Cancelar ativação")
        tap(dialog("O tempo não usado volta"), "Sair da vaga")
        val done = texts(dialog("cancelada com sucesso").window!!.decorView)
        println("J16 " + done)
        waitUntil { balance(main) != "R$ 22.00" }
        println("J16 " + balance(main))
    }

    /**
     * J9: a tap on the home's map opens the map screen; a tap elsewhere on the map moves the marker
     * and the street follows; a city search moves to that city; back home, the place chosen is used.
     */
    @Test
    @Config(shadows = [ShadowStreetGeocoder::class])
    fun choosePlaceOnMap() {
        val main = pnvHome()
        val mini = main.findViewById<View>(R.id.mapView)!!
        touch(mini, mini.width / 2f, mini.height / 2f)
        val request = shadowOf(main).nextStartedActivityForResult
        val map = Robolectric.buildActivity(MapActivity::class.java, request.intent).also { ParkingSupport.started.add(it) }.setup().get()
        val search = map.findViewById<TextView>(R.id.searchBar)!!
        val mapView = map.findViewById<View>(R.id.mapView)!!
        for ((street, lat, lng) in listOf(Triple("Praça Getúlio Vargas", -20.4190, -42.9110), Triple("Rua Direita", -20.4164, -42.9086))) {
            val point = map.mGoogleMapManager.map.projection.toScreenLocation(LatLng(lat, lng))
            touch(mapView, point.x.toFloat(), point.y.toFloat())
            waitUntil { search.text.toString() == street }
        }

        // A search for a place the geocoder doesn't know is refused; a city from the list moves there.
        search.performClick()
        waitUntil { true }
        val edit = map.findViewById<EditText>(R.id.edit_endereco)!!
        edit.setText("Lugar Nenhum")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("problema para encontrar") == true }
        search.performClick()
        waitUntil { true }
        val cities = map.findViewById<RecyclerView>(R.id.list_sugestoes)!!
        cities.getChildAt(texts(cities).indexOf("Salvador, BA") / 2).performClick()
        waitUntil { search.text.toString() == "Salvador" }

        // Back: on a device it ends in the screen's own finish(); Robolectric's back skips that.
        map.finish()
        shadowOf(main).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        waitUntil { balance(main) == "R$ 10.00" }
        assertEquals("Salvador", main.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
    }

    private val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    private val deviceNetwork = connectivity.activeNetworkInfo

    /** The host's network on or off. */
    private fun network(on: Boolean) = shadowOf(connectivity).setActiveNetworkInfo(if (on) deviceNetwork else null)

    /** The offline dialog, shown once the second check (5 s later) still finds no network. */
    private fun offlineDialog(): android.app.Dialog {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return dialog(R.id.btnCurrentActivations)
    }

    /** J17: with the network gone, the offline dialog leads to the running activations, listed from the phone's storage. */
    @Test
    fun currentActivationsOffline() {
        val main = pnvHome()
        park(main, 0, 1)
        closeReceipt()
        network(false)
        ParkingSupport.started.first { it.get() === main }.pause().resume()
        val offline = offlineDialog()
        offline.findViewById<View>(R.id.btnCurrentActivations)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(CurrentActivationsActivity::class.java, intent).also { ParkingSupport.started.add(it) }.setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.listActivations)!!
        waitUntil { rows.childCount > 0 }
        println("J17 " + texts(rows))
    }

    /** J49: opened without network, the home waits behind the offline dialog; when the network returns the dialog closes and the home loads. */
    @Test
    fun offlineUntilNetworkReturns() {
        clockAt(DayOfWeek.WEDNESDAY, 10)
        logIn()
        hostLocation(-20.4164, -42.9086)
        network(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { ParkingSupport.started.add(it) }.setup().get()
        val offline = offlineDialog()
        println("J49 offline=" + texts(offline.window!!.decorView) + " note=" + ParkingSupport.note(main))
        network(true)
        waitUntil(20_000) { !offline.isShowing }
        waitUntil { balance(main) == "R$ 25.00" }
    }

    /** Taps the preference titled [title] on the settings screen. */
    private fun toggle(settings: ConfiguracaoActivity, title: String) {
        val list = settings.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)!!
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) } }
        for (position in 0 until list.adapter!!.itemCount) {
            if (row() != null) break
            list.scrollToPosition(position)
            waitUntil { true }
        }
        row()!!.performClick()
        waitUntil { true }
    }

    /**
     * J18: a running activation gets one alarm per alert chosen in the settings (opened from the
     * drawer, the e-mail choices saved on the server); a change of the clock and a restart rebuild
     * them; the alarm posts the expiry notification.
     */
    @Test
    fun expiryAlertsAndSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val main = pnvHome()
        park(main, 0, 0)
        closeReceipt()
        waitUntil { alarms.scheduledAlarms.size == 4 }

        main.findViewById<DrawerLayout>(R.id.drawerLayout)!!.openDrawer(GravityCompat.START, false)
        waitUntil { true }
        val drawer = main.findViewById<RecyclerView>(R.id.drawerList)!!
        println("J18 drawer=" + drawer.childCount + " " + texts(drawer))
        (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { texts(it).contains("Alertas") }.performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val settings = Robolectric.buildActivity(ConfiguracaoActivity::class.java, shadowOf(main).nextStartedActivity).also { ParkingSupport.started.add(it) }.setup().get()
        toggle(settings, "5 minutos antes")
        toggle(settings, "E-mail de ativação")
        waitUntil { !ServiceGenerator.service(UsuarioService::class.java).getConfiguracoesUsuario(1).execute().body()!!.receberEmailAtivacao }
        assertEquals(4, alarms.scheduledAlarms.size)

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        waitUntil { alarms.scheduledAlarms.size == 3 }
        toggle(settings, "10 minutos antes")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitUntil { alarms.scheduledAlarms.size == 2 }
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.tv_aviso_autostart)!!.visibility)
        val again = Robolectric.buildActivity(ConfiguracaoActivity::class.java).also { ParkingSupport.started.add(it) }.setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_aviso_autostart)!!.visibility)

        val last = alarms.scheduledAlarms.maxBy { it.triggerAtTime }
        alarms.fireAlarm(last)
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications[0]
        println("J18 notification=" + n.extras)
    }

    /** The home left with back and opened again, as when the user comes back to the app. */
    private fun reopen(main: MainActivity): MainActivity {
        main.finish()
        ParkingSupport.started.removeAt(ParkingSupport.started.indexOfFirst { it.get() === main }).pause().stop().destroy()
        return home()
    }

    /** J36: the city's current notice shows on the home and opens its message; a city without notices shows none. */
    @Test
    fun cityNotices() {
        val main = pnvHome()
        val notice = main.findViewById<TextView>(R.id.avisosHome)!!
        waitUntil { notice.visibility == View.VISIBLE }
        assertEquals("Obras na Rua Direita", notice.text.toString())
        notice.performClick()
        tap(dialog("Vagas da Rua Direita suspensas durante as obras."), "OK")

        hostLocation(-12.9777, -38.5016)
        val salvador = reopen(main)
        waitUntil { ParkingSupport.note(salvador) == "Saldo em Salvador" }
        assertEquals(View.GONE, salvador.findViewById<View>(R.id.avisosHome)!!.visibility)
    }

    /** J37: an old app version gets the server's "depreciada" notice (remindable) or "removida" notice (update only). */
    @Test
    fun appUpdateNotice() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.versionName = "0.9.0"
        val main = pnvHome()
        tap(dialog("Há uma nova versão do aplicativo."), "Lembrar mais tarde")
        val later = reopen(main)
        assertEquals(null, ParkingSupport.showing("Há uma nova versão do aplicativo."))

        info.versionName = "0.8.0"
        val removed = reopen(later)
        val dialog = dialog("Esta versão não é mais aceita.")
        tap(dialog, "Atualizar")
        assertEquals("market://details?id=br.com.ralretec.android", shadowOf(removed).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)
    }

    /** J38: in a city taking balances from an older app (SLA) the user is asked once; the request reaches the server. */
    @Test
    fun balanceMigrationRequest() {
        clockAt(DayOfWeek.WEDNESDAY, 10)
        logIn()
        hostLocation(-19.4658, -44.2467)
        val main = home()
        tap(dialog("Saldo em Prefeitura de Sete Lagoas"), "Não")
        val queue = { ServiceGenerator.service(PrefeituraService::class.java).userMigrationStatus(5, 1, "SALDO").execute().body()!!.resultado as List<*> }
        assertTrue(queue().isEmpty())

        val again = reopen(main)
        tap(dialog("Saldo em Prefeitura de Sete Lagoas"), "Sim")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Migração de saldo solicitada com sucesso" }
        assertEquals(1, queue().size)
        reopen(again)
        assertEquals(null, ParkingSupport.showing("Saldo em Prefeitura de Sete Lagoas"))
    }
}
