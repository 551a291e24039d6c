package br.com.ralretec.android

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.ParkingSupport.activate
import br.com.ralretec.android.ParkingSupport.balance
import br.com.ralretec.android.ParkingSupport.choose
import br.com.ralretec.android.ParkingSupport.cityHome
import br.com.ralretec.android.ParkingSupport.closeReceipt
import br.com.ralretec.android.ParkingSupport.confirm
import br.com.ralretec.android.ParkingSupport.dialog
import br.com.ralretec.android.ParkingSupport.options
import br.com.ralretec.android.ParkingSupport.park
import br.com.ralretec.android.ParkingSupport.parkButton
import br.com.ralretec.android.ParkingSupport.receipt
import br.com.ralretec.android.ParkingSupport.slide
import br.com.ralretec.android.ParkingSupport.startParking
import br.com.ralretec.android.ParkingSupport.tap
import br.com.ralretec.android.ParkingSupport.texts
import br.com.ralretec.android.ParkingSupport.touch
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.activity.ConfiguracaoActivity
import br.com.ralretec.android.core.BootCompletedReceiver
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.mapscreen.MapActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.Duration
import stub.server.Billing

/** The parking jobs, each from where its user starts it, through the app's own screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingJobsTest {

    @Before
    fun setUp() = TestSupport.startServer()

    private fun cardVisible(main: MainActivity) = main.findViewById<View>(R.id.cardPark)!!.visibility == View.VISIBLE

    /** The screen [main] started for a result, opened as Android would. */
    private fun <T : Activity> opened(main: MainActivity, type: Class<T>): Pair<T, Intent> {
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        return Robolectric.buildActivity(type, request.intent).setup().get() to request.intent
    }

    /** Hands [screen]'s result back to the home, as Android does when it closes. */
    private fun back(main: MainActivity, screen: Activity, request: Intent) {
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitUntil { true }
    }

    /**
     * A tap on the home's map opens the map screen; a tap on the map, then a drag, move the
     * marker and the street follows (host geocoder); a search the geocoder can't place is refused, a
     * city from the list moves there; back home, that place's city is used.
     */
    @Test
    @Config(shadows = [ShadowStreetGeocoder::class])
    fun choosePlaceOnMap() {
        val main = cityHome()
        val mini = main.findViewById<View>(R.id.mapView)!!
        touch(mini, mini.width / 2f, mini.height / 2f)
        val (map, request) = opened(main, MapActivity::class.java)
        val search = map.findViewById<TextView>(R.id.searchBar)!!
        val mapView = map.findViewById<View>(R.id.mapView)!!
        val projection = { map.mGoogleMapManager.map.projection }
        val square = projection().toScreenLocation(LatLng(-20.4190, -42.9110))
        touch(mapView, square.x.toFloat(), square.y.toFloat())
        waitUntil { search.text.toString() == "Praça Getúlio Vargas" }

        // The marker dragged (pressed, moved, released) to Rua Direita: it points half its height below the finger.
        val pin = map.findViewById<View>(R.id.markerRalreTec)!!
        val from = projection().toScreenLocation(map.mGoogleMapManager.markerPosition)
        val to = projection().toScreenLocation(LatLng(-20.4164, -42.9086))
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, point) in listOf(MotionEvent.ACTION_DOWN to Pair(from.x, from.y - pin.height / 2),
                MotionEvent.ACTION_MOVE to Pair(to.x, to.y - pin.height / 2), MotionEvent.ACTION_UP to Pair(to.x, to.y - pin.height / 2))) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, point.first.toFloat(), point.second.toFloat(), 0))
            waitUntil { true }
        }
        waitUntil { search.text.toString() == "Rua Direita" }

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
        back(main, map, request)
        waitUntil { balance(main) == "R$ 10.00" }
        assertEquals("Salvador", main.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
    }

    /** Under Ponte Nova's time rule a car parks for an hour and a motorcycle on its own value; each price leaves the balance. */
    @Test
    fun activateWithTimeRule() {
        val main = cityHome()
        startParking(main, 0)
        assertEquals(listOf("Zona Azul"), options(main, R.id.rgHorizontal))
        assertEquals(listOf("30 minutos - R$ 1.50", "1 hora - R$ 3.00", "2 horas - R$ 6.00"), options(main))
        choose(main, "1 hora - R$ 3.00")
        activate(main)
        assertTrue(slide().containsAll(listOf("ABC1D23", "Zona Azul", "1 hora", "R$ 3,00", "Ponte Nova")))
        waitUntil { balance(main) == "R$ 22.00" }
        closeReceipt()

        startParking(main, 1)
        assertEquals(listOf("1 hora - R$ 1.00"), options(main))
        activate(main)
        assertTrue(slide().containsAll(listOf("MOT0A12", "R$ 1,00")))
        waitUntil { balance(main) == "R$ 21.00" }
    }

    /**
     * In Salvador parking needs a street: the map opens with the city's streets; back without
     * one, no card opens; with one, the card offers that street's values and the price leaves the
     * balance.
     */
    @Test
    fun activateWithSsaStreetRule() {
        val main = cityHome(latitude = -12.9777, longitude = -38.5016, shows = "R$ 10.00")
        parkButton(main, 0).performClick()
        var (map, request) = opened(main, MapActivity::class.java)
        map.finish()
        back(main, map, request)
        assertTrue(!cardVisible(main))

        parkButton(main, 0).performClick()
        opened(main, MapActivity::class.java).also { map = it.first; request = it.second }
        val streets = map.findViewById<RecyclerView>(R.id.listaEnderecos)!!
        waitUntil { streets.childCount == 2 }
        assertTrue(texts(streets).containsAll(listOf("Avenida Sete de Setembro", "Rua Chile")))
        streets.getChildAt(texts(streets).indexOf("Avenida Sete de Setembro") / 2).performClick()
        back(main, map, request)
        waitUntil { cardVisible(main) }
        assertEquals(listOf("1 hora - R$ 3.00 (1 hora)", "2 horas - R$ 6.00 (2 horas)"), options(main))
        choose(main, "2 horas - R$ 6.00 (2 horas)")
        activate(main)
        assertTrue(slide().containsAll(listOf("ABC1D23", "2 horas", "R$ 6,00", "Salvador")))
        waitUntil { balance(main) == "R$ 4.00" }
    }

    /**
     * In Itu (CAD cards) a car parks on one card, which leaves the count, and renews on a second;
     * the motorcycle then lacks cards, so they are bought with the activation: declined by the
     * billing stand-in, then paid.
     */
    @Test
    fun activateWithCadCards() {
        val main = cityHome(hour = 11, latitude = -23.2640, longitude = -47.2993, shows = "3 CAD")
        startParking(main, 0)
        assertEquals(listOf("1 CAD", "2 CAD"), options(main, R.id.rgHorizontal))
        assertEquals(listOf("1 CAD - 1 hora (Cartão Azul Digital)"), options(main))
        activate(main)
        val receipt = slide()
        assertTrue(receipt.containsAll(listOf("Quantidade de CAD:", "1", "R$ 2,00")))
        assertFalse(receipt.contains("Cancelar ativação")) // cards are not given back
        waitUntil { balance(main) == "2 CAD" }
        tap(receipt(), "Renovar")
        tap(dialog("Deseja estender a ativação do veículo ABC1D23?"), "Estender")
        assertTrue(slide().contains("Esta ativação é uma extensão"))
        waitUntil { balance(main) == "1 CAD" }
        closeReceipt()

        try {
            for (paid in listOf(false, true)) {
                Billing.paid = paid
                startParking(main, 1)
                choose(main, "2 CAD", R.id.rgHorizontal)
                activate(main)
                tap(dialog("Deseja comprar e ativar?"), "Sim")
                val request = shadowOf(main).nextStartedActivityForResult.intent
                assertEquals(CardAddActivity::class.java.name, request.component!!.className)
                // The card screen's result for a new card (the card form fills it in), as it hands it back.
                shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                    .putExtra("cartao_numero", "4111111111111111").putExtra("cartao_data_expiracao", "12/30")
                    .putExtra("cartao_titular", "MARIA TESTE").putExtra("cartao_cvv", "123"))
                waitUntil { true }
                if (!paid) {
                    confirm()
                    tap(dialog("O pagamento foi recusado."), "OK")
                    main.findViewById<View>(R.id.btnClose)!!.performClick()
                } else {
                    assertTrue(slide().containsAll(listOf("MOT0A12", "Quantidade de CAD:", "2")))
                }
            }
        } finally {
            Billing.paid = false
        }
        waitUntil { balance(main) == "0 CAD" }
    }

    /** The receipt opens after activation and again from the vehicle list, counting down. */
    @Test
    fun receiptFromVehicleList() {
        val main = cityHome()
        park(main, 0, "30 minutos - R$ 1.50")
        closeReceipt()
        val button = parkButton(main, 0)
        waitUntil { button.text.startsWith("00:2") }
        button.performClick()
        val shown = texts(receipt().window!!.decorView)
        assertTrue(shown.containsAll(listOf("ABC1D23", "Zona Azul", "30 minutos", "R$ 1,50", "10:00", "10:30", "Ponte Nova")))
        val time = receipt().findViewById<TextView>(R.id.tvTime)!!
        val first = time.text.toString()
        waitUntil { time.text.toString() != first }
        assertTrue(time.text.startsWith("00:29:"))
    }

    /**
     * "Renovar" on the receipt reopens the card on the activation's rule; the activation is
     * extended and the new value charged. Beyond the rule's maximum time it is refused.
     */
    @Test
    fun renewFromReceipt() {
        val main = cityHome()
        park(main, 0, "30 minutos - R$ 1.50")
        tap(receipt(), "Renovar")
        assertTrue(cardVisible(main))
        activate(main)
        tap(dialog("Deseja estender a ativação do veículo ABC1D23?"), "Estender")
        assertTrue(slide().containsAll(listOf("10:00", "11:00")))
        waitUntil { balance(main) == "R$ 22.00" }

        tap(receipt(), "Renovar")
        choose(main, "2 horas - R$ 6.00")
        activate(main)
        tap(dialog("O tempo máximo de ativação é 2 horas."), "OK")
        assertEquals("R$ 22.00", balance(main))
    }

    /** Near closing time, an extension counts only the minutes the activation still has left. */
    @Test
    fun renewNearClosing() {
        val main = cityHome(hour = 16)
        park(main, 0, "1 hora - R$ 3.00")
        ParkingSupport.clockAt(DayOfWeek.WEDNESDAY, 16, 50)
        tap(receipt(), "Renovar")
        choose(main, "1 hora - R$ 3.00")
        activate(main)
        tap(dialog("Deseja estender a ativação do veículo ABC1D23?"), "Estender")
        assertTrue(slide().containsAll(listOf("16:00", "18:00")))
        waitUntil { balance(main) == "R$ 19.00" }
    }

    /** From the expiry notice: its "Renovar" opens the home on the park card, and the activation is extended. */
    @Test
    fun renewFromExpiryNotice() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val main = cityHome()
        park(main, 0, "30 minutos - R$ 1.50")
        closeReceipt()
        waitUntil { alarms.scheduledAlarms.size == 4 }
        alarms.fireAlarm(alarms.scheduledAlarms.minBy { it.triggerAtMs })
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notices.allNotifications.isNotEmpty() }
        val notice = notices.allNotifications.single()
        assertEquals("Renovar", notice.actions.single().title)

        main.finish()
        val renewing = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notice.actions.single().actionIntent).savedIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { cardVisible(renewing) }
        activate(renewing)
        tap(dialog("Deseja estender a ativação do veículo ABC1D23?"), "Estender")
        assertTrue(slide().containsAll(listOf("10:00", "11:00")))
    }

    /** In Salvador: "Renovar" checks the street with the server and, with one value, extends at once. */
    @Test
    fun renewOnSsaStreet() {
        val main = cityHome(latitude = -12.9777, longitude = -38.5016, shows = "R$ 10.00")
        parkButton(main, 0).performClick()
        val (map, request) = opened(main, MapActivity::class.java)
        val streets = map.findViewById<RecyclerView>(R.id.listaEnderecos)!!
        waitUntil { streets.childCount == 2 }
        streets.getChildAt(texts(streets).indexOf("Rua Chile") / 2).performClick()
        back(main, map, request)
        waitUntil { cardVisible(main) }
        activate(main)
        assertTrue(slide().containsAll(listOf("10:00", "10:30")))

        tap(receipt(), "Renovar")
        assertTrue(slide().containsAll(listOf("10:00", "11:00")))
        waitUntil { balance(main) == "R$ 7.00" }
    }

    /** "Estacionar de novo" on the receipt starts a new activation, here on the other rule where both apply. */
    @Test
    fun parkAgainFromReceipt() {
        val main = cityHome(hour = 9, latitude = -20.4175, longitude = -42.9095)
        park(main, 0, "1 hora - R$ 3.00")
        tap(receipt(), "Estacionar de novo")
        assertEquals(listOf("Zona Azul", "Carga e descarga"), options(main, R.id.rgHorizontal))
        choose(main, "Carga e descarga", R.id.rgHorizontal)
        activate(main)
        tap(dialog("Há uma ativação com outra regra."), "Continuar")
        assertTrue(slide().containsAll(listOf("Carga e descarga", "R$ 2,00")))
        waitUntil { balance(main) == "R$ 20.00" }
    }

    /** "Sair da vaga" ends the activation and gives back the time not used. */
    @Test
    fun leaveSpotWithRefund() {
        val main = cityHome()
        park(main, 0, "1 hora - R$ 3.00")
        waitUntil { balance(main) == "R$ 22.00" }
        tap(receipt(), "Cancelar ativação")
        tap(dialog("O tempo não usado volta para o seu saldo."), "Sair da vaga")
        val done = texts(dialog("Sua ativação foi cancelada com sucesso!").window!!.decorView).first()
        val refund = Regex("R\\$ (\\d+),(\\d\\d)").find(done)!!.groupValues.let { it[1].toInt() * 100 + it[2].toInt() }
        assertTrue(done, refund in 290..300)
        waitUntil { balance(main) == String.format("R$ %.2f", (2200 + refund) / 100.0) }
        waitUntil { parkButton(main, 0).text.toString() == "Estacionar" }
    }

    /**
     * After a restart: the alarms the device dropped come back from the boot broadcast, and the
     * alert settings stop asking to let the app start by itself.
     */
    @Test
    fun alertsBackAfterRestart() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val manager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(manager)
        val main = cityHome()
        park(main, 0, "30 minutos - R$ 1.50")
        closeReceipt()
        waitUntil { alarms.scheduledAlarms.size == 4 }
        val settings = { Robolectric.buildActivity(ConfiguracaoActivity::class.java).setup().get().findViewById<View>(R.id.tv_aviso_autostart)!!.visibility }
        assertEquals(View.VISIBLE, settings())

        alarms.scheduledAlarms.toList().forEach { manager.cancel(it.operation!!) }
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(main.packageName))
            waitUntil { alarms.scheduledAlarms.size == 4 }
            assertEquals(View.GONE, settings())
        } finally {
            BootCompletedReceiver.ENABLED = false
        }
    }
}
