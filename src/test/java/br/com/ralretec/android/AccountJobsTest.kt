package br.com.ralretec.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.activity.AjudaActivity
import br.com.ralretec.android.activity.ContatoActivity
import br.com.ralretec.android.activity.InfoActivity
import br.com.ralretec.android.activity.SobreActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.activity.phone.PhoneActivity
import br.com.ralretec.android.activity.register.TermosCondicoesActivity
import br.com.ralretec.android.activity.user.AlterarEmailActivity
import br.com.ralretec.android.activity.user.AlterarSenhaActivity
import br.com.ralretec.android.activity.user.AlterarTelefoneActivity
import br.com.ralretec.android.activity.user.RecuperarSenhaActivity
import br.com.ralretec.android.components.PAEditText
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.RegisterCodeActivity
import br.com.ralretec.android.screens.RegisterDataActivity
import br.com.ralretec.android.screens.RegisterPhoneActivity
import br.com.ralretec.android.screens.editprofileactivity.EditProfileActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.mainscreen.ProfileFragment
import br.com.ralretec.android.screens.selectcity.SelectCityActivity
import br.com.ralretec.android.screens.startscreen.StartActivity
import br.com.ralretec.android.util.StringUtil
import br.com.ralretec.android.util.ValidationUtil
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The account jobs, each run from where its user starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun server() = TestSupport.startServer()

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Screens left open would go on ticking (the home's and the code screen's timers) into the next test. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.get().finish(); it.pause().stop().destroy() } }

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
     * "Entrar" on the start screen; an invalid CPF is flagged on its field, a wrong password gets
     * the app's message; phone, CPF and CNPJ log in, the user is saved and the start screen opens
     * MainActivity.
     */
    @Test
    fun logInByPhoneCpfAndCnpj() {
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
        assertEquals("+5531988887777", user().telefoneCelular)
        shadowOf(start).receiveResult(intent, shadowOf(login).resultCode, null)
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
     * "Cadastrar" → city → phone, e-mail and CPF (a bad e-mail first flagged) → a wrong code,
     * then the code from the server's log → name and password → MainActivity with the new user saved.
     */
    @Test
    fun registerFromStartToMain() {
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
        val code = TestSupport.codeFromLog()
        code.map { (it - '0' + 1) % 10 }.forEach { codeScreen.view<EditText>(R.id.focusView).append(it.toString()) }
        TestSupport.waitUntil { tooltipText() == codeScreen.getString(R.string.mensagem_codigo_invalido) }
        code.forEach { codeScreen.view<EditText>(R.id.focusView).append(it.toString()) }
        TestSupport.waitUntil { codeScreen.isFinishing }
        shadowOf(phone).receiveResult(codeIntent, shadowOf(codeScreen).resultCode, shadowOf(codeScreen).resultIntent)

        val (dataIntent, data) = next(phone, RegisterDataActivity::class.java)
        data.view<EditText>(R.id.etName).setText("Ana Souza")
        data.view<EditText>(R.id.etPassword).setText("Senha123")
        data.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { data.isFinishing }
        assertEquals("Ana Souza", user().nome)
        assertTrue(LoginHelper.isLoggedIn())

        // each screen hands its result back to the one that started it
        shadowOf(phone).receiveResult(dataIntent, shadowOf(data).resultCode, null)
        shadowOf(city).receiveResult(phoneIntent, shadowOf(phone).resultCode, null)
        shadowOf(start).receiveResult(cityIntent, shadowOf(city).resultCode, null)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    /** The message of the dialog shown last (the app's dialogs put it in R.id.text_message). */
    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_message)?.text?.toString()

    /**
     * Registering a phone that has an account gets the "user exists" dialog; its "log in"
     * goes back through the city screen to the start screen, which opens LoginActivity with that phone.
     */
    @Test
    fun repeatedPhoneOffersLogIn() {
        val start = open(StartActivity::class.java)
        val (cityStep, phoneStep) = registerPhone(start, "31988887777")
        val (phoneIntent, phone) = phoneStep
        phone.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { dialogMessage() == phone.getString(R.string.mensagem_usuario_existe) }

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { phone.isFinishing }
        shadowOf(cityStep.second).receiveResult(phoneIntent, shadowOf(phone).resultCode, shadowOf(phone).resultIntent)
        shadowOf(start).receiveResult(cityStep.first, shadowOf(cityStep.second).resultCode, shadowOf(cityStep.second).resultIntent)
        val (_, login) = next(start, LoginActivity::class.java)
        assertEquals("31988887777", login.view<PAEditText>(R.id.telephone_number).sanitizedTextNumber)
    }

    /** Logs in on LoginActivity and opens MainActivity, as StartActivity does after it. */
    private fun main(): MainActivity {
        assertTrue(TestSupport.logIn().isFinishing)
        return open(MainActivity::class.java)
    }

    /** Opens MainActivity's drawer and taps the row titled [title], as a user does. */
    private fun tapDrawerItem(main: MainActivity, title: Int) {
        main.view<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        TestSupport.waitUntil { true }
        val list = main.view<RecyclerView>(R.id.drawerList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
            .first { it.findViewById<TextView>(R.id.text)?.text == main.getString(title) }.performClick()
    }

    /** The city chosen as the home screen stores it (found by the server, then selected). */
    private fun selectCity(id: Long) {
        val prefeitura = ServiceGenerator.service(PrefeituraService::class.java).encontrar(id).execute().body()!!.prefeitura
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(prefeitura) }
        ConfiguracaoHelper.setPrefeituraSelecionada(id, prefeitura.sigla)
    }

    /** The text a share chooser, started last by [from], hands on. */
    private fun sharedText(from: Activity): String {
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The Google button on the log-in screen starts the sign-in stand-in's intent for a result. */
    @Test
    fun googleButtonStartsSignIn() {
        val login = open(LoginActivity::class.java)
        login.view<View>(R.id.googleSignInButton).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, started.intent.action)
        assertEquals(9001, started.requestCode)
    }

    /** With the code's channels out of reach, the registration screen stops loading them. */
    @Test
    fun codeChannelsUnreachable() {
        val server = System.getProperties()["stub.server.instance"] as HttpServer
        server.createContext("/v4/mensageiros/onboarding") { it.close() }
        try {
            val phone = open(RegisterPhoneActivity::class.java)
            TestSupport.waitUntil { phone.view<View>(R.id.progress_verification_code_loading).visibility == View.GONE }
        } finally {
            server.removeContext("/v4/mensageiros/onboarding")
        }
    }

    /** The terms link of the registration screen and the drawer's "Termos" open the terms page. */
    @Test
    fun termsFromRegistrationAndDrawer() {
        val phone = open(RegisterPhoneActivity::class.java)
        phone.view<View>(R.id.textEditLink).performClick()
        val (_, terms) = next(phone, TermosCondicoesActivity::class.java)
        assertEquals("https://www.ralretec.com.br/termos-app", shadowOf(terms.view<WebView>(R.id.web_view)).lastLoadedUrl)

        val main = main()
        tapDrawerItem(main, R.string.terms_and_conditions)
        val (_, fromDrawer) = next(main, TermosCondicoesActivity::class.java)
        assertEquals("https://www.ralretec.com.br/termos-app", shadowOf(fromDrawer.view<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /**
     * "Esqueci a senha" on the log-in screen → e-mail (a bad one flagged first) or SMS → the code
     * from the server's log and a new password → log in with the new password, not the old one.
     */
    @Test
    fun recoverPasswordThenLogIn() {
        val login = open(LoginActivity::class.java)
        login.view<View>(R.id.forgotPassword).performClick()
        val (phoneIntent, phone) = next(login, PhoneActivity::class.java)
        phone.view<EditText>(R.id.edit_number_telefone).setText("maria@")
        phone.view<View>(R.id.button_avancar).performClick()
        assertTrue(shadowOf(phone).peekNextStartedActivity() == null)
        phone.view<View>(R.id.rbSms).performClick()
        phone.view<EditText>(R.id.edit_number_telefone).setText("31988887777")
        phone.view<View>(R.id.button_avancar).performClick()
        TestSupport.waitUntil { shadowOf(phone).peekNextStartedActivity() != null }

        val (recoverIntent, recover) = next(phone, RecuperarSenhaActivity::class.java)
        recover.view<EditText>(R.id.edit_codigo_verificacao).setText(TestSupport.codeFromLog())
        recover.view<EditText>(R.id.edit_nova_senha).setText("NovaSenha9")
        recover.view<EditText>(R.id.edit_repetir_nova_senha).setText("NovaSenha9")
        recover.view<View>(R.id.button_alterar_senha).performClick()
        TestSupport.waitUntil { dialogMessage() == recover.getString(R.string.mensagem_senha_restaurada) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { recover.isFinishing }
        shadowOf(phone).receiveResult(recoverIntent, shadowOf(recover).resultCode, null)
        shadowOf(login).receiveResult(phoneIntent, shadowOf(phone).resultCode, null)
        assertTrue(phone.isFinishing)

        TestSupport.logIn("31988887777", "Senha123", activity = login)
        assertFalse(LoginHelper.isLoggedIn())
        assertTrue(TestSupport.logIn("31988887777", "NovaSenha9", activity = login).isFinishing)
    }

    /** Shows MainActivity's "Sair" dialog, ticks "disconnect all devices" or not, and confirms. */
    private fun logOut(main: MainActivity, allDevices: Boolean) {
        tapDrawerItem(main, R.string.exit)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.checkboxDesconectarDispositivos)!!.isChecked = allDevices
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { main.isFinishing }
    }

    private fun assertLoggedOutTo(from: Activity) {
        assertFalse(LoginHelper.isLoggedIn())
        assertEquals(0, Realm.getDefaultInstance().where(Usuario::class.java).count())
        assertEquals(StartActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
    }

    /** Drawer "Sair" without disconnecting the other devices ends the session here only. */
    @Test
    fun logOutFromDrawer() {
        val main = main()
        val token = LoginHelper.getToken()
        logOut(main, allDevices = false)
        assertLoggedOutTo(main)
        LoginHelper.login(token)
        assertEquals(200, ServiceGenerator.service(UsuarioService::class.java).veiculos(null, true).execute().code())
    }

    /**
     * "Sair" with "disconnect all devices" ends every session on the server; another device still
     * on its home screen then gets a 401, which forces its log-out through the "session expired" dialog.
     */
    @Test
    fun disconnectAllDevicesForcesOthersOut() {
        assertTrue(TestSupport.logIn().isFinishing)
        val otherDevice = LoginHelper.getToken()
        val main = main()
        logOut(main, allDevices = true)
        assertLoggedOutTo(main)

        assertTrue(TestSupport.logIn().isFinishing)
        LoginHelper.login(otherDevice)
        val other = open(MainActivity::class.java)
        TestSupport.waitUntil { dialogMessage() == "Para continuar utilizando o Pare Azul realize um novo login." }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { other.isFinishing }
        assertLoggedOutTo(other)
    }

    /**
     * Drawer "Compartilhar" hands the download link to a chooser; "Orientação rotativo" asks for a
     * city first, then opens the city's page; the toolbar's help icon opens AjudaActivity, whose items
     * open the same page, SobreActivity with the app's version, a share chooser and ContatoActivity.
     */
    @Test
    fun shareHelpAboutInfo() {
        val main = main()
        tapDrawerItem(main, R.string.share)
        assertEquals("http://app.example/download", sharedText(main))
        tapDrawerItem(main, R.string.orientation_rotative_parking)
        assertEquals("Selecione uma prefeitura para obter as informações sobre a Zona Azul.", ShadowToast.getTextOfLatestToast())
        selectCity(1)
        tapDrawerItem(main, R.string.orientation_rotative_parking)
        val (_, info) = next(main, InfoActivity::class.java)
        assertEquals("https://www.parking-app.example/info/pnv", shadowOf(info.view<WebView>(R.id.webview)).lastLoadedUrl)

        main.view<View>(R.id.helpToolbarIcon).performClick()
        val (_, help) = next(main, AjudaActivity::class.java)
        val items = shadowOf(help.view<ListView>(R.id.listAjuda))
        items.performItemClick(0)
        next(help, InfoActivity::class.java)
        items.performItemClick(1)
        val (_, about) = next(help, SobreActivity::class.java)
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals(about.getString(R.string.versao, version), about.view<TextView>(R.id.text_versao).text.toString())
        items.performItemClick(2)
        assertEquals("http://share.example/download", sharedText(help))
        items.performItemClick(3)
        next(help, ContatoActivity::class.java)
    }

    /** The text of the tooltip shown last (the app's tooltips put it in R.id.text_message). */
    private fun tooltipText(): String? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.contentView?.findViewById<TextView>(R.id.text_message)?.text?.toString()

    /**
     * On the profile tab the name (an empty one flagged first), the e-mail, the password (a wrong
     * old one reported) and the phone (the code from the server's log) change in Realm and on the
     * server, which the next log-in, by the new phone and password, hands back.
     */
    @Test
    fun editNameEmailPasswordPhone() {
        val main = main()
        main.view<BottomNavigationView>(R.id.navigationBottomBar).selectedItemId = R.id.navigation_profile
        TestSupport.waitUntil { true }
        val profile = main.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()

        profile.findViewById<View>(R.id.textUsuarioNome)!!.performClick()
        val (_, name) = next(main, EditProfileActivity::class.java)
        name.view<EditText>(R.id.editTextName).setText("")
        name.view<View>(R.id.btnSave).performClick()
        assertEquals(name.getString(R.string.error_invalid_name), name.view<EditText>(R.id.editTextName).error)
        name.view<EditText>(R.id.editTextName).setText("Maria Souza")
        name.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { name.isFinishing }
        assertEquals("Maria Souza", user().nome)

        profile.findViewById<View>(R.id.optionEmail)!!.performClick()
        val (_, email) = next(main, AlterarEmailActivity::class.java)
        email.view<EditText>(R.id.edit_novo_email).setText("maria.souza@example.com")
        email.view<EditText>(R.id.edit_confirmar_novo_email).setText("maria.souza@example.com")
        email.view<View>(R.id.button_alterar_email).performClick()
        TestSupport.waitUntil { user().email == "maria.souza@example.com" }

        profile.findViewById<View>(R.id.optionPassword)!!.performClick()
        val (_, password) = next(main, AlterarSenhaActivity::class.java)
        password.view<EditText>(R.id.edit_senha_atual).setText("Errada123")
        password.view<EditText>(R.id.edit_nova_senha).setText("NovaSenha9")
        password.view<EditText>(R.id.edit_repetir_senha).setText("NovaSenha9")
        password.view<View>(R.id.button_alterar_senha).performClick()
        TestSupport.waitUntil { tooltipText() == password.getString(R.string.mensagem_senha_incorreta) }
        password.view<EditText>(R.id.edit_senha_atual).setText("Senha123")
        password.view<View>(R.id.button_alterar_senha).performClick()
        TestSupport.waitUntil { password.isFinishing }

        profile.findViewById<View>(R.id.optionTelefone)!!.performClick()
        val (_, phone) = next(main, PhoneActivity::class.java)
        TestSupport.waitUntil { phone.view<Spinner>(R.id.changePhoneSpinner).adapter != null }
        phone.view<EditText>(R.id.edit_number_telefone).setText("31977775555")
        phone.view<View>(R.id.button_avancar).performClick()
        TestSupport.waitUntil { shadowOf(phone).peekNextStartedActivity() != null }
        val (_, change) = next(phone, AlterarTelefoneActivity::class.java)
        change.view<EditText>(R.id.edit_codigo_verificacao).setText(TestSupport.codeFromLog())
        change.view<EditText>(R.id.edit_senha_atual).setText("NovaSenha9")
        change.view<View>(R.id.button_alterar_telefone).performClick()
        TestSupport.waitUntil { dialogMessage() == change.getString(R.string.mensagem_telefone_alterado) }
        assertEquals("+5531977775555", user().telefoneCelular)

        assertTrue(TestSupport.logIn("31977775555", "NovaSenha9").isFinishing)
        assertEquals("Maria Souza", user().nome)
        assertEquals("maria.souza@example.com", user().email)
    }

    /**
     * Drawer "Reportar problema": an empty text is flagged; with no city chosen yet the city is
     * asked for, then the problem is sent; with a city, "Excluir Conta" picked as the subject goes
     * straight out. Both reach the server as the user's conversations.
     */
    @Test
    fun contactFormReachesServer() {
        val main = main()
        tapDrawerItem(main, R.string.report_problem)
        val (_, contact) = next(main, ContatoActivity::class.java)
        contact.view<View>(R.id.button_enviar).performClick()
        TestSupport.waitUntil { tooltipText() == "Escreva algo para nós" }
        contact.view<EditText>(R.id.edit_texto).setText("O parquímetro da rua está apagado")
        contact.view<View>(R.id.button_enviar).performClick()
        val cities = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.prefectureList)!!
        (0 until cities.childCount).map { cities.getChildAt(it) }.first { (it as? TextView)?.text == "Prefeitura de Ponte Nova" }.performClick()
        TestSupport.waitUntil { dialogMessage() == "Mensagem enviada com sucesso" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { contact.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(contact).resultCode)

        selectCity(1)
        tapDrawerItem(main, R.string.report_problem)
        val (_, again) = next(main, ContatoActivity::class.java)
        again.view<View>(R.id.edit_assunto).performClick()
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(4)
        again.view<EditText>(R.id.edit_texto).setText("Quero excluir minha conta")
        again.view<View>(R.id.button_enviar).performClick()
        TestSupport.waitUntil { dialogMessage() == "Mensagem enviada com sucesso" }

        val sent = ServiceGenerator.service(UsuarioService::class.java).conversas(user().id, 1).execute().body()!!.resultado
        assertEquals(listOf("EXCLUIR_CONTA" to "Quero excluir minha conta", "PROBLEMA" to "O parquímetro da rua está apagado"),
            sent.map { it.assunto to it.texto })
    }

    /**
     * Drawer "Avaliar": a 2 asks for a comment (a blank one is refused) and sends it with the
     * rating; a 5 offers the store. Each rating reaches the server, which answers 201.
     */
    @Test
    fun rateTheApp() {
        val main = main()
        tapDrawerItem(main, R.string.rate)
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.badRateImage)!!.performClick()
        dialog.findViewById<View>(R.id.selectRateButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the comment dialog is laid out
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.actionButton)!!.performClick()
        assertEquals("Escreva algo para nos enviar", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.rateComment)!!.setText("O app fecha ao pagar")
        dialog.findViewById<View>(R.id.actionButton)!!.performClick()
        TestSupport.waitUntil { ShadowLog.getLogsForTag("AvaliacaoCallback").any { it.msg == "avaliacao enviada: 201" } }
        assertFalse(dialog.isShowing)
        val sent = Class.forName("stub.server.Store").getDeclaredField("avaliacoes").apply { isAccessible = true }.get(null)
        assertEquals("""[{"nota":2,"assunto":"PROBLEMA","texto":"O app fecha ao pagar","conta_usuario_id":1}]""", sent.toString())

        tapDrawerItem(main, R.string.rate)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.veryGoodRateImage)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectRateButton)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton)!!.performClick()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main.application).nextStartedActivity.dataString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.afterRateClose)!!.performClick()
        TestSupport.waitUntil { ShadowLog.getLogsForTag("AvaliacaoCallback").count { it.msg == "avaliacao enviada: 201" } == 2 }
    }

    // ---- rules and error paths the account jobs rest on

    /** The document, e-mail, name and password rules of log-in, registration and profile. */
    @Test
    fun documentEmailNameAndPasswordRules() {
        assertTrue(ValidationUtil.isValidCpf("529.982.247-25"))
        assertFalse(ValidationUtil.isValidCpf("52998224724")) // check digit
        assertFalse(ValidationUtil.isValidCpf("11111111111")) // one digit repeated
        assertTrue(ValidationUtil.isValidCnpj("11.222.333/0001-81"))
        assertFalse(ValidationUtil.isValidCnpj("11222333000182"))
        assertTrue(ValidationUtil.isValidEmail(" ana@example.com "))
        assertFalse(ValidationUtil.isValidEmail("ana@example"))
        assertTrue(ValidationUtil.isValidName("  Ana   de Souza "))
        assertFalse(ValidationUtil.isValidName("Al Souza")) // first word under 3 letters
        assertFalse(ValidationUtil.isValidName("Ana"))
        assertTrue(StringUtil.isValidPassword("Senha123"))
        assertFalse(StringUtil.isValidPassword("senha123")) // no capital
        assertFalse(StringUtil.isValidPassword("Senhaabc")) // no digit
    }

    /**
     * Log-in fields: a phone short of 11 digits is flagged before any request; a password under the
     * security rules offers to change it, which opens password recovery for that phone.
     */
    @Test
    fun logInFieldRules() {
        val login = open(LoginActivity::class.java)
        login.view<EditText>(R.id.telephone_number).setText("3198888777")
        login.view<EditText>(R.id.password).setText("Senha123")
        login.view<View>(R.id.telephone_sign_in_button).performClick()
        assertEquals(login.getString(R.string.error_invalid_telephone), login.view<EditText>(R.id.telephone_number).error)

        login.view<EditText>(R.id.telephone_number).setText("31988887777")
        login.view<EditText>(R.id.password).setText("senha123")
        login.view<View>(R.id.telephone_sign_in_button).performClick()
        assertTrue(dialogMessage()!!.startsWith("Recomendamos que altere sua senha"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val recover = shadowOf(login).nextStartedActivity
        assertEquals(PhoneActivity::class.java.name, recover.component!!.className)
        assertEquals(AcoesTelefone.RECUPERAR_SENHA.acao, recover.action)
        assertEquals("31988887777", recover.getStringExtra("telefone"))
        assertFalse(LoginHelper.isLoggedIn())
    }

    /**
     * Validation codes: a wrong registration code is refused and its boxes cleared; a weak new password
     * is refused before a wrong recovery code is; a wrong code for a new phone asks to start over.
     */
    @Test
    fun wrongValidationCodesAreRefused() {
        val phone = open(RegisterPhoneActivity::class.java, Intent(AcoesTelefone.VALIDAR_REGISTRO.acao).putExtra("selected_prefecture_id", 2L))
        TestSupport.waitUntil { phone.view<Spinner>(R.id.registerPhoneSpinner).adapter != null }
        phone.view<EditText>(R.id.editTextPhone).setText("11999990000")
        phone.view<EditText>(R.id.editTextEmail).setText("ana@example.com")
        phone.view<EditText>(R.id.editTextDocument).setText("39053344705")
        phone.view<View>(R.id.btnSave).performClick()
        TestSupport.waitUntil { shadowOf(phone).peekNextStartedActivity() != null }
        val (_, code) = next(phone, RegisterCodeActivity::class.java)
        TestSupport.codeFromLog().map { '0' + ('9' - it) }.forEach { code.view<EditText>(R.id.focusView).append(it.toString()) }
        TestSupport.waitUntil { tooltipText() == code.getString(R.string.mensagem_codigo_invalido) }
        assertEquals("", code.view<EditText>(R.id.editTextCode6).text.toString())
        assertFalse(code.isFinishing)

        val recover = open(RecuperarSenhaActivity::class.java, Intent().putExtra("email", "maria@example.com"))
        recover.view<EditText>(R.id.edit_codigo_verificacao).setText("123456")
        recover.view<EditText>(R.id.edit_nova_senha).setText("senha123")
        recover.view<EditText>(R.id.edit_repetir_nova_senha).setText("senha123")
        recover.view<View>(R.id.button_alterar_senha).performClick()
        TestSupport.waitUntil { tooltipText()?.startsWith("A senha deve ter no mínimo 8") == true }
        recover.view<EditText>(R.id.edit_nova_senha).setText("NovaSenha9")
        recover.view<EditText>(R.id.edit_repetir_nova_senha).setText("NovaSenha9")
        recover.view<View>(R.id.button_alterar_senha).performClick()
        TestSupport.waitUntil { dialogMessage() == recover.getString(R.string.mensagem_codigo_verificacao_invalido) }

        assertTrue(TestSupport.logIn().isFinishing)
        val change = open(AlterarTelefoneActivity::class.java, Intent().putExtra("telefone_celular", "+5531977775555"))
        change.view<EditText>(R.id.edit_codigo_verificacao).setText("123456")
        change.view<EditText>(R.id.edit_senha_atual).setText("Senha123")
        change.view<View>(R.id.button_alterar_telefone).performClick()
        TestSupport.waitUntil { dialogMessage() == change.getString(R.string.mensagem_refazer_operacao) }
        assertEquals("+5531988887777", user().telefoneCelular)
    }
}
