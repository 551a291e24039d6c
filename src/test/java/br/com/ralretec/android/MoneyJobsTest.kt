package br.com.ralretec.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.activity.payment.BancoWebViewActivity
import br.com.ralretec.android.activity.payment.BoletoActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.historico.NotificacaoHistorico
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.CartaoCreditoService
import br.com.ralretec.android.retrofit.GiftCardService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.RedeemGiftCardBody
import br.com.ralretec.android.retrofit.RedeemGiftCardDeviceBody
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.screens.cardlistscreen.CardListActivity
import br.com.ralretec.android.screens.cardlistscreen.SwipeRevealLayout
import br.com.ralretec.android.screens.debitbankscreen.DebitBankActivity
import br.com.ralretec.android.screens.giftcard.GiftCardActivity
import br.com.ralretec.android.screens.giftcard.RedeemedGiftCardActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.paymentmethodscreen.PaymentMethodActivity
import com.ncorti.slidetoact.SlideToActView
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.Billing

/** The money jobs (issue 12), each run from where its user starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        TestSupport.startServer()
        realm = Realm.getDefaultInstance()
    }

    @After
    fun unpaid() {
        Billing.paid = false
    }

    /** Logs in on LoginActivity, then stores and selects the city as the home screen does. */
    private fun session(cityId: Long): Usuario {
        assertTrue(TestSupport.logIn().isFinishing)
        val prefeitura = ServiceGenerator.service(PrefeituraService::class.java).encontrar(cityId).execute().body()!!.prefeitura
        realm.executeTransaction { it.copyToRealmOrUpdate(prefeitura) }
        ConfiguracaoHelper.setPrefeituraSelecionada(cityId, prefeitura.sigla)
        return UsuarioDAO(realm).usuarioLogado
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun RecyclerView.row(position: Int): View {
        waitUntil { adapter!!.itemCount > position }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.rowText(position: Int) = row(position).findViewById<TextView>(R.id.tvDesc)!!.text.toString()

    /** The text of the app's latest alert (Dialog.alert puts it in text_message). */
    private fun alertText(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_message)?.text?.toString()

    private fun button(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    private fun editTextIn(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editTextIn(g.getChildAt(it)) } }

    /** Hands a started screen's result back to the screen that started it, as Android does. */
    private fun Activity.returnTo(caller: Activity, started: Intent) {
        shadowOf(caller).receiveResult(started, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    /** Chooses method row [method] for the value, then the saved card 901 with its CVV. */
    private fun payWithSavedCard(buy: BuyValueActivity, method: Int = 0) {
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        methods.view<RecyclerView>(R.id.listPaymentMethods).row(method).performClick()
        val cardsIntent = shadowOf(methods).nextStartedActivity
        val cards = start(CardListActivity::class.java, cardsIntent)
        cards.view<RecyclerView>(R.id.listCards).row(0).findViewById<View>(R.id.layoutSelectCard)!!.performClick()
        val cvv = ShadowDialog.getLatestDialog() as AlertDialog
        cvv.findViewById<EditText>(R.id.edit_card_security_code)!!.setText("12")
        cvv.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(View.VISIBLE, cvv.findViewById<View>(R.id.text_message)!!.visibility)
        cvv.findViewById<EditText>(R.id.edit_card_security_code)!!.setText("123")
        cvv.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        cards.returnTo(methods, cardsIntent)
        methods.returnTo(buy, methodIntent)
    }

    /** Slides the checkout dialog and waits for the outcome's alert. */
    private fun confirmCheckout(): String {
        val checkout = ShadowDialog.getLatestDialog()
        checkout.findViewById<SlideToActView>(R.id.sliderBuy)!!.let { it.onSlideCompleteListener!!.onSlideComplete(it) }
        waitUntil { ShadowDialog.getLatestDialog() !== checkout && alertText() != null }
        return alertText()!!
    }

    /** Fills CardAddActivity as a user types, the CEP filling the address. */
    private fun fillCard(add: CardAddActivity, number: String, expiration: String, cep: String) {
        waitUntil { realm.where(BandeiraCartao::class.java).count() > 0 }
        add.view<EditText>(R.id.etCardNumber).setText(number)
        add.view<EditText>(R.id.etCardName).setText("Maria Teste")
        add.view<EditText>(R.id.etCardExpiration).setText(expiration)
        add.view<EditText>(R.id.etCardCode).setText("123")
        add.view<EditText>(R.id.etCep).setText(cep)
        waitUntil { add.view<EditText>(R.id.etCity).text.isNotEmpty() }
        add.view<EditText>(R.id.etNumberAddress).setText("100")
    }

    /** J19: home "Comprar", the server's values for the city, an "other value" typed as money, a saved card; declined. */
    @Test
    fun j19_buyCreditOtherValueWithSavedCardIsDeclined() {
        session(1)
        val main = start(MainActivity::class.java)
        main.view<View>(R.id.btnBuy).performClick()
        val buy = start(BuyValueActivity::class.java, shadowOf(main).nextStartedActivity)
        val values = buy.view<RecyclerView>(R.id.listValues)
        waitUntil { values.adapter!!.itemCount == 4 }
        assertEquals("R$ 50,00", values.rowText(3))

        buy.view<View>(R.id.selectOtherValueView).performClick()
        val other = ShadowDialog.getLatestDialog() as AlertDialog
        val input = editTextIn(other.window!!.decorView)!!
        input.setText("3")
        other.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("A recarga deve ser maior do que o valor mínimo", input.error)
        input.setText("1234")
        assertEquals("R$\u00A012,34", input.text.toString())
        other.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(12.34, shadowOf(buy).peekNextStartedActivity().getDoubleExtra("valor", 0.0), 1e-9)

        payWithSavedCard(buy)
        assertEquals("A compra foi rejeitada.\nVerifique os dados informados.", confirmCheckout())
    }
}
