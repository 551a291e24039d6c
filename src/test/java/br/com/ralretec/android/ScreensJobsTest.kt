package br.com.ralretec.android

import android.app.Activity
import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.activity.chat.ChatActivity
import br.com.ralretec.android.activity.chat.ChatDetalheActivity
import br.com.ralretec.android.activity.fleet.FleetActivity
import br.com.ralretec.android.activity.fleet.FleetData
import br.com.ralretec.android.activity.payment.PixActivity
import br.com.ralretec.android.activity.quiz.QuizActivity
import br.com.ralretec.android.activity.quiz.QuizData
import br.com.ralretec.android.activity.report.EstornarCompraActivity
import br.com.ralretec.android.activity.report.HistoricoActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.activity.report.TransacaoHistoricoDetalheActivity
import br.com.ralretec.android.adapter.TransacaoHistoricoAdapter
import br.com.ralretec.android.core.BootCompletedReceiver
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.QuizPreferencesManager
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.frota.Frota
import br.com.ralretec.android.model.historico.TransacaoHistorico
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.vehiclesscreen.VehicleActivity
import br.com.ralretec.android.screens.vehiclesscreen.VehiclesListActivity
import br.com.ralretec.android.util.Helper
import io.realm.Realm
import java.util.Date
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** One test a job for the other screens, each run against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {

    /**
     * Opened in setUp once the server has started; login writes through it and the assertions read
     * through it.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        TestSupport.startServer()
        realm = Realm.getDefaultInstance()
    }

    /** Logs in as LoginActivity does and selects the city, as the home screen does. */
    private fun login(cityId: Long, phone: String = "+5531988887777"): Usuario {
        // Authenticates with a fixed phone and password; the body carries the user and the cities
        // that get stored below.
        val body = ServiceGenerator.service(UsuarioService::class.java)
            .autenticar(mapOf("credencial" to phone, "senha" to "Senha123")).execute().body()!!
        // Runs before the city and vehicle requests that follow.
        LoginHelper.login(body)
        val prefeitura = ServiceGenerator.service(PrefeituraService::class.java).encontrar(cityId).execute().body()!!.prefeitura
        // Vehicles of that city, requested with the flag set to true.
        val veiculos = ServiceGenerator.service(UsuarioService::class.java).veiculos(cityId, true).execute().body()!!
        // The user, cities, selected city and vehicles are written in one transaction;
        // copyToRealmOrUpdate overwrites objects that have the same primary key instead of failing
        // on them.
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(body.usuario)
        realm.copyToRealmOrUpdate(body.prefeituras)
        realm.copyToRealmOrUpdate(prefeitura)
        realm.copyToRealmOrUpdate(veiculos)
        realm.commitTransaction()
        // Stores the city id and its sigla as the current city, which later screens take as
        // selected.
        ConfiguracaoHelper.setPrefeituraSelecionada(cityId, prefeitura.sigla)
        // The user is read back from Realm instead of the login body, so callers get the stored
        // object.
        return UsuarioDAO(realm).usuarioLogado
    }

    /**
     * Asserts non-null, so an id missing from the layout fails here with a NullPointerException
     * rather than later.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * The presenters hand a PIX charge to buySucceeded under a blanked payment-method literal
     * (which stays), so the test enters where BuyValueActivity gets the charge.
     */
    @Test
    fun pixPurchaseShowsCodeToCopy() {
        login(1)
        val buy = Robolectric.buildActivity(BuyValueActivity::class.java).setup().get()
        // Enters where the charge arrives, with an expiry 1_800_000 ms, that is 30 minutes, ahead.
        buy.buySucceeded("PIX", 20.0, "00020126580014br.gov.bcb.pix", Date(System.currentTimeMillis() + 1_800_000))

        val pixIntent = shadowOf(buy).nextStartedActivity
        assertEquals(PixActivity::class.java.name, pixIntent.component!!.className)
        val pix = Robolectric.buildActivity(PixActivity::class.java, pixIntent).setup().get()
        val code = pix.view<TextView>(R.id.textCodigoPix).text.toString()
        assertEquals("00020126580014br.gov.bcb.pix", code)
        // The value is shown with a decimal comma, so 20.0 appears as 20,00.
        assertTrue(pix.view<TextView>(R.id.textValorPix).text.contains("20,00"))
        pix.view<View>(R.id.buttonCodigoPix).performClick()
        val clipboard = pix.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the copy button puts the shown code as the first item of the clipboard.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun purchaseDetailLeadsToRefund() {
        val usuario = login(1)
        SaldoHelper().requestSaldo(usuario.id, 1)
        // Waits until the balance request has stored a positive balance before the history screen
        // is opened.
        TestSupport.waitUntil { UsuarioDAO(realm).usuarioLogado.saldo > 0 }
        val historico = Robolectric.buildActivity(HistoricoActivity::class.java,
            Intent().putExtra("notificacao_compra", true)).setup().get()
        val list = historico.view<RecyclerView>(R.id.transacao_historico_list_view)
        TestSupport.waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        // The item key joins the purchase id 801 and the credit-purchase type with a dash.
        val key = "801-" + TransacaoHistorico.COMPRA_CREDITO
        // The position is looked up by key, because the list order depends on the server data.
        val position = (0 until list.adapter!!.itemCount).first {
            (list.adapter as TransacaoHistoricoAdapter).getItem(it).key == key
        }
        list.scrollToPosition(position)
        // Scrolling and idling the main looper binds the row; findViewHolderForAdapterPosition
        // returns null for a position with no view laid out.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val detailIntent = shadowOf(historico).nextStartedActivity
        assertEquals(key, detailIntent.getStringExtra("transacao_key"))
        val detail = Robolectric.buildActivity(TransacaoHistoricoDetalheActivity::class.java, detailIntent).setup().get()
        val rows = detail.view<RecyclerView>(R.id.detalhes_list_view)
        // The refund entry is the detail list's last row; its count is kept to check below that
        // the list loses one row.
        val rowCount = rows.adapter!!.itemCount
        rows.scrollToPosition(rowCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(rowCount - 1)!!.itemView.performClick()

        val refundIntent = shadowOf(detail).nextStartedActivity
        assertEquals(EstornarCompraActivity::class.java.name, refundIntent.component!!.className)
        val refund = Robolectric.buildActivity(EstornarCompraActivity::class.java, refundIntent).setup().get()
        refund.view<View>(R.id.btnEstornar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the next alert to show and for the stored transaction's state to become
        // DEVOLVIDO before dismissing that alert at 478.
        TestSupport.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && realm.where(TransacaoHistorico::class.java).equalTo("key", key).findFirst()!!.estadoTransacao == "DEVOLVIDO" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delivers the refund screen's result code to the detail screen through its shadow, as
        // when returning to it.
        shadowOf(detail).receiveResult(refundIntent, shadowOf(refund).resultCode, null)

        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // After the refund the detail list has one row fewer.
        assertEquals(rowCount - 1, rows.adapter!!.itemCount)
    }

    @Test
    fun chatListOpensConversationToReply() {
        login(1)
        ServiceGenerator.service(UsuarioService::class.java)
            .enviaContatoAvaliacao("contato", mapOf("assunto" to "DUVIDA", "texto" to "Como pago?", "prefeitura_id" to "1")).execute()
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val chats = chat.view<RecyclerView>(R.id.chat_list_view)
        TestSupport.waitUntil { chats.childCount > 0 }
        chats.getChildAt(0).performClick()

        val detailIntent = shadowOf(chat).nextStartedActivity
        val detail = Robolectric.buildActivity(ChatDetalheActivity::class.java, detailIntent).setup().get()
        val messages = detail.view<RecyclerView>(R.id.list_respostas_chat)
        // The conversation starts with one message, the one sent above.
        TestSupport.waitUntil { messages.adapter!!.itemCount == 1 }
        // A blank message is not sent (sending disables the button until the answer).
        detail.view<EditText>(R.id.etMessage).setText("  ")
        detail.view<View>(R.id.btnSend).performClick()
        // Sending disables the button until the answer comes, so a button still enabled shows that
        // the blank text was not sent.
        assertTrue(detail.view<View>(R.id.btnSend).isEnabled)
        detail.view<EditText>(R.id.etMessage).setText("Obrigado")
        detail.view<View>(R.id.btnSend).performClick()
        // The sent message brings the list to two items.
        TestSupport.waitUntil { messages.adapter!!.itemCount == 2 }
    }

    /** Where a fleet serves the city, the home's drawer opens its portal with the driver and that fleet, narrowed to the city. */
    @Test
    fun fleetPortalGetsDriverAndFleets() {
        val usuario = login(1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The drawer tap returns the Intent for the fleets entry, and that Intent builds the
        // portal.
        val fleet = Robolectric.buildActivity(FleetActivity::class.java, TestSupport.tapDrawer(home.get(), R.string.fleets_menu)).setup().get()
        val web = shadowOf(fleet.view<android.webkit.WebView>(R.id.webview))
        assertEquals(ServiceGenerator.FLEETS_URL, web.lastLoadedUrl)
        val data = (web.getJavascriptInterface("FleetData") as FleetData).data
        // The data exposed to the page under "FleetData" holds the user id, the session token and
        // the fleet's name.
        assertTrue(data.contains("\"id\":${usuario.id}") && data.contains(LoginHelper.getToken()) && data.contains("Exemplo Frotas"))
        // The fleets handed over, flattened to their city ids, give only city 1.
        assertEquals(listOf(1L), (fleet.intent.getSerializableExtra("fleets") as List<*>).flatMap { (it as Frota).prefeituras.map { p -> p.id } })
        // a link away from the portal leaves the page that holds the driver's data for the browser
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(fleet.view(R.id.webview), ServiceGenerator.FLEETS_URL + "motorista"))
        // True means the app takes over any other URL, and 523 shows it starting an activity with
        // that URL as its data.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(fleet.view(R.id.webview), "https://other.example/"))
        assertEquals("https://other.example/", shadowOf(fleet).nextStartedActivity.dataString)
        // Ends the home's lifecycle so its work stops with the test.
        home.pause().stop().destroy()
    }

    /**
     * The home of a city whose quiz is on fetches the campaign; once the activation and
     * recharge counters reach its limits, its dialog opens the quiz page.
     */
    @Test
    fun quizPageGetsCampaignAndMarksItAnswered() {
        val usuario = login(1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the city configuration to be stored, then pauses and resumes the home so it
        // fetches the quiz campaign.
        TestSupport.waitUntil { realm.where(PrefeituraConfiguracao::class.java).count() > 0 }
        home.pause().resume()
        TestSupport.waitUntil { QuizPreferencesManager.getQuizCampaign(1) != null }
        // The dialog is not showing yet, before any activation or recharge is counted.
        assertFalse(QuizDialogManager.isDialogCurrentlyShowing())
        // As each activation and each recharge counts itself.
        repeat(3) { QuizRepository().incrementActivationsAndCheckLimits(1) }
        repeat(2) { QuizRepository().incrementRechargesAndCheckLimits(1) }
        home.pause().resume()
        TestSupport.waitUntil { QuizDialogManager.isDialogCurrentlyShowing() }
        // The answer button on the quiz dialog starts the quiz page, which 546 builds from the
        // home's next Intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_responder)!!.performClick()

        val page = Robolectric.buildActivity(QuizActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val web = shadowOf(page.view<android.webkit.WebView>(R.id.webview))
        assertEquals(QuizActivity.QUIZ_URL, web.lastLoadedUrl)
        val data = (web.getJavascriptInterface("QuizData") as QuizData).data
        // A link outside the quiz page is taken over by the app instead of the WebView.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.view(R.id.webview), "https://other.example/"))
        // The page data holds the campaign's quizId of 7 and the user id.
        assertTrue(data.contains("\"quizId\":7") && data.contains("\"id\":${usuario.id}"))
        // Opening the page marks the stored campaign for city 1 as answered.
        assertTrue(QuizPreferencesManager.getQuizCampaign(1)!!.answered)
        home.pause().stop().destroy()
    }

    /**
     * From the vehicles list, the model and type of a plate come from the server, and the
     * vehicle is saved and listed; a plate the server doesn't know is reported.
     */
    @Test
    fun vehicleFoundByPlateIsSaved() {
        login(1)
        val list = Robolectric.buildActivity(VehiclesListActivity::class.java).setup()
        list.get().view<View>(R.id.btnAddVehicle).performClick()
        val screen = Robolectric.buildActivity(VehicleActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        screen.view<RadioButton>(R.id.rbCar).isChecked = true
        // Typing a plate starts the lookup by itself, and a plate the server does not know ends in
        // a dialog whose message starts "Não conseguimos encontrar".
        screen.view<EditText>(R.id.etPlate).setText("QQQ0Q00")
        TestSupport.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_message)?.text?.startsWith("Não conseguimos encontrar") == true
        }
        screen.view<EditText>(R.id.etPlate).setText("NOT1F00")
        // For a known plate the lookup fills the description field, which is what the test waits
        // on.
        TestSupport.waitUntil { screen.view<EditText>(R.id.etDescription).text.isNotEmpty() }
        screen.view<View>(R.id.btnSave).performClick()
        // Saving opens a confirmation dialog, and its add button completes the save and finishes
        // the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAdd)!!.performClick()
        TestSupport.waitUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The model stored in Realm comes from the server's answer for the plate.
        assertEquals("VW GOL", realm.where(Veiculo::class.java).equalTo("placa", "NOT1F00").findFirst()!!.modelo)
        // Pausing and resuming the list makes it reload, after which it holds three vehicles, one
        // of them VW GOL.
        list.pause().resume()
        val rows = list.get().view<RecyclerView>(R.id.vehicleList)
        assertEquals(3, rows.adapter!!.itemCount)
        TestSupport.waitUntil { rows.childCount == 3 }
        assertTrue((0 until 3).any { rows.getChildAt(it).findViewById<TextView>(R.id.tvVehicle)!!.text == "VW GOL" })
    }

    @Test
    fun bootReschedulesExpiryAlerts() {
        realm.beginTransaction()
        // Stores one activation in state ATIVADA that ends 30 minutes from now.
        realm.copyToRealmOrUpdate(AtivacaoCartao().apply {
            id = 1
            veiculoUsuarioPlaca = "ABC1D23"
            dataFinalAtivacao = Date(System.currentTimeMillis() + 30 * 60_000)
            estado = "ATIVADA"
        })
        realm.commitTransaction()
        // Exact alarms are allowed, so scheduling them is not refused.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val context = RuntimeEnvironment.getApplication()
        // setPackage limits the broadcast to the app's own package.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        // Idling the main looper runs the receiver before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(BootCompletedReceiver.ENABLED)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // The one stored activation leads to four scheduled alarms.
        assertEquals(4, alarms.size)
    }

    @Test
    fun finesChosenForPaymentAreHandedToPurchase() {
        // Logs in for city 4, whose fines the payment tab lists.
        val usuario = login(4)
        val notificacoes = Robolectric.buildActivity(NotificacaoActivity::class.java,
            Intent().putExtra("payment_tab", 1)).setup().get()
        val list = notificacoes.view<RecyclerView>(R.id.list_notificacao_pagar)
        TestSupport.waitUntil { list.adapter!!.itemCount == 2 }
        notificacoes.view<View>(R.id.button_comprar).performClick()

        // Tapping buy stores the chosen fines as a comma-separated string under a key that starts
        // with the user id.
        val pending = Helper.getInstance().getSharedString("${usuario.id}_notifications_to_pay_RSL", "")
        // Each entry starts with the fine id and an underscore, so an entry such as "4001_…" gives
        // 4001; the set holds both fines.
        assertEquals(setOf("4001", "4002"), pending.split(",").map { it.substringBefore("_") }.toSet())
    }
}
