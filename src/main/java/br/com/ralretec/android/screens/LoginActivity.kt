/*
 * Runs the login screen, where a user signs in with a phone number, CPF or CNPJ plus a password,
 * over a looping background video and next to a Google sign-in button. A radio group sets
 * selectedMethod, and each select function reshapes the single credential field (mask, allowed
 * characters, hint, icon) and clears it. attemptLogin validates both fields and makes sure
 * notifications are enabled or requested; then requestLoginUsuario posts the credentials through
 * Retrofit. On success LoginCallback replaces the stored user data in Realm in one transaction and
 * chains a vehicle request, after which VeiculosCallback closes the screen with RESULT_OK whether
 * that request succeeds or fails.
 */
package br.com.ralretec.android.screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.activity.phone.PhoneActivity
import br.com.ralretec.android.components.PAEditText
import br.com.ralretec.android.databinding.ActivityLoginBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.usuario.LoginResponse
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.FirebaseUtil
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.ResourceUtil
import br.com.ralretec.android.util.StringUtil
import br.com.ralretec.android.util.ValidationUtil
import br.com.ralretec.android.util.notificationsPermissionDialog
import br.com.ralretec.android.widget.Dialog

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.math.abs
import kotlin.math.roundToInt

class LoginActivity : BaseActivity() {
    companion object {
        /**
         * Compared with and assigned to the password field's inputType by the touch listener to
         * flip between hidden and shown text; any other inputType makes a tap on the icon do
         * nothing.
         */
        private const val PASSWORD: Int = 0x00000081
        private const val VISIBLE_PASSWORD: Int = 0x00000091
        /**
         * Error code read from the body of a 412 response; it selects the invalid-credentials
         * toast instead of the generic one.
         */
        private const val ERR_CREDENCIAIS_INVALIDAS = 610
        private const val RC_SIGN_IN_GOOGLE: Int = 9001
        /**
         * Request code for the notification permission prompt, matched again in
         * onRequestPermissionsResult.
         */
        private const val NOTIFICATION_PERMISSION_CODE = 777
        /**
         * Index into compoundDrawables, which is ordered left, top, right, bottom; the right
         * icon's width defines the tap zone for the visibility toggle.
         */
        private const val DRAWABLE_RIGHT = 2
    }

    lateinit var binding: ActivityLoginBinding

    /**
     * Where the latest ACTION_DOWN landed, kept so dispatchTouchEvent can tell a tap from a drag
     * on ACTION_UP.
     */
    private var lastTouchCoords = MotionEvent.PointerCoords()
    private val sharedPrefs = Helper.getInstance()

    /**
     * Prepended only in phone mode, and its two digits are counted in isPhoneValid's expected
     * length.
     */
    private val countryCode = "55"
    /**
     * Current credential type; it drives validation, the error message, the getPhoneNumber prefix
     * and the request payload.
     */
    private var selectedMethod = LoginMethods.PHONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.title_activity_login, true)
        binding.toolbar.helpToolbarIcon.visibility = View.GONE

        setupBackgroundVideo()
        setupGoogleLogin()
        setupAlternativeOptions()
        setupFields()

        val radioButtonGroup = binding.loginRadioGroup
        // Checking the phone button fires its listener when the state changes, and selectPhone
        // then clears the credential field.
        radioButtonGroup.check(binding.btnPhoneLogin.id)
        binding.telephoneSignInButton.setOnClickListener { attemptLogin() }

        // Applied after the radio check so the clearing done by selectPhone cannot wipe it; a
        // prefilled valid number then lets focusToField jump straight to the password.
        intent?.let {
            it.getStringExtra("telefone_celular")?.let { phone ->
                binding.telephoneNumber.setText(phone)
            }
        }
        focusToField()
    }

    private fun setupBackgroundVideo() {
        val path = "android.resource://$packageName/${R.raw.background}"
        val uri = Uri.parse(path)

        with(binding.backgroundVideo) {
            setVideoURI(uri)
            // Returning true marks the error as handled, so a playback failure just hides the
            // video and leaves the static image visible.
            setOnErrorListener { _, _, _ ->
                visibility = View.GONE
                true
            }
            setOnPreparedListener { mp -> mp.isLooping = true }
            // The video starts fully transparent, with the background image showing through, until
            // the info listener below sees the first rendered frame and makes it opaque.
            alpha = 0f
        }
        binding.backgroundImage.visibility = View.VISIBLE
        binding.backgroundVideo.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.backgroundVideo.alpha = 1f
                return@setOnInfoListener true
            }
            false
        }
        binding.backgroundVideo.start()
    }

    private fun setupGoogleLogin() {
        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Set the dimensions of the sign-in button.
        binding.googleSignInButton.setSize(SignInButton.SIZE_ICON_ONLY)
        // The sign-in result comes back to the activity under RC_SIGN_IN_GOOGLE.
        binding.googleSignInButton.setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN_GOOGLE)
        }
    }

    private fun setupAlternativeOptions() {
        val cpfIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cpf)
        val newWidth = (cpfIcon.width * 1.22).roundToInt()
        val newHeight = (cpfIcon.height * 1.2).roundToInt()
        val cpfIconGreen = Bitmap.createScaledBitmap(cpfIcon, newWidth, newHeight, false)

        // Only the checked side of each change acts, since unchecking the previously selected
        // button fires its own listener too.
        binding.btnPhoneLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectPhone()
            }
        }
        binding.btnCpfLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectCpf()
            }
        }
        binding.btnCnpjLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectCnpj()
            }
        }
    }

    private fun setupFields() {
        // watcher is nullable; without one, the autocomplete and auto-advance setup is skipped
        // entirely.
        binding.telephoneNumber.watcher?.apply {
            setAutocomplete(false)
            listener = object : TextWatcher {
                // Length before the edit, used to tell whether the edit actually changed the
                // length.
                private var textCount = 0
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    textCount = s?.length ?: 0
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    autocomplete = !s.isNullOrEmpty()
                    // Moves focus to the password once an edit changed the length and the text
                    // reached 15 or more characters; an edit that keeps the length the same does
                    // not re-trigger the jump.
                    if ((s == null || s.length != textCount) && (s?.length ?: 0) >= 15)
                        binding.password.requestFocus()
                }
            }
        }
        binding.password.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                true
            }
            else false
        }
        // Tapping the trailing icon toggles password visibility
        binding.password.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A release counts as hitting the eye icon when its x lies within the icon's width
                // from the field's right edge.
                if (event.rawX >= (binding.password.right - binding.password.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                    if (binding.password.inputType == PASSWORD) {
                        binding.password.inputType = VISIBLE_PASSWORD
                        // Each branch swaps the trailing icon to match the new state while keeping
                        // the lock icon at the start.
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locker, 0, R.drawable.ic_visibility, 0)
                    } else if (binding.password.inputType == VISIBLE_PASSWORD) {
                        binding.password.inputType = PASSWORD
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locker, 0, R.drawable.ic_visibility_off, 0)
                    }
                    // Consuming the release stops the field from handling this touch itself.
                    return@setOnTouchListener true
                }
            }
            false
        }
        binding.forgotPassword.setOnClickListener {
            // Opens the password recovery flow in PhoneActivity with the digits typed so far;
            // isPasswordValid's alert launches the same flow.
            val emailIntent = Intent(this@LoginActivity, PhoneActivity::class.java).apply {
                action = AcoesTelefone.RECUPERAR_SENHA.acao
                putExtra("telefone", binding.telephoneNumber.sanitizedTextNumber)
            }

            startActivityForResult(emailIntent, AcoesTelefone.RECUPERAR_SENHA.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the background video every time the screen returns to the foreground.
        binding.backgroundVideo.start()
        focusToField()
    }

    private fun focusToField() {
        // An invalid credential, including an empty one, keeps the user on the credential field; a
        // valid one moves on to the password.
        val field = when (isCredentialValid(getPhoneNumber())) {
            false -> binding.telephoneNumber
            else -> binding.password
        }
        field.requestFocus()
        KeyboardUtil.showSoftInputWindow(field)
    }

    private fun focusToField(field: View) {
        field.requestFocus()
        KeyboardUtil.showSoftInputWindow(field)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // Saved into the reused lastTouchCoords instance so the matching ACTION_UP can measure
            // the movement.
            ev.getPointerCoords(0, lastTouchCoords)
        } else if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            val up = MotionEvent.PointerCoords()
            ev.getPointerCoords(0, up)

            // tap was short enough (move only 5px) to be a tap event
            if (abs(up.x - lastTouchCoords.x) < 5f && abs(up.y - lastTouchCoords.y) < 5f) {
                val v = currentFocus
                if (v is PAEditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // Only a tap outside the focused field's visible rectangle clears focus and
                    // hides the keyboard; every event is still passed on through super.
                    if (!outRect.contains((ev.x).toInt(), (ev.y).toInt())) {
                        v.clearFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.loginFormC.windowToken, 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun selectCnpj() {
        selectedMethod = LoginMethods.CNPJ

        binding.textWelcome.setText(R.string.text_welcome_cnpj)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.telephoneNumber, R.drawable.ic_perfil, 0, 0, 0)

        // CNPJ mode uses 16dp padding against 14dp for the other two modes.
        val padding = ResourceUtil.getDensityPixelSize(16)

        ViewCompat.setPaddingRelative(
                binding.telephoneNumber,
                padding,
                ResourceUtil.getDensityPixelSize(16),
                padding,
                ResourceUtil.getDensityPixelSize(16))
        binding.telephoneNumber.setHint(R.string.cnpj_only)
        // Allowed characters include the mask punctuation, and only CNPJ also allows '/'.
        binding.telephoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789.-/")
        binding.telephoneNumber.setPattern(resources.getString(R.string.mascara_cnpj))
        // Clearing drops text typed under the previous method so it is not read under the new
        // mask.
        binding.telephoneNumber.text?.clear()
    }

    private fun selectCpf() {
        selectedMethod = LoginMethods.CPF

        binding.textWelcome.setText(R.string.text_welcome_cpf)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.telephoneNumber, R.drawable.ic_perfil, 0, 0, 0)

        val padding = ResourceUtil.getDensityPixelSize(14)

        ViewCompat.setPaddingRelative(
                binding.telephoneNumber,
                padding,
                ResourceUtil.getDensityPixelSize(14),
                padding,
                ResourceUtil.getDensityPixelSize(14))
        binding.telephoneNumber.setHint(R.string.cpf_only)
        binding.telephoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789.-")
        binding.telephoneNumber.setPattern(resources.getString(R.string.mascara_cpf))
        binding.telephoneNumber.text?.clear()

        val iconDrawable = BitmapFactory.decodeResource(resources, R.drawable.ic_phone_blue)
        val scaleFactor = 1.2
        val newWidth = (iconDrawable.width * scaleFactor).roundToInt()
        val newHeight = (iconDrawable.height * scaleFactor).roundToInt()
        val bitmapDrawable = Bitmap.createScaledBitmap(iconDrawable, newWidth, newHeight, false)
    }

    private fun selectPhone() {
        selectedMethod = LoginMethods.PHONE

        binding.textWelcome.setText(R.string.text_welcome_phone)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.telephoneNumber, R.drawable.ic_phone, 0, 0, 0)

        val padding = ResourceUtil.getDensityPixelSize(14)

        ViewCompat.setPaddingRelative(
                binding.telephoneNumber,
                padding,
                ResourceUtil.getDensityPixelSize(14),
                padding,
                ResourceUtil.getDensityPixelSize(14))
        binding.telephoneNumber.setHint(R.string.telephone)
        // Phone mode also accepts parentheses, plus, space and hyphen for its mask.
        binding.telephoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789()+- ")
        binding.telephoneNumber.setPattern(resources.getString(R.string.mascara_telefone))
        binding.telephoneNumber.text?.clear()
    }

    private fun attemptLogin() {
        with(binding) {
            telephoneNumber.error = null
            password.error = null

            // All four checks run before a field is chosen, and the password check opens
            // isPasswordValid's alert whenever it fails, including on an empty password.
            val invalidPassword = password.validate({ isPasswordValid(it) }, R.string.error_invalid_password_login)
            val emptyPassword = password.validate({ it.isNotEmpty() }, R.string.error_field_required)
            val invalidCredential = telephoneNumber.validate({
                isCredentialValid(getPhoneNumber())
            }, if (selectedMethod == LoginMethods.CPF) R.string.error_invalid_cpf_credential else R.string.error_invalid_telephone)
            val emptyCredential = telephoneNumber.validate({ it.isNotEmpty() }, R.string.error_field_required)

            // The last failing check decides which field gets focus
            val focusView = emptyCredential ?: invalidCredential ?: emptyPassword ?: invalidPassword

            when {
                focusView != null -> {
                    // The error is saved and restored around focusing so the message is still
                    // shown once the field has focus.
                    val tmpError = focusView.error
                    focusToField(focusView)
                    focusView.error = tmpError
                }
                // Login waits on notifications: when they are off, the permission is requested and
                // onRequestPermissionsResult carries on with the login.
                !NotificationManagerCompat.from(applicationContext).areNotificationsEnabled() -> {
                    requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                }
                else -> {
                    // The request is asynchronous, so the progress dialog opens right after the
                    // call is enqueued and stays until a callback hides it.
                    requestLoginUsuario()
                    Dialog.showProgressDialog(this@LoginActivity, getString(R.string.login_progress_message))
                }
            }
        }
    }

    private fun requestPermission(permission: String) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), NOTIFICATION_PERMISSION_CODE)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // An empty grantResults array, such as a cancelled prompt, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLoginUsuario()
            } else {
                onPermissionDenied()
            }
        }
    }

    private fun onPermissionDenied() {
        // On denial, requestLoginUsuario is handed to notificationsPermissionDialog as a callback,
        // so the login continues once that dialog invokes it.
        Dialog.showProgressDialog(this@LoginActivity, getString(R.string.login_progress_message))
        notificationsPermissionDialog(this) { requestLoginUsuario() }
    }

    /**
     * The parameter holds any credential type despite its name; in phone mode it already carries
     * the country code from getPhoneNumber.
     */
    private fun isCredentialValid(email: String): Boolean {
        return when (selectedMethod) {
            LoginMethods.PHONE -> isPhoneValid(email)
            LoginMethods.CPF -> ValidationUtil.isValidCpf(email)
            LoginMethods.CNPJ -> ValidationUtil.isValidCnpj(email)
        }
    }

    private fun isPhoneValid(phone: String): Boolean {
        // Expects 11 national digits plus the two-digit country code: 11987654321 becomes
        // 5511987654321, which has 13 characters and passes, while a 10-digit number gives 12 and
        // fails.
        return phone.length == 11 + countryCode.length
    }

    private fun isPasswordValid(password: String): Boolean {
        // Requires at least 6 characters and a pass from StringUtil.isValidPassword; on failure a
        // non-cancellable alert offers the recovery flow, and the result is returned either way.
        val validPassword = password.length >= 6 && StringUtil.isValidPassword(password)

        if (!validPassword) {
            Dialog.alert(
                    this,
                    "A senha não atende aos novos padrões de segurança da Vaga Livre.",
                    "Recomendamos que altere sua senha para poder acessar o aplicativo. Deseja trocar sua senha agora?",
                    0
            )
                    .setCancelable(false)
                    .setPositiveButton(R.string.change) { _, _ ->
                        val emailIntent = Intent(this@LoginActivity, PhoneActivity::class.java).apply {
                            action = AcoesTelefone.RECUPERAR_SENHA.acao
                            putExtra("telefone", binding.telephoneNumber.sanitizedTextNumber)
                        }

                        startActivityForResult(emailIntent, AcoesTelefone.RECUPERAR_SENHA.id)
                    }.setNegativeButton(R.string.cancel) { _, _ ->

                    }
                    .show()
        }

        return validPassword
    }

    private fun getPhoneNumber(): String {
        // Phone mode prefixes the country code, so 11987654321 becomes 5511987654321; CPF and CNPJ
        // return the sanitized text unchanged.
        return if (selectedMethod == LoginMethods.PHONE) countryCode + binding.telephoneNumber.sanitizedTextNumber
        else binding.telephoneNumber.sanitizedTextNumber
    }

    private fun getCpf(): String = binding.telephoneNumber.sanitizedTextNumber

    private fun requestLoginUsuario() {
        val dados = HashMap<String, String>()
        // CPF and CNPJ send the sanitized text as typed, while phone mode sends a '+' followed by
        // the country code and number, for example +5511987654321.
        dados["credencial"] = if (selectedMethod != LoginMethods.PHONE) getCpf() else "+" + getPhoneNumber()
        dados["senha"] = binding.password.text.toString()

        // The keyboard is hidden before the network call so it does not cover the progress dialog
        // or the result toast.
        KeyboardUtil.hideSoftInputWindow(binding.password)

        // LoginCallback receives the result; the progress dialog shown by the caller stays up
        // until that callback or VeiculosCallback hides it.
        ServiceGenerator
                .service(UsuarioService::class.java)
                .autenticar(dados)
                .enqueue(LoginCallback())
    }

    private fun requestVeiculosUsuario() {
        // Called only after a successful login, so the new session's vehicles replace those
        // deleted in LoginCallback.
        ServiceGenerator
                .service(UsuarioService::class.java)
                .veiculos(null, true)
                .enqueue(VeiculosCallback())
    }

    private inner class LoginCallback : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            if (response.isSuccessful) {
                // Deleting the four tables and copying the response happen in one transaction, so
                // data from a previous session is never mixed with the new user's.
                mRealm.beginTransaction()
                mRealm.delete(Usuario::class.java)
                mRealm.delete(AtivacaoCartao::class.java)
                mRealm.delete(Veiculo::class.java)
                mRealm.delete(AtivacaoTempo::class.java)
                // The balance is forced to zero before storing, and the atualizar_saldo flag is
                // saved right after.
                response.body()!!.usuario.saldo = 0.0
                mRealm.copyToRealmOrUpdate(response.body()!!.usuario)
                mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesCartao)
                mRealm.copyToRealmOrUpdate(response.body()!!.ativacoesTempo)
                mRealm.copyToRealmOrUpdate(response.body()!!.prefeituras)
                mRealm.commitTransaction()

                sharedPrefs.setSharedBoolean("atualizar_saldo", true)
                sharedPrefs.saveSharedValues()

                // The progress dialog is left open on success and is hidden by VeiculosCallback
                // after the vehicle request ends.
                LoginHelper.login(response.body()!!)
                FirebaseUtil.registerToken()
                requestVeiculosUsuario()
            } else {
                // A 412 carries a parsed error body whose code picks the toast; any other
                // unsuccessful status gets the generic message.
                if (response.code() == 412) {
                    Dialog.hideProgressDialog()
                    val resposta = RespostaErro.parse(response)
                    when (resposta.erro.codigo) {
                        ERR_CREDENCIAIS_INVALIDAS -> {
                            Dialog.toast(
                                    this@LoginActivity,
                                    R.string.mensagem_credenciais_invalidas
                            )
                        }
                        else -> {
                            Dialog.toast(
                                    this@LoginActivity,
                                    R.string.mensagem_erro_inesperado
                            )
                        }
                    }
                } else {
                    Dialog.hideProgressDialog()
                    Dialog.toast(
                            this@LoginActivity,
                            R.string.mensagem_erro_inesperado
                    )
                }
            }
        }

        /**
         * Connection problems (IOException) only show a connection-failure toast; any other
         * exception is also recorded with Crashlytics.
         */
        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
            t.printStackTrace()
            Dialog.hideProgressDialog()
            when (t) {
                is IOException -> {
                    Dialog.toast(
                            this@LoginActivity,
                            R.string.mensagem_falha_conexao
                    )
                }
                else -> {
                    Crashlytics.recordException(t)
                    Dialog.toast(
                            this@LoginActivity,
                            R.string.mensagem_erro_inesperado
                    )
                }
            }
        }
    }

    private inner class VeiculosCallback : Callback<List<Veiculo>> {
        override fun onResponse(call: Call<List<Veiculo>>, response: Response<List<Veiculo>>) {
            // Only status 200 stores the vehicle list; any other response still ends the screen
            // with RESULT_OK, since the login itself has already succeeded.
            if (response.code() == 200) {
                mRealm.beginTransaction()
                mRealm.copyToRealmOrUpdate(response.body()!!)
                mRealm.commitTransaction()
            }
            Dialog.hideProgressDialog()
            setResult(Activity.RESULT_OK)
            finish()
        }

        /**
         * Also finishes with RESULT_OK, which leaves the session logged in with no stored
         * vehicles, because LoginCallback deleted them earlier.
         */
        override fun onFailure(call: Call<List<Veiculo>>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()

            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
