package br.com.ralretec.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.ParkingSupport.activate
import br.com.ralretec.android.ParkingSupport.balance
import br.com.ralretec.android.ParkingSupport.cityHome
import br.com.ralretec.android.ParkingSupport.clockAt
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
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.retrofit.GiftCardService
import br.com.ralretec.android.retrofit.RedeemGiftCardBody
import br.com.ralretec.android.retrofit.RedeemGiftCardDeviceBody
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.mapscreen.MapActivity
import br.com.ralretec.android.util.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek

/**
 * The rules the parking jobs rest on, as the home applies them: opening hours of each rule family,
 * the balance, the server's refusals, numbered spaces and the plate limit, cancel windows.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationRulesTest {

    @Before
    fun setUp() = TestSupport.startServer()

    /** Closes the open park card. */
    private fun closeCard(main: MainActivity) {
        main.findViewById<View>(R.id.btnClose)!!.performClick()
        waitUntil { true }
    }

    /**
     * Ponte Nova's time rule (08:00-18:00 on weekdays, to 13:00 on Saturdays): before the start only a
     * start at 08:00 is offered, and the activation starts then; after the end, on a Saturday
     * afternoon, or running past the end with a shorter value available, the user is asked first.
     */
    @Test
    fun openingHoursOfTimeRule() {
        val main = cityHome(hour = 7)
        startParking(main, 0, "30 minutos - R$ 1.50")
        activate(main)
        val early = dialog(R.id.rgEarlyActivation)
        assertTrue(texts(early.window!!.decorView).containsAll(listOf("Começar às 08h", "A ativação só pode começar no horário abaixo.")))
        early.findViewById<View>(R.id.btnContinueEarlyActivation)!!.performClick()
        assertTrue(slide().containsAll(listOf("08:00:00", "08:30")))
        closeReceipt()

        for ((day, hour, option, question) in listOf(
            Quad(DayOfWeek.WEDNESDAY, 19, "30 minutos - R$ 1.50", "O horário de cobrança de hoje terminou."),
            Quad(DayOfWeek.SATURDAY, 14, "30 minutos - R$ 1.50", "O horário de cobrança de sábado terminou."),
            Quad(DayOfWeek.WEDNESDAY, 17, "2 horas - R$ 6.00", "Faltam 60 minutos para o fim do horário de cobrança."))) {
            clockAt(day, hour)
            waitUntil { parkButton(main, 0).text == "Estacionar" }
            startParking(main, 0, option)
            activate(main)
            tap(dialog(question), "Não")
            closeCard(main)
        }
        assertEquals("R$ 23.50", balance(main))
    }

    private data class Quad(val day: DayOfWeek, val hour: Int, val option: String, val question: String)

    /**
     * Itu's CAD rule: before 10:00 the start is chosen ("Já ativo" or a later hour) and the cards run
     * from then; after 19:00 on a weekday and all Sunday the user is asked first.
     */
    @Test
    fun openingHoursOfCadRule() {
        val main = cityHome(hour = 9, latitude = -23.2640, longitude = -47.2993, shows = "3 CAD")
        startParking(main, 0)
        activate(main)
        val starts = dialog(R.id.rgEarlyActivation).findViewById<RadioGroup>(R.id.rgEarlyActivation)!!
        assertEquals(listOf("Já ativo", "Começar às 10h"), texts(starts))
        (starts.getChildAt(1) as RadioButton).isChecked = true
        dialog(R.id.rgEarlyActivation).findViewById<View>(R.id.btnContinueEarlyActivation)!!.performClick()
        assertTrue(slide().containsAll(listOf("10:00", "11:00")))
        closeReceipt()

        for ((day, hour, question) in listOf(Triple(DayOfWeek.WEDNESDAY, 19, "O horário de cobrança de hoje terminou."),
                Triple(DayOfWeek.SUNDAY, 11, "Não há cobrança aos domingos."))) {
            clockAt(day, hour)
            startParking(main, 1)
            activate(main)
            tap(dialog(question), "Não")
            closeCard(main)
        }
        assertEquals("2 CAD", balance(main))
    }

    /**
     * Salvador's streets: a street whose hours ended today can't be chosen, one still running offers
     * only its values not yet ended; cancelling gives the whole value back within 15 minutes of the
     * start, and is no longer offered after.
     */
    @Test
    fun ssaStreetHoursAndCancelWindow() {
        val main = cityHome(hour = 18, latitude = -12.9777, longitude = -38.5016, shows = "R$ 10.00")
        parkButton(main, 0).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(MapActivity::class.java, request).setup().get()
        val streets = map.findViewById<RecyclerView>(R.id.listaEnderecos)!!
        waitUntil { streets.childCount == 2 }
        val row = { name: String -> streets.getChildAt(texts(streets).indexOf(name) / 2) }
        row("Avenida Sete de Setembro").performClick()
        tap(dialog("Já acabou a Zona Azul deste logradouro hoje."), "OK")
        assertFalse(map.isFinishing)
        row("Rua Chile").performClick()
        shadowOf(main).receiveResult(request, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        waitUntil { main.findViewById<View>(R.id.cardPark)!!.visibility == View.VISIBLE }
        assertEquals(listOf("30 minutos - R$ 1.50 (30 minutos)"), options(main))
        activate(main)
        slide()
        waitUntil { balance(main) == "R$ 8.50" }

        tap(receipt(), "Cancelar ativação")
        tap(dialog("Deseja cancelar esta ativação?"), "Sair da vaga")
        dialog("Sua ativação foi cancelada com sucesso!")
        waitUntil { balance(main) == "R$ 10.00" }

        waitUntil { parkButton(main, 0).text == "Estacionar" }
        park(main, 0, "30 minutos - R$ 1.50 (30 minutos)")
        assertEquals(View.VISIBLE, receipt().findViewById<View>(R.id.btnCancelReceipt)!!.visibility)
        closeReceipt()
        clockAt(DayOfWeek.WEDNESDAY, 18, 16)
        parkButton(main, 0).performClick()
        assertEquals(View.GONE, receipt().findViewById<View>(R.id.btnCancelReceipt)!!.visibility)
    }

    /**
     * Rio do Sul asks for the numbered space (optional): a number the city doesn't have is refused
     * by the server, one it has is accepted; one plate at a time is the city's limit.
     */
    @Test
    fun numberedSpaceAndPlateLimit() {
        val main = cityHome(latitude = -27.2142, longitude = -49.6431, shows = "R$ 15.00")
        startParking(main, 0, "1 hora - R$ 2.50")
        for (space in listOf("99", "12")) {
            activate(main)
            val ask = dialog(R.id.etSpaceNumber) as AlertDialog
            assertFalse(ask.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
            assertEquals("Pular", ask.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
            ask.findViewById<EditText>(R.id.etSpaceNumber)!!.setText(space)
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { true }
            if (space == "99") {
                confirm()
                tap(dialog("O número da vaga informada não existe."), "OK")
            } else {
                assertTrue(slide().containsAll(listOf("ABC1D23", "R$ 2,50")))
            }
        }
        waitUntil { balance(main) == "R$ 12.50" }
        closeReceipt()

        startParking(main, 1)
        dialog("Você atingiu o limite de placas ativas.")
    }

    /**
     * User 2 (R$ 3.00 in Ponte Nova): a value above the balance leads to buying credit with that
     * value chosen; back with credit (a gift card redeemed meanwhile), the activation goes on to the
     * server, which refuses the irregular vehicle; the other one has a fine in tolerance, whose
     * notice offers to pay it. Nothing is charged.
     */
    @Test
    fun insufficientBalanceAndServerRefusals() {
        val main = cityHome(credential = "11222333000181", method = R.id.btn_cnpj_login, shows = "R$ 3.00")
        startParking(main, 0, "2 horas - R$ 6.00")
        activate(main)
        tap(dialog("O seu saldo é insuficiente para estacionar."), "Comprar")
        val buy = shadowOf(main).nextStartedActivityForResult
        assertEquals(BuyValueActivity::class.java.name, buy.intent.component!!.className)
        assertEquals(6.0, buy.intent.getDoubleExtra("preSelectedValue", 0.0), 0.0)

        val gift = RedeemGiftCardBody("PNV10A01", "gift-1", RedeemGiftCardDeviceBody(null, "device-1"), 1)
        assertEquals(200, ServiceGenerator.service(GiftCardService::class.java).redeemGiftCard(gift).execute().code())
        // As the purchase screen leaves it after a purchase: the balance is to be read again.
        Helper.getInstance().setSharedBoolean("atualizar_saldo", true).saveSharedValues()
        shadowOf(main).receiveResult(buy.intent, Activity.RESULT_OK, Intent())
        confirm()
        tap(dialog("Veículo irregular, impossibilitado de ativar no momento."), "OK")
        closeCard(main)

        startParking(main, 1, "30 minutos - R$ 1.50")
        activate(main)
        confirm()
        tap(dialog("Este veículo possui uma notificação."), "Pagar")
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(NotificacaoActivity::class.java.name, pay.component!!.className)
        assertEquals(1, pay.getIntExtra("payment_tab", 0))
        assertEquals("R$ 13.00", balance(main))
    }
}
