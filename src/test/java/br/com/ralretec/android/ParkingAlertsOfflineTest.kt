package br.com.ralretec.android

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.activity.ConfiguracaoActivity
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.currentactivationsscreen.CurrentActivationsActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.NetworkUtil
import io.realm.Realm
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The offline, alert and notice jobs, each from where its user meets it, against the backend stand-in. */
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

    /** The newest dialog showing [text], among those shown after the first [after]. */
    private fun shown(text: String, after: Int = 0): Dialog? = ShadowDialog.getShownDialogs().drop(after).lastOrNull { d ->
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
     * With no network the offline dialog opens on the screen the user comes back to and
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
        assertEquals("Ponte Nova", list.getChildAt(0).findViewById<TextView>(R.id.tvActivationLocation)!!.text.toString())

        network(true)
        waitUntil { !dialog.isShowing }
    }

    /**
     * The running activation gets its alarms 15, 10, 5 and 0 minutes before its end; "Gerenciar
     * alertas" opens the settings with the e-mail choices read from the server; a change there is
     * sent to it, an alert turned off is dropped when the clock changes, and a fired alarm posts its
     * notice, which opens the home on the activation's receipt.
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
        waitUntil { fragment.findPreference<SwitchPreferenceCompat>("email_ativacao")!!.isChecked }
        row("5 minutos antes").performClick()
        fragment.scrollToPreference("email_ativacao")
        row("E-mail de ativação").performClick()
        val user = Realm.getDefaultInstance().where(Usuario::class.java).findFirst()!!.id
        waitUntil { !ServiceGenerator.service(UsuarioService::class.java).getConfiguracoesUsuario(user).execute().body()!!.receberEmailAtivacao }

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        waitUntil { alarms.size == 3 }
        assertEquals(listOf(15, 10, 0), alertMinutes(end))

        val alarm = alarms.first { it.triggerAtMs == alarms.minOf { a -> a.triggerAtMs } }
        NotificacaoAlertaReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("ABC1D23 expira em 15 minutos", shadowOf(notices.single()).contentTitle.toString())
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notices.single().contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val receipt = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnRenewReceipt) != null } }
        waitUntil { receipt() != null }
        assertTrue(texts(receipt()!!.window!!.decorView).containsAll(listOf("ABC1D23", "Zona Azul")))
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

    /** The home shows the city's running notice (not the ended one) as a banner whose tap opens it. */
    @Test
    fun cityNoticeOnHome() {
        TestSupport.logIn()
        val banner = home().get().findViewById<TextView>(R.id.avisosHome)!!
        waitUntil { banner.visibility == View.VISIBLE }
        assertEquals("Obras na Rua Direita", banner.text.toString())
        banner.performClick()
        assertTrue(shown("Vagas da Rua Direita suspensas durante as obras.") != null)
    }

    /** The version the package manager reports as installed, as after an install of an older build. */
    private fun installed(version: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    private val deprecated get() = app.getString(R.string.mensagem_versao_depreciada)

    /**
     * An installed version that the server calls "depreciada" gets the update notice on the
     * home; "Lembrar mais tarde" puts it off until the next day.
     */
    @Test
    fun deprecatedVersionNotice() {
        installed("0.9.0")
        TestSupport.logIn()
        val main = home()
        waitUntil { shown(deprecated) != null }
        tap(shown(deprecated)!!, app.getString(R.string.remind_me_later))
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000))
        assertEquals(tomorrow, SimpleDateFormat("yyyy-MM-dd").format(Helper.getInstance().getSharedDate("mensagem_atualizacao", "yyyy-MM-dd")))
        main.pause().resume()
        waitUntil { true }
        assertNull(shown(deprecated))
    }

    /**
     * The version status decides: the manifest's version is supported and shows nothing; a removed
     * one gets a notice that back does not close and whose button opens the store and stays; a
     * deprecated one comes back once its reminder date has passed.
     */
    @Test
    fun versionStatusDecision() {
        TestSupport.logIn()
        var main = home()
        waitUntil { Realm.getDefaultInstance().where(PrefeituraResumo::class.java).count() > 0L }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        installed("0.8.0")
        main = home()
        val removed = app.getString(R.string.mensagem_versao_removida)
        waitUntil { shown(removed) != null }
        shown(removed)!!.onBackPressed()
        tap(shown(removed)!!, app.getString(R.string.update))
        assertEquals("market://details?id=br.com.ralretec.android", shadowOf(main.get()).nextStartedActivity.dataString)
        assertTrue(shown(removed)!!.isShowing)

        installed("0.9.0")
        Helper.getInstance().setSharedDate("mensagem_atualizacao", Date(System.currentTimeMillis() - 86_400_000), "yyyy-MM-dd").saveSharedValues()
        home()
        waitUntil { shown(deprecated) != null }
    }

    /**
     * In Sete Lagoas the home asks whether to migrate the balance from the previous app: "Não"
     * (without "Não mostrar novamente") sends nothing and the question comes back; "Sim" sends the
     * request, and the question is not asked again.
     */
    @Test
    fun balanceMigrationRequestedOnce() {
        TestSupport.logIn()
        val question = app.getString(R.string.balance_migration_message)
        val user = Realm.getDefaultInstance().where(Usuario::class.java).findFirst()!!.id
        val requests = { ServiceGenerator.service(PrefeituraService::class.java).userMigrationStatus(5, user, "SALDO").execute().body()!!.resultado }
        home(-19.4658, -44.2467)
        waitUntil { shown(question) != null }
        tap(shown(question)!!, app.getString(R.string.no))
        assertEquals(0, requests().size)

        var seen = ShadowDialog.getShownDialogs().size
        home(-19.4658, -44.2467)
        waitUntil { shown(question, seen) != null }
        tap(shown(question, seen)!!, app.getString(R.string.yes))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Migração de saldo solicitada com sucesso" }
        assertEquals(1, requests().size)

        seen = ShadowDialog.getShownDialogs().size
        val again = home(-19.4658, -44.2467).get()
        waitUntil { again.findViewById<TextView>(R.id.toolbar_title)?.text == "Sete Lagoas" }
        Thread.sleep(1000)
        waitUntil { true }
        assertNull(shown(question, seen))
        assertEquals(1, requests().size)
    }
}
