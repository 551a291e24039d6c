package br.com.ralretec.android

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import br.com.ralretec.android.activity.ConfiguracaoActivity
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.Helper
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.currentactivationsscreen.CurrentActivationsActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.util.NetworkUtil
import io.realm.Realm
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo

/** Issue 11's offline, alert and notice jobs, each from where its user meets it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingAlertsOfflineTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.startServer()

    /** Opens the home, after log-in, with the device at ([latitude], [longitude]) (Ponte Nova's centre by default). */
    private fun home(latitude: Double = -20.4164, longitude: Double = -42.9086): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Logs in, parks ABC1D23 for half an hour in Ponte Nova as the app sends it, and opens the home, which fetches it. */
    private fun homeWithActivation(): ActivityController<MainActivity> {
        TestSupport.logIn()
        ServiceGenerator.service(AtivacaoService::class.java).ativarTempo(1, AtivacaoTempo().apply {
            veiculoUsuarioPlaca = "ABC1D23"
            regraValorTempoId = 111
        }).execute().also { assertEquals(201, it.code()) }
        val main = home()
        waitUntil { Realm.getDefaultInstance().where(AtivacaoTempo::class.java).count() > 0L }
        return main
    }

    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** How many minutes before [end] each alarm goes off, largest first. */
    private fun alertMinutes(end: Date) = alarms.map { Math.round((end.time - it.triggerAtMs) / 60_000.0).toInt() }.sortedDescending()

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun shown(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && texts(d.window!!.decorView).any { it.contains(text) }
    }

    private fun tap(dialog: Dialog, text: String) {
        fun find(v: View): View? = when {
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            v is TextView && v.text.toString() == text -> v
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        waitUntil { true }
    }

    private fun network(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected))
    }

    /**
     * J49, J17: with no network the offline dialog opens on the screen the user comes back to and
     * leads to the current activations, listed from Realm; it closes once the network returns.
     */
    @Test
    fun offlineDialogListsCurrentActivations() {
        val main = homeWithActivation()
        network(false)
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil { NetworkUtil.currentDialog?.isShowing == true }
        val dialog = NetworkUtil.currentDialog!!
        val button = dialog.findViewById<View>(R.id.btnCurrentActivations)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        val list = Robolectric.buildActivity(CurrentActivationsActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.listActivations)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("ABC1D23", list.getChildAt(0).findViewById<TextView>(R.id.tvTitlePlate)!!.text.toString())

        network(true)
        waitUntil { !dialog.isShowing }
    }

    /**
     * J18: the running activation gets its alarms 15, 10, 5 and 0 minutes before its end; "Gerenciar
     * alertas" opens the settings with the e-mail choices read from the server; a change there is
     * sent to it, an alert turned off is dropped when the clock changes, and a fired alarm posts its
     * notice.
     */
    @Test
    fun expiryAlertsFollowTheirSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = homeWithActivation()
        val end = Realm.getDefaultInstance().where(AtivacaoTempo::class.java).findFirst()!!.dataFinalAtivacao
        waitUntil { alarms.size == 4 }
        assertEquals(listOf(15, 10, 5, 0), alertMinutes(end))

        val intent = TestSupport.tapDrawer(main.get(), R.string.manage_alerts)
        assertEquals(ConfiguracaoActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ConfiguracaoActivity::class.java, intent).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.configuracao_alertas) as PreferenceFragmentCompat
        val rows = fragment.listView
        fun row(title: String): View { waitUntil { texts(rows).contains(title) }; return (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(title) } }
        waitUntil { fragment.findPreference<androidx.preference.SwitchPreferenceCompat>("email_ativacao")!!.isChecked }
        row("5 minutos antes").performClick()
        fragment.scrollToPreference("email_ativacao")
        row("E-mail de ativação").performClick()
        val user = Realm.getDefaultInstance().where(br.com.ralretec.android.model.usuario.Usuario::class.java).findFirst()!!.id
        waitUntil { !ServiceGenerator.service(UsuarioService::class.java).getConfiguracoesUsuario(user).execute().body()!!.receberEmailAtivacao }

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        waitUntil { alarms.size == 3 }
        assertEquals(listOf(15, 10, 0), alertMinutes(end))

        val alarm = alarms.first { it.triggerAtMs == alarms.minOf { a -> a.triggerAtMs } }
        NotificacaoAlertaReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("ABC1D23 expira em 15 minutos", shadowOf(notices.single()).contentTitle.toString())
    }

    /**
     * The alert times: those already past are not set (12 minutes left: 10, 5 and 0), and an alarm
     * that goes off far from the activation's end (a clock changed meanwhile) posts nothing.
     */
    @Test
    fun alertsOnlyAheadAndNearTheEnd() {
        TestSupport.closeActivities()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val realm = Realm.getDefaultInstance()
        val end = Date(System.currentTimeMillis() + 12 * 60_000 + 30_000)
        realm.executeTransaction {
            it.copyToRealmOrUpdate(AtivacaoCartao().apply { id = 7; veiculoUsuarioPlaca = "MOT0A12"; dataFinalAtivacao = end; estado = "ATIVADA" })
        }
        NotificacaoAlertaReceiver.recreateNotifications(app)
        assertEquals(listOf(10, 5, 0), alertMinutes(end))

        realm.executeTransaction { it.where(AtivacaoCartao::class.java).findFirst()!!.dataFinalAtivacao = Date(end.time + 60 * 60_000) }
        NotificacaoAlertaReceiver.recreateNotifications(app)
        NotificacaoAlertaReceiver().onReceive(app, shadowOf(alarms.first().operation).savedIntent)
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
