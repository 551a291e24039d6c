package br.com.ralretec.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.ralretec.android.components.PAEditText
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.RegisterCodeActivity
import br.com.ralretec.android.screens.RegisterDataActivity
import br.com.ralretec.android.screens.RegisterPhoneActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.selectcity.SelectCityActivity
import br.com.ralretec.android.screens.startscreen.StartActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** The account jobs (issue 10), each run from where its user starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun server() = TestSupport.startServer()

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Screens left open would go on running (MainActivity's home ticks every second) into the next test. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun user(): Usuario = Realm.getDefaultInstance().where(Usuario::class.java).findFirst()!!

    /** Builds the activity that [from] started last, with its intent. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent to open(type, intent)
    }

    /**
     * J2: "Entrar" on the start screen; an invalid CPF is flagged on its field, a wrong password gets
     * the app's message; phone, CPF and CNPJ log in, the user is saved and the start screen opens
     * MainActivity.
     */
    @Test
    fun j2_logInByPhoneCpfAndCnpj() {
        val start = open(StartActivity::class.java)
        start.view<View>(R.id.btn_signin).performClick()
        val (intent, login) = next(start, LoginActivity::class.java)

        login.view<View>(R.id.btn_cpf_login).performClick()
        login.view<EditText>(R.id.telephone_number).setText("52998224700")
        login.view<EditText>(R.id.password).setText("Senha123")
        login.view<View>(R.id.telephone_sign_in_button).performClick()
        assertEquals(login.getString(R.string.error_invalid_cpf_credential), login.view<EditText>(R.id.telephone_number).error)

        TestSupport.logIn("31988887777", "Senha999", activity = login)
        assertEquals(login.getString(R.string.mensagem_credenciais_invalidas), ShadowToast.getTextOfLatestToast())
        assertFalse(LoginHelper.isLoggedIn())

        TestSupport.logIn("31988887777", activity = login)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("+5531988887777", user().telefoneCelular)
        shadowOf(start).receiveResult(intent, Activity.RESULT_OK, null)
        val (_, main) = next(start, MainActivity::class.java)
        assertFalse(main.isFinishing)

        TestSupport.logIn("529.982.247-25", method = R.id.btn_cpf_login)
        assertEquals("Maria Teste", user().nome)
        assertTrue(TestSupport.logIn("11222333000181", method = R.id.btn_cnpj_login).isFinishing)
        assertEquals("João Empresa", user().nome)
        assertTrue(LoginHelper.isLoggedIn())
    }

    /** "Cadastrar" on the start screen, the first city, and the phone, e-mail and CPF typed in; returns the screens. */
    private fun registerPhone(start: StartActivity, phoneNumber: String): List<Pair<Intent, Activity>> {
        start.view<View>(R.id.btn_signup).performClick()
        val (cityIntent, city) = next(start, SelectCityActivity::class.java)
        TestSupport.waitUntil { city.view<Spinner>(R.id.selectCitySpinner).selectedView != null }
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // the selected row's view, as on a device
        city.view<Spinner>(R.id.selectCitySpinner).setSelection(1)
        System.clearProperty("robolectric.useRealSpinnerSelection")
        TestSupport.waitUntil { city.view<View>(R.id.textButtonCityRegister).visibility == View.VISIBLE }
        city.view<View>(R.id.textButtonCityRegister).performClick()

        val (phoneIntent, phone) = next(city, RegisterPhoneActivity::class.java)
        TestSupport.waitUntil { phone.view<Spinner>(R.id.registerPhoneSpinner).adapter != null }
        phone.view<EditText>(R.id.editTextPhone).setText(phoneNumber)
        phone.view<EditText>(R.id.editTextEmail).setText("ana@example.com")
        phone.view<EditText>(R.id.editTextDocument).setText("39053344705")
        return listOf(cityIntent to city, phoneIntent to phone)
    }

    /**
     * J4: "Cadastrar" → city → phone, e-mail and CPF (a bad e-mail first flagged) → the code from the
     * server's log → name and password → MainActivity with the new user saved.
     */
    @Test
    fun j4_registerFromStartToMain() {
        val start = open(StartActivity::class.java)
        val (cityStep, phoneStep) = registerPhone(start, "31999990000")
        val (cityIntent, city) = cityStep
        val (phoneIntent, phone) = phoneStep
        phone.view<EditText>(R.id.editTextEmail).setText("ana@example")
        phone.view<View>(R.id.btnSave).performClick()
        assertEquals(phone.getString(R.string.message_invalid_email), phone.view<EditText>(R.id.editTextEmail).error)
        phone.view<EditText>(R.id.editTextEmail).setText("ana@example.com")
        phone.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { shadowOf(phone).peekNextStartedActivity() != null }

        // the city takes codes by WhatsApp (the spinner's first choice): its chat opens over the code screen
        assertTrue(shadowOf(phone).nextStartedActivity.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
        val (codeIntent, codeScreen) = next(phone, RegisterCodeActivity::class.java)
        TestSupport.codeFromLog().forEach { codeScreen.view<EditText>(R.id.focusView).append(it.toString()) }
        TestSupport.waitUntil { codeScreen.isFinishing }
        shadowOf(phone).receiveResult(codeIntent, Activity.RESULT_OK, shadowOf(codeScreen).resultIntent)

        val (dataIntent, data) = next(phone, RegisterDataActivity::class.java)
        data.view<EditText>(R.id.etName).setText("Ana Souza")
        data.view<EditText>(R.id.etPassword).setText("Senha123")
        data.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { data.isFinishing }
        assertEquals("Ana Souza", user().nome)
        assertTrue(LoginHelper.isLoggedIn())

        shadowOf(phone).receiveResult(dataIntent, Activity.RESULT_OK, null)
        shadowOf(city).receiveResult(phoneIntent, Activity.RESULT_OK, null)
        shadowOf(start).receiveResult(cityIntent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    /** The message of the dialog shown last (the app's dialogs put it in R.id.text_message). */
    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.text_message)!!.text.toString()

    /**
     * J4 → J2: registering a phone that has an account gets the "user exists" dialog; its "log in"
     * goes back through the city screen to the start screen, which opens LoginActivity with that phone.
     */
    @Test
    fun j4_repeatedPhoneOffersLogIn() {
        val start = open(StartActivity::class.java)
        val (cityStep, phoneStep) = registerPhone(start, "31988887777")
        val (phoneIntent, phone) = phoneStep
        phone.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(phone.getString(R.string.mensagem_usuario_existe), dialogMessage())

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { phone.isFinishing }
        shadowOf(cityStep.second).receiveResult(phoneIntent, shadowOf(phone).resultCode, shadowOf(phone).resultIntent)
        shadowOf(start).receiveResult(cityStep.first, shadowOf(cityStep.second).resultCode, shadowOf(cityStep.second).resultIntent)
        val (_, login) = next(start, LoginActivity::class.java)
        assertEquals("31988887777", login.view<PAEditText>(R.id.telephone_number).sanitizedTextNumber)
    }
}
