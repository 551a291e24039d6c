/*
 * Runs a six-digit verification-code screen whose digits are typed into one hidden focused field
 * and mirrored into six boxes. A Timer counts down to a deadline kept in calendar and then offers
 * a resend link. A filled code is checked with one of two UsuarioService calls: confirmarCadastro
 * with the phone number when no pre-register id was passed, or validarCodigoAtivacao with that id
 * and the prefecture. On acceptance the screen returns RESULT_OK with the launching extras plus
 * the code. The deadline, typed digits and resend flag are saved in the instance state so a
 * recreated screen resumes the same countdown.
 */
package br.com.ralretec.android.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView.BufferType
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.components.PAEditText
import br.com.ralretec.android.databinding.ActivityRegisterCodeBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.registro.ValidarCode
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.widget.Dialog
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCodeActivity : BaseActivity() {

    /**
     * Digits entered so far, 0 to 6 long. Its length is also the index of the box that takes the
     * next digit.
     */
    private var code = ""
    /**
     * Absolute deadline of the running countdown, not its start time.
     */
    private var calendar = Calendar.getInstance()
    private var timer: Timer? = null
    private var alreadyResentCode = false
    /**
     * Sent as the delivery channel on resend; replaced from the launching intent in onCreate.
     */
    private var type = "WHATSAPP"
    private var preRegisterUser: Long? = null
    /**
     * Stays -1 when the launching intent lacks the extra.
     */
    private var selectedPrefectureId: Long = -1L
    private var whatsappNumber: String? = null

    private lateinit var binding: ActivityRegisterCodeBinding
    private lateinit var editTexts: ArrayList<PAEditText>

    /**
     * Called once a second on the Timer's background thread, so only the seconds are computed here
     * and view changes go through runOnUiThread. Integer division truncates: 14.6 s left shows 14.
     */
    fun timerTaskCall() {
        val calendarNow = Calendar.getInstance()
        val different = (calendar.timeInMillis - calendarNow.timeInMillis) / 1000

        runOnUiThread {
            binding.tvTimer.text = different.toString()

            // Below one second, including past deadlines, the countdown stops and the resend link
            // replaces the timer.
            if (different < 1) {
                timer?.cancel()
                enableResendText()
            }
        }
    }

    /**
     * Countdown expiries so far; also raised by failed resends, since those call enableResendText.
     */
    private var attemptsSend = 0

    private fun showSkipButton() {
        binding.btnSkip.visibility = View.VISIBLE
        binding.textCodeProblem.visibility = View.GONE
        binding.textResend.visibility = View.GONE
        binding.tvTimer.visibility = View.GONE
    }

    private fun enableResendText() {
        binding.textResend.setTextColor(
            ContextCompat.getColor(
                this, R.color.text_color_title
            )
        )
        binding.textResend.visibility = View.VISIBLE
        binding.textCodeProblem.visibility = View.VISIBLE
        binding.btnSkip.visibility = View.GONE
        binding.tvTimer.visibility = View.GONE
        // Each countdown that runs out raises this, and it lengthens the next wait to (2 +
        // attemptsSend) * 15 seconds. After the first 15 s it is 1, so the wait after a resend is
        // 45 s; after that one ends it is 2, giving 60 s.
        attemptsSend++
        binding.textResend.setOnClickListener {
            // A null id means the plain registration flow, so the resend goes to the phone-number
            // endpoint.
            if (preRegisterUser == null) {
                requestReenviarCodigo()
            } else {
                reenviarCodigoAtivacao()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getLongExtra gives -1 when the extra is missing; that value is turned into null below,
        // which picks the registration flow everywhere else.
        preRegisterUser = intent.getLongExtra("registro-usuario-id", -1L)
        selectedPrefectureId = intent.getLongExtra("selected_prefecture_id", -1L)
        whatsappNumber = intent.getStringExtra("whatsapp_number")
        if (preRegisterUser == -1L) {
            preRegisterUser = null
        }


        buildSupportActionBar(R.string.title_activity_register, true)
        binding.toolbarRC.helpToolbarIcon.visibility = View.GONE

        binding.textPhoneNumber.text = Formatter.formatPhoneNumber(
            intent.getStringExtra("telefone_celular"), false
        )

        type = intent.getStringExtra("verification_code_type") ?: "WHATSAPP"

        editTexts = arrayListOf(
            binding.editTextCode1,
            binding.editTextCode2,
            binding.editTextCode3,
            binding.editTextCode4,
            binding.editTextCode5,
            binding.editTextCode6
        )

        binding.backLayout.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }

        setupFields()
        setupSkipButton()

        // The active box marks where the next digit lands. Focus goes to the hidden field because
        // it, not the boxes, receives keystrokes.
        binding.editTextCode1.isActivated = true
        binding.focusView.requestFocus()
        binding.scrollView.fullScroll(View.FOCUS_DOWN)

        // A null bundle means a fresh start: the first countdown is 15 seconds.
        if (savedInstanceState == null) {
            calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, 15)

            timer = Timer()
            // Zero delay shows the remaining seconds at once; the task then repeats every 1000 ms.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    timerTaskCall()
                }
            }, 0, 1000)
        } else {
            alreadyResentCode = savedInstanceState.getBoolean(BUNDLE_KEY_ALREADY_RESENT_CODE)

            calendar = Calendar.getInstance()
            // The saved value is an absolute time, so time spent while the screen was gone still
            // counts down.
            calendar.timeInMillis = savedInstanceState.getLong(BUNDLE_KEY_CALENDAR)

            val calendarNow = Calendar.getInstance()
            val different = (calendar.timeInMillis - calendarNow.timeInMillis) / 1000

            // A deadline that passed, after a resend or not, offers the resend link again.
            if (different < 1) {
                enableResendText()
            } else {
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        timerTaskCall()
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * Runs after onCreate, so the boxes and listeners exist when the saved digits are replayed.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setCode(savedInstanceState.getString(BUNDLE_KEY_CODE, ""))
    }

    private fun setupFields() {
        binding.textEditLink.setOnClickListener {
            finish()
        }

        // The boxes only display digits; tapping any of them opens the keyboard for the hidden
        // field.
        binding.editTextCode1.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        binding.editTextCode2.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        binding.editTextCode3.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        binding.editTextCode4.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        binding.editTextCode5.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        binding.editTextCode6.setOnClickListener {
            KeyboardUtil.showSoftInputWindow(binding.focusView)
        }
        // Whenever the hidden field loses focus it takes it back, so typed digits keep reaching
        // the watcher.
        binding.focusView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.focusView.requestFocus()
            }
        }
        binding.focusView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A count of zero means characters were removed, which drops one digit whatever
                // was deleted.
                if (count < 1) {
                    removeLastCharFromCode()
                } else if (s[start].isDigit()) {
                    insertCharInCode(s[start].toString())
                    // The request fires as soon as the sixth digit is stored.
                    if (code.length >= 6) {
                        requestConfirmarCodigo()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun setupSkipButton() {

        val buttonColor = ContextCompat.getColor(this, R.color.background_main)

        // The arrow is tinted with the background colour and given half its intrinsic size.
        // setCompoundDrawables uses the bounds already set on the drawable, so setBounds is
        // required.
        val icon = VectorDrawableCompat.create(resources, R.drawable.slidetoact_ic_arrow, null)!!.apply {
            DrawableCompat.setTint(this, buttonColor)
            setBounds(0, 0, (this.intrinsicWidth * .5).toInt(), (this.intrinsicHeight * .5).toInt())
        }
        binding.btnSkip.setCompoundDrawables(null, null, icon, null)
        binding.btnSkip.setOnClickListener {
            finishSkippingCode()
        }

    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_KEY_ALREADY_RESENT_CODE, alreadyResentCode)
        outState.putString(BUNDLE_KEY_CODE, code)
        // Stored as epoch milliseconds so onCreate can compute the seconds left after recreation.
        outState.putLong(BUNDLE_KEY_CALENDAR, calendar.timeInMillis)
    }

    override fun finish() {
        // Stops the Timer before the screen closes so the task no longer updates its views.
        // Timer.cancel may be called again in onDestroy; later calls have no effect.
        timer?.cancel()
        super.finish()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun removeLastCharFromCode() {

        when {
            // With six digits there is no next box to deactivate. For example, "123456" becomes
            // "12345" and box 5 is cleared and activated.
            code.length == 6 -> {
                code = code.dropLast(1)
                editTexts[code.length].setText("", BufferType.EDITABLE)
                editTexts[code.length].isActivated = true
            }
            // With "123", box 3 (the active one) is deactivated, the code becomes "12", and box 2
            // is cleared and made active. An empty code falls through both cases and nothing
            // happens.
            code.length > 0 -> {
                editTexts[code.length].isActivated = false
                code = code.dropLast(1)
                editTexts[code.length].setText("", BufferType.EDITABLE)
                editTexts[code.length].isActivated = true
            }
        }
    }

    private fun insertCharInCode(char: CharSequence) {

        when {
            // For example, "12" deactivates box 2, writes the digit there, becomes "123", and
            // activates box 3. A six-digit code matches neither case, so extra digits are dropped.
            code.length < 5 -> {
                // Coloca o dígito no próximo editText e ativa o seguinte.
                editTexts[code.length].isActivated = false
                editTexts[code.length].setText(char, BufferType.EDITABLE)
                code += char
                editTexts[code.length].isActivated = true
            }
            code.length == 5 -> {
                // Coloca o ultimo digito no ultimo editText.
                editTexts[code.length].isActivated = false
                editTexts[code.length].setText(char, BufferType.EDITABLE)
                code += char
            }
        }
    }

    // Remove todos os dígitos do campo de código.
    private fun clearCode() {

        // Below six digits one box is active and must be deactivated first; at six none is.
        if (code.length < 6) {
            editTexts[code.length].isActivated = false
        }
        code = ""
        for (editText in editTexts) {
            editText.setText("", BufferType.EDITABLE)
        }
        binding.editTextCode1.isActivated = true
        binding.focusView.requestFocus()
    }

    // Preenche os campos de código com os digitos informados.
    private fun setCode(code: String) {
        // Clearing first makes replay start from box 0. Each digit passes through
        // insertCharInCode, so at most six are kept.
        clearCode()
        for (i in code.indices) {
            insertCharInCode(code[i].toString())
        }
    }

    // Mostra mensagem de falha ao reenviar o código.
    private fun showFalhaAoReenviarCodigo() {
        val errorMessage = resources.getString(R.string.erro_enviar_codigo)
        val dialog = Dialog.alertOk(this, errorMessage, 0)
        dialog.show()
    }

    private fun requestWhatsappVerification() {

        // Taken from the "whatsapp_number" extra read in onCreate.
        val phoneNumber = whatsappNumber

        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                "https://api.whatsapp.com/send?phone=$phoneNumber" +
                    "&text=Receber código de verificação do Pare Azul"
            )
        }.also { intent ->
            try {
                // If no app can handle the link, startActivity throws, and a toast points the user
                // to SMS instead.
                startActivity(intent)
            } catch (exception: Exception) {
                Dialog.toast(
                    this@RegisterCodeActivity,
                    "Whatsapp não encontrado!\nPor favor, utilize o SMS para receber o código de verificação."
                )
            }
        }

    }

    private fun requestConfirmarCodigo() {
        // The progress dialog is hidden by whichever callback answers.
        Dialog.showProgressDialog(this, "Confirmando código...")

        if (preRegisterUser == null) {
            val bodyJson = HashMap<String, String>()
            // The stored number gets a leading "+" before it is sent.
            bodyJson["telefone_celular"] = "+" + intent.getStringExtra("telefone_celular")
            bodyJson["codigo_ativacao"] = code

            val usuarioService = ServiceGenerator.service(UsuarioService::class.java)
            usuarioService.confirmarCadastro(bodyJson).enqueue(ValidarCodigoCallback())

        } else {

            val bodyJson = HashMap<String, String>()
            bodyJson["codigo_validacao"] = code

            val usuarioService = ServiceGenerator.service(UsuarioService::class.java)
            // Only reached when preRegisterUser is non-null, in the branch after the null check.
            usuarioService.validarCodigoAtivacao(bodyJson, selectedPrefectureId, preRegisterUser!!).enqueue(ValidarCodigoAtivacaoCallback())
        }
    }

    private fun requestReenviarCodigo() {
        // The link is disarmed while a resend is in flight. It is set again when
        // enableResendText runs.
        binding.textResend.setOnClickListener { }
        Dialog.showProgressDialog(this, "Reenviando código...")
        val bodyJson = HashMap<String, String>()
        bodyJson["telefone_celular"] = "+" + intent.getStringExtra("telefone_celular")
        bodyJson["tipo"] = type
        val usuarioService = ServiceGenerator.service(UsuarioService::class.java)
        usuarioService.reenviarCodigoAtivacao(bodyJson).enqueue(ReenviarCodigoCallback())
    }

    private fun reenviarCodigoAtivacao() {
        binding.textResend.setOnClickListener { }
        Dialog.showProgressDialog(this, "Reenviando código...")
        val bodyJson = HashMap<String, String>()
        bodyJson["tipo_validacao"] = type
        val usuarioService = ServiceGenerator.service(UsuarioService::class.java)
        // Only reached from enableResendText's listener when preRegisterUser is non-null.
        usuarioService.reenviarCodigoAtivacao(bodyJson, selectedPrefectureId, preRegisterUser!!).enqueue(
            ReenviarCodigoAtivacao()
        )

    }

    private fun finishWithValidCode() {
        val intent = Intent()
        // Copies every extra of the launching intent, so the caller gets its own values back along
        // with the result.
        intent.putExtras(this.intent)
        intent.putExtra("codigo_ativacao", code)
        if (preRegisterUser != null) {
            // The id and prefecture are sent back only in the pre-register flow.
            intent.putExtra("registro-usuario-id", preRegisterUser as Serializable)
            intent.putExtra("selected_prefecture_id", selectedPrefectureId)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun finishSkippingCode() {
        val intent = Intent()
        intent.putExtras(this.intent)

        // Returns RESULT_OK like a validated code, but without a "codigo_ativacao" extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    private inner class ValidarCodigoCallback : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            Dialog.hideProgressDialog()
            when {
                // 404 means a wrong code: a tooltip is anchored on the third box and the digits
                // are wiped. Statuses other than 404 and 200 only hide the progress dialog, so the
                // six digits stay in place.
                response.code() == 404 -> {
                    Dialog.tooltip(this@RegisterCodeActivity, binding.editTextCode3, R.string.mensagem_codigo_invalido)
                    clearCode()
                }
                response.code() == 200 -> finishWithValidCode()
            }
        }

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()
            // Connection and timeout errors get a connectivity message; any other throwable gets
            // the generic error.
            if (t is ConnectException || t is SocketTimeoutException) {
                Dialog.toast(this@RegisterCodeActivity, R.string.mensagem_falha_conexao)
            } else {
                Dialog.toast(this@RegisterCodeActivity, R.string.mensagem_erro_inesperado)
            }
        }
    }


    private inner class ValidarCodigoAtivacaoCallback : Callback<ValidarCode> {
        override fun onResponse(call: Call<ValidarCode>, response: Response<ValidarCode>) {
            Dialog.hideProgressDialog()
            val validarCode = response.body()
            when {
                response.code().equals(200) -> {
                    val data = validarCode?.data
                    // A missing body or data, or valido false, counts as an invalid code.
                    if (data != null && data.valido) {
                        when {
                            // When the server issues a new code, it replaces the typed one before
                            // returning, so the caller receives the server's value.
                            data.novo_codigo_validacao != null -> {
                                code = data.novo_codigo_validacao!!
                                finishWithValidCode()
                            }
                            else -> finishWithValidCode()
                        }
                    } else {
                        Dialog.tooltip(this@RegisterCodeActivity, binding.editTextCode3, R.string.mensagem_codigo_invalido)
                        clearCode()
                    }
                }

                // 412 shows a different message from an invalid code. Other statuses leave the
                // digits in place.
                response.code().equals(412) -> {
                    Dialog.tooltip(this@RegisterCodeActivity, binding.editTextCode3, R.string.mensagem_erro_ao_validar_codigo)
                    clearCode()
                }
            }
        }

        override fun onFailure(call: Call<ValidarCode>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()
            if (t is ConnectException || t is SocketTimeoutException) {
                Dialog.toast(this@RegisterCodeActivity, R.string.mensagem_falha_conexao)
            } else {
                Dialog.toast(this@RegisterCodeActivity, R.string.mensagem_erro_inesperado)
            }
        }
    }

    inner class ReenviarCodigoCallback : Callback<Void?> {
        override fun onResponse(
            call: Call<Void?>,
            response: Response<Void?>
        ) {
            Dialog.hideProgressDialog()
            // Any running countdown is stopped before a new one may start, so only one Timer is
            // active at a time.
            timer?.cancel()
            alreadyResentCode = true
            // This endpoint signals success with 204. The next wait is (2 + attemptsSend) * 15
            // seconds, for example 45 s when attemptsSend is 1.
            if (response.code() == 204) {

                binding.textCodeProblem.visibility = View.GONE
                binding.textResend.visibility = View.GONE
                binding.tvTimer.visibility = View.VISIBLE

                calendar = Calendar.getInstance()
                calendar.add(Calendar.SECOND, (2 + attemptsSend) * 15)
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        timerTaskCall()
                    }
                }, 0, 1000)
                // Digits typed for the previous code are discarded.
                clearCode()
            } else {
                showFalhaAoReenviarCodigo()
                // Any other status re-arms the resend link without a countdown, which also raises
                // attemptsSend.
                enableResendText()
            }
        }

        /**
         * After a failure no new countdown starts and the resend link is offered again.
         */
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            timer?.cancel()
            alreadyResentCode = true
            Dialog.hideProgressDialog()
            showFalhaAoReenviarCodigo()
            clearCode()
            enableResendText()
        }
    }

    inner class ReenviarCodigoAtivacao : Callback<Void?> {
        override fun onResponse(
            call: Call<Void?>,
            response: Response<Void?>
        ) {
            Dialog.hideProgressDialog()
            timer?.cancel()
            alreadyResentCode = true
            // Unlike the registration resend, this endpoint signals success with 200.
            if (response.code() == 200) {
                // For the WhatsApp channel, the app is opened with a prefilled message when a
                // number was passed in.
                if (type == "WHATSAPP" && whatsappNumber != null) {
                    requestWhatsappVerification()
                }

                binding.textCodeProblem.visibility = View.GONE
                binding.textResend.visibility = View.GONE
                binding.tvTimer.visibility = View.VISIBLE

                calendar = Calendar.getInstance()
                // Same lengthening wait as the registration resend: 60 s when attemptsSend is 2.
                calendar.add(Calendar.SECOND, (2 + attemptsSend) * 15)
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        timerTaskCall()
                    }
                }, 0, 1000)
                clearCode()
            } else {
                showFalhaAoReenviarCodigo()
                enableResendText()
            }
        }

        /**
         * Transport errors are not told apart here: every failure shows the same resend-failure
         * dialog, clears the digits, and offers the link again.
         */
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            timer?.cancel()
            alreadyResentCode = true
            Dialog.hideProgressDialog()
            showFalhaAoReenviarCodigo()
            clearCode()
            enableResendText()
        }
    }


    companion object {
        /**
         * Keys for the instance-state bundle written in onSaveInstanceState and read in onCreate
         * and onRestoreInstanceState.
         */
        private const val BUNDLE_KEY_ALREADY_RESENT_CODE = "alreadyResentCode"
        private const val BUNDLE_KEY_CODE = "code"
        private const val BUNDLE_KEY_CALENDAR = "calendar"
    }
}
