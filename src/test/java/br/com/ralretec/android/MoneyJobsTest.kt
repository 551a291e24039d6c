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
import br.com.ralretec.android.activity.payment.PixActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.SaldoHelper
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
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
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.Billing

/** The money jobs, each run from where its user starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        TestSupport.startServer()
        realm = Realm.getDefaultInstance()
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        Billing.paid = false
        screens.forEach { it.pause().stop().destroy() }
    }

    /**
     * Logs in on LoginActivity, then stores and selects the city as the home screen does, with the
     * configuration MainActivity fetches for it.
     */
    private fun session(cityId: Long): Usuario {
        assertTrue(TestSupport.logIn().isFinishing)
        return selectCity(cityId)
    }

    private fun selectCity(cityId: Long): Usuario {
        val service = ServiceGenerator.service(PrefeituraService::class.java)
        val prefeitura = service.encontrar(cityId).execute().body()!!.prefeitura
        val configuracao = service.configuracao(cityId).execute().body()!!
        realm.executeTransaction { it.copyToRealmOrUpdate(prefeitura); it.copyToRealmOrUpdate(configuracao) }
        ConfiguracaoHelper.setPrefeituraSelecionada(cityId, prefeitura.sigla)
        return UsuarioDAO(realm).usuarioLogado
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    private fun RecyclerView.row(position: Int): View {
        waitUntil { adapter!!.itemCount > position }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.rowText(position: Int) = row(position).findViewById<TextView>(R.id.tvDesc)!!.text.toString()

    /** The text of the app's latest alert (Dialog.alert puts it in text_message). */
    private fun alertText(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_message)?.text?.toString()

    /** Taps a button of the latest alert; AlertDialog hands the click to its listener through the main looper. */
    private fun tap(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editTextIn(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editTextIn(g.getChildAt(it)) } }

    /** Hands a started screen's result back to the screen that started it, as Android does. */
    private fun Activity.returnTo(caller: Activity, started: Intent) {
        shadowOf(caller).receiveResult(started, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    /**
     * Chooses the credit card (first method) for the value, then the saved card of [row] (901 first) with its CVV,
     * or, for a card without billing address, the address the app then asks for.
     */
    private fun payWithSavedCard(buy: BuyValueActivity, row: Int = 0, address: Boolean = false) {
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        methods.view<RecyclerView>(R.id.listPaymentMethods).row(0).performClick()
        val cardsIntent = shadowOf(methods).nextStartedActivity
        val cards = start(CardListActivity::class.java, cardsIntent)
        cards.view<RecyclerView>(R.id.listCards).row(row).findViewById<View>(R.id.layoutSelectCard)!!.performClick()
        if (address) {
            assertEquals("Para continuar é necessário atualizar os dados do cartão.", alertText())
            tap(DialogInterface.BUTTON_POSITIVE)
            val addIntent = shadowOf(cards).nextStartedActivity
            val add = start(CardAddActivity::class.java, addIntent)
            add.view<EditText>(R.id.etCardCode).setText("123")
            add.view<EditText>(R.id.etCep).setText("35430001")
            waitUntil { add.view<EditText>(R.id.etCity).text.isNotEmpty() }
            add.view<EditText>(R.id.etNumberAddress).setText("100")
            add.view<View>(R.id.btnConfirm).performClick()
            add.returnTo(cards, addIntent)
            cards.returnTo(methods, cardsIntent)
            return methods.returnTo(buy, methodIntent)
        }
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

    /** Home "Comprar", the server's values for the city, an "other value" typed as money, a saved card; declined. */
    @Test
    fun buyCreditOtherValueWithSavedCardIsDeclined() {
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

    /**
     * CAD cards in a CARTAO city. The switch to the CAD presenter hangs on a blanked sigla
     * literal in BuyValuePresenter (which stays), so the test makes the call that test makes.
     */
    @Test
    fun buyCadCardsWithDiscountIsDeclined() {
        session(3)
        val buy = start(BuyValueActivity::class.java)
        waitUntil { ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing } }
        buy.changePresenter()
        val values = buy.view<RecyclerView>(R.id.listValues)
        waitUntil { values.adapter!!.itemCount == 4 }
        assertEquals(buy.getString(R.string.cad_quantity_equality, 5, "R$ 9,50"), values.rowText(2))
        assertEquals(buy.getString(R.string.cad_quantity_equality, 10, "R$ 18,00"), values.rowText(3))
        values.row(2).performClick()
        assertEquals(5, shadowOf(buy).peekNextStartedActivity().getIntExtra("total_cartoes", 0))

        payWithSavedCard(buy)
        assertEquals("A compra foi rejeitada.\nVerifique os dados informados.", confirmCheckout())
    }

    /** Debit card of a chosen bank, typed in; the purchase hands the bank's page to BancoWebViewActivity. */
    @Test
    fun debitPurchaseOpensBankPage() {
        session(1)
        val buy = start(BuyValueActivity::class.java)
        buy.view<RecyclerView>(R.id.listValues).row(1).performClick()
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        methods.view<RecyclerView>(R.id.listPaymentMethods).let {
            val debit = it.row(1)
            assertEquals(3, it.adapter!!.itemCount)
            debit.performClick()
        }
        val banksIntent = shadowOf(methods).nextStartedActivity
        val banks = start(DebitBankActivity::class.java, banksIntent)
        banks.view<RecyclerView>(R.id.listBanks).row(1).performClick()
        val addIntent = shadowOf(banks).nextStartedActivity
        val add = start(CardAddActivity::class.java, addIntent)
        fillCard(add, "5105105105105100", "1230", "01310100")
        assertEquals("Avenida Paulista", add.view<EditText>(R.id.etFullAddress).text.toString())
        add.view<View>(R.id.btnConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        add.returnTo(banks, addIntent)
        banks.returnTo(methods, banksIntent)
        methods.returnTo(buy, methodIntent)

        val checkout = ShadowDialog.getLatestDialog()
        checkout.findViewById<SlideToActView>(R.id.sliderBuy)!!.let { it.onSlideCompleteListener!!.onSlideComplete(it) }
        waitUntil { shadowOf(buy).peekNextStartedActivity() != null }
        val bankIntent = shadowOf(buy).nextStartedActivity
        val url = bankIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("http://127.0.0.1/banco/autenticacao/"))
        val bank = start(BancoWebViewActivity::class.java, bankIntent)
        assertEquals(url, shadowOf(bank.view<WebView>(R.id.webview_banco)).lastLoadedUrl)
    }

    /** A boleto for R$ 50,00: BoletoActivity shows its bar code, due date and value, and copies the code. */
    @Test
    fun boletoPurchaseShowsBarCode() {
        session(1)
        val buy = start(BuyValueActivity::class.java)
        buy.view<RecyclerView>(R.id.listValues).row(3).performClick()
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        val list = methods.view<RecyclerView>(R.id.listPaymentMethods)
        assertEquals("Boleto", list.rowText(2))
        list.row(2).performClick()
        methods.returnTo(buy, methodIntent)

        val checkout = ShadowDialog.getLatestDialog()
        checkout.findViewById<SlideToActView>(R.id.sliderBuy)!!.let { it.onSlideCompleteListener!!.onSlideComplete(it) }
        waitUntil { shadowOf(buy).peekNextStartedActivity() != null }
        val boleto = start(BoletoActivity::class.java, shadowOf(buy).nextStartedActivity)
        val code = boleto.view<TextView>(R.id.textCodigoBarras).text.toString()
        assertTrue(code, code.matches(Regex("\\d{44}")))
        assertEquals("R$ 50,00", boleto.view<TextView>(R.id.textValor).text.toString())
        assertTrue(boleto.view<TextView>(R.id.textVencimento).text.startsWith("VENCIMENTO "))
        boleto.view<View>(R.id.buttonCodigoBarras).performClick()
        assertEquals(code, boleto.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Drawer "Gerenciar cartões": the saved cards, one made favourite, an invalid one deleted. */
    @Test
    fun manageSavedCards() {
        val usuario = session(1)
        // A second card, saved on the server before its validation (which the billing stand-in refuses).
        ServiceGenerator.service(CartaoCreditoService::class.java).adicionarCartao("APP", usuario.id,
            mapOf("numero" to "5105105105105100", "cvv" to "123", "titular" to "MARIA TESTE", "data_expiracao" to "12/2030")).execute()
        // Paying with it asks for its billing address, which it keeps: the next purchase asks only for the CVV.
        for (address in listOf(true, false)) {
            start(BuyValueActivity::class.java).let { it.view<RecyclerView>(R.id.listValues).row(1).performClick(); payWithSavedCard(it, 1, address) }
            assertEquals("A compra foi rejeitada.\nVerifique os dados informados.", confirmCheckout())
        }
        val main = start(MainActivity::class.java)
        val cards = start(CardListActivity::class.java, drawer(main, R.string.manage_credit_cards))
        assertEquals(View.GONE, cards.view<View>(R.id.addCardBtn).visibility)
        val list = cards.view<RecyclerView>(R.id.listCards)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, cards.view<View>(R.id.layoutWarning).visibility)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.imgCardWarning)!!.visibility)

        (list.row(0) as SwipeRevealLayout).open(false)
        list.row(0).findViewById<View>(R.id.favoriteButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(901L, realm.where(CartaoCreditoFavorito::class.java).findFirst()!!.id)
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.imgCardFavorite)!!.visibility)

        list.row(1).findViewById<View>(R.id.btnDeleteCard)!!.performClick()
        tap(DialogInterface.BUTTON_POSITIVE)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, cards.view<View>(R.id.layoutWarning).visibility)
        assertEquals(1, ServiceGenerator.service(CartaoCreditoService::class.java).listar(usuario.id).execute().body()!!.size)
    }

    /**
     * A new card from the card list's "+": checks of number (brand by BIN), expiry and CVV, the
     * address by CEP, saved on a purchase the billing stand-in is set to approve: the balance rises.
     */
    @Test
    fun addCardPaysAndIsSaved() {
        val usuario = session(1)
        val buy = start(BuyValueActivity::class.java)
        buy.view<RecyclerView>(R.id.listValues).row(1).performClick()
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        methods.view<RecyclerView>(R.id.listPaymentMethods).row(0).performClick()
        val cardsIntent = shadowOf(methods).nextStartedActivity
        val cards = start(CardListActivity::class.java, cardsIntent)
        cards.view<View>(R.id.addCardBtn).performClick()
        val addIntent = shadowOf(cards).nextStartedActivity
        val add = start(CardAddActivity::class.java, addIntent)

        fillCard(add, "9999999999999999", "1330", "35430001")
        add.view<EditText>(R.id.etCardCode).setText("12")
        add.view<View>(R.id.btnConfirm).performClick()
        assertEquals(add.getString(R.string.invalid_card_number), add.view<com.google.android.material.textfield.TextInputLayout>(R.id.etCardNumberLayout).error)
        assertEquals(add.getString(R.string.invalid_expiration), add.view<com.google.android.material.textfield.TextInputLayout>(R.id.etCardExpirationLayout).error)
        assertEquals(add.getString(R.string.invalid_cvv), add.view<com.google.android.material.textfield.TextInputLayout>(R.id.etCardCodeLayout).error)
        assertEquals("Rua Direita", add.view<EditText>(R.id.etFullAddress).text.toString())

        add.view<EditText>(R.id.etCardNumber).setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", add.view<EditText>(R.id.etCardNumber).text.toString())
        assertEquals(View.VISIBLE, add.view<View>(R.id.imgCardLogo).visibility)
        add.view<EditText>(R.id.etCardExpiration).setText("1230")
        add.view<EditText>(R.id.etCardCode).setText("123")
        add.view<View>(R.id.btnConfirm).performClick()
        tap(DialogInterface.BUTTON_POSITIVE)
        assertEquals("VISA", shadowOf(add).resultIntent.getStringExtra("cartao_bandeira"))
        add.returnTo(cards, addIntent)
        cards.returnTo(methods, cardsIntent)
        methods.returnTo(buy, methodIntent)

        Billing.paid = true
        assertTrue(confirmCheckout().startsWith("Compra realizada com sucesso."))
        assertEquals(35.0, UsuarioDAO(realm).usuarioLogado.saldo, 1e-9)
        val saved = ServiceGenerator.service(CartaoCreditoService::class.java).listar(usuario.id).execute().body()!!
        assertEquals(listOf("1111", "1111"), saved.map { it.ultimosDigitos })
    }

    /** The open fines of the user's plates, paid from the balance. */
    @Test
    fun payFinesWithBalance() {
        val usuario = session(4)
        // with the fines out of reach, "Pagar" asks for one to be picked
        val server = System.getProperties()["stub.server.instance"] as HttpServer
        server.createContext("/v4/prefeituras/4/notificacoes") { it.close() }
        val toasts = ShadowToast.shownToastCount()
        val unreachable = start(NotificacaoActivity::class.java, Intent().putExtra("payment_tab", 1))
        waitUntil { ShadowToast.shownToastCount() > toasts }
        server.removeContext("/v4/prefeituras/4/notificacoes")
        unreachable.view<View>(R.id.button_comprar).performClick()
        assertEquals("Selecione a notificação que deseja pagar", alertText())
        // 50.00 more balance in the city, from a gift card redeemed on the server.
        ServiceGenerator.service(GiftCardService::class.java).redeemGiftCard(RedeemGiftCardBody("RSL50D04", "t31",
            RedeemGiftCardDeviceBody(null, "device"), 4)).execute()
        SaldoHelper().requestSaldo(usuario.id, 4)
        waitUntil { UsuarioDAO(realm).usuarioLogado.saldo == 65.0 }

        start(NotificacaoActivity::class.java, Intent().putExtra("payment_tab", 1))
        // the screen is turned, and built again, before the fines are paid
        val fines = screens.last().recreate().get()
        val list = fines.view<RecyclerView>(R.id.list_notificacao_pagar)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("R$ 45,00", fines.view<TextView>(R.id.text_preco).text.toString())
        fines.view<View>(R.id.button_comprar).performClick()
        assertTrue(alertText()!!.contains("R$ 45,00"))
        tap(DialogInterface.BUTTON_POSITIVE)
        waitUntil { alertText()?.startsWith("Notificação paga com sucesso.") == true }
        tap(DialogInterface.BUTTON_POSITIVE)
        waitUntil { fines.view<TextView>(R.id.text_preco).text.toString() == "R$ 0,00" }

        val open = ServiceGenerator.service(PrefeituraService::class.java).notificacoes(4, "ABC1D23", "ABERTA").execute().body()!!
        assertEquals(0, open.metadados.total)
        SaldoHelper().requestSaldo(usuario.id, 4)
        waitUntil { UsuarioDAO(realm).usuarioLogado.saldo == 20.0 }
    }

    /** Opens the fines to pay, waits for their [rows] and taps "Pagar". */
    private fun tapPayOnFines(rows: Int): NotificacaoActivity {
        val fines = start(NotificacaoActivity::class.java, Intent().putExtra("payment_tab", 1))
        waitUntil { fines.view<RecyclerView>(R.id.list_notificacao_pagar).adapter!!.itemCount == rows }
        fines.view<View>(R.id.button_comprar).performClick()
        return fines
    }

    /** Fines the balance does not cover, paid by card ("Pagar agora"); PIX is refused in RSL; a card the request doesn't name is refused. */
    @Test
    fun payFinesByCardIsDeclined() {
        session(4)
        val fines = tapPayOnFines(2)
        assertTrue(alertText()!!.startsWith("Você não tem saldo suficiente"))
        tap(DialogInterface.BUTTON_POSITIVE)
        val buy = start(BuyValueActivity::class.java, shadowOf(fines).nextStartedActivity)

        val methodIntent = shadowOf(buy).peekNextStartedActivity()
        assertEquals(45.0, methodIntent.getDoubleExtra("valor", 0.0), 1e-9)
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        val list = methods.view<RecyclerView>(R.id.listPaymentMethods)
        assertEquals(listOf("Cartão de crédito", "PIX"), (0 until 2).map { list.rowText(it) })
        list.row(1).performClick()
        assertEquals("PIX não está disponível para pagamento de notificações.", ShadowToast.getTextOfLatestToast())

        Billing.paid = true // a charge would be approved: the refusal is for the card the request doesn't name
        // the screen is turned while the method is chosen, and built again it still pays the fines
        payWithSavedCard(screens.first { it.get() === buy }.recreate().get() as BuyValueActivity)
        assertEquals("A compra foi rejeitada.\nVerifique os dados informados.", confirmCheckout())
    }

    /** Outside RSL, a fine the balance covers exactly is paid by PIX instead: once the server answers, the PIX screen opens. */
    @Test
    fun payFineByPixOutsideRsl() {
        assertTrue(TestSupport.logIn("11222333000181", method = R.id.btn_cnpj_login).isFinishing)
        SaldoHelper().requestSaldo(selectCity(2).id, 2)
        waitUntil { UsuarioDAO(realm).usuarioLogado.saldo == 10.3 }
        val fines = tapPayOnFines(1)
        // the balance covers the fine to the cent, so it may pay it, or another method may
        assertTrue(alertText()!!.startsWith("Você deseja pagar suas notificações no valor de R$ 10,30?"))
        tap(DialogInterface.BUTTON_NEGATIVE)
        val buy = start(BuyValueActivity::class.java, shadowOf(fines).nextStartedActivity)
        val methodIntent = shadowOf(buy).nextStartedActivity
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        methods.view<RecyclerView>(R.id.listPaymentMethods).row(1).performClick()
        methods.returnTo(buy, methodIntent)
        ShadowDialog.getLatestDialog().findViewById<SlideToActView>(R.id.sliderBuy)!!.let { it.onSlideCompleteListener!!.onSlideComplete(it) }
        waitUntil { buy.isFinishing }
        assertEquals(PixActivity::class.java.name, shadowOf(buy).nextStartedActivity.component!!.className)
    }

    /** In RSL, home "Comprar" with open fines asks to pay them first and leads to the fines to pay. */
    @Test
    fun rslAsksToPayFinesBeforeCredit() {
        session(4)
        val main = start(MainActivity::class.java)
        main.view<View>(R.id.btnBuy).performClick()
        waitUntil { alertText()?.startsWith("Notificações pendentes.") == true }
        assertNull(shadowOf(main).peekNextStartedActivity())
        tap(DialogInterface.BUTTON_POSITIVE)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NotificacaoActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("payment_tab", 0))
    }

    /** Drawer "Cartão recarga": an unknown code is refused, a code from the server's data is redeemed into the balance. */
    @Test
    fun redeemGiftCard() {
        session(1)
        val main = start(MainActivity::class.java)
        val gift = start(GiftCardActivity::class.java, drawer(main, R.string.gift_card))
        val code = gift.view<EditText>(R.id.editTextGiftCard)
        code.setText("XXXX0000")
        waitUntil { alertText() == "Cartão recarga não encontrado ou já utilizado." }
        assertTrue(code.isEnabled)
        code.setText("pnv10a01")
        waitUntil { gift.view<View>(R.id.buttonAddGiftCard).isEnabled }
        assertEquals("R$ 10,00", gift.view<TextView>(R.id.giftCardValueText).text.toString())
        gift.view<View>(R.id.buttonAddGiftCard).performClick()
        waitUntil { shadowOf(gift).peekNextStartedActivity() != null }
        val redeemed = start(RedeemedGiftCardActivity::class.java, shadowOf(gift).nextStartedActivity)
        val message = redeemed.view<TextView>(R.id.textRedeemSuccessMessage).text.toString()
        assertTrue(message, message.contains("R$ 35,00") && message.contains("Ponte Nova"))
    }

    /**
     * The codes that block a purchase, each worded as the app sets out: purchases disabled in the
     * city, an open fine (3219), the balance limit for card purchases (4224), and a fine payment
     * the server's balance no longer covers (412), which offers buying credit.
     */
    @Test
    fun purchaseBlockingErrorCodes() {
        session(5)
        val disabled = start(BuyValueActivity::class.java)
        waitUntil { alertText() == "Compra de créditos suspensa durante a migração de saldo." }
        tap(DialogInterface.BUTTON_POSITIVE)
        assertTrue(disabled.isFinishing)

        selectCity(4)
        assertEquals("Você possui placa com notificação pendente de pagamento, pela regra da sua cidade, não é permitido comprar " +
            "créditos com notificação pendente, procure um Posto de Venda para quitar.", buyWithSavedCard(0))
        realm.executeTransaction { UsuarioDAO(realm).usuarioLogado.saldo = 100.0 }
        val fines = start(NotificacaoActivity::class.java, Intent().putExtra("payment_tab", 1))
        waitUntil { fines.view<RecyclerView>(R.id.list_notificacao_pagar).adapter!!.itemCount == 2 }
        fines.view<View>(R.id.button_comprar).performClick()
        tap(DialogInterface.BUTTON_POSITIVE)
        waitUntil { alertText() == "Seu saldo é insuficiente. Deseja comprar novos créditos?" }
        tap(DialogInterface.BUTTON_POSITIVE)
        assertEquals(BuyValueActivity::class.java.name, shadowOf(fines).nextStartedActivity.component!!.className)

        selectCity(1)
        Billing.paid = true
        assertTrue(buyWithSavedCard(3).startsWith("Compra realizada com sucesso."))
        assertEquals(75.0, UsuarioDAO(realm).usuarioLogado.saldo, 1e-9)
        Billing.paid = false
        assertEquals("Limite de compra atingido, para realizar compras no cartão de crédito seu saldo precisa ser inferior a R$ 50,00.",
            buyWithSavedCard(0))
    }

    /** Buys the listed value at [row] with the saved card 901, as the card list hands it back, and returns the outcome. */
    private fun buyWithSavedCard(row: Int): String {
        val buy = start(BuyValueActivity::class.java)
        buy.view<RecyclerView>(R.id.listValues).row(row).performClick()
        val methodIntent = shadowOf(buy).nextStartedActivity
        shadowOf(buy).receiveResult(methodIntent, Activity.RESULT_OK, Intent(methodIntent).putExtra("metodo_pagamento", "CARTAO_CREDITO")
            .putExtra("cartao_id", 901L).putExtra("gateway_id", 1L).putExtra("possui_billing", true).putExtra("cartao_cvv", "123"))
        return confirmCheckout()
    }

    /** Taps the drawer item titled [title] and returns the screen it starts. */
    private fun drawer(main: MainActivity, title: Int): Intent {
        val list = main.view<RecyclerView>(R.id.drawerList)
        val position = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<TextView>(R.id.text)?.text == main.getString(title) }
        list.row(position).performClick()
        return shadowOf(main).nextStartedActivity
    }
}
