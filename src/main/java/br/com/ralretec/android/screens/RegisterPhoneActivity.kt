/*
 * Runs the phone-registration step of sign-up. It collects a phone number, an email and a CPF or
 * CNPJ document, submits them as a pre-registration, and then opens the verification-code screen.
 * On creation it asks the onboarding service which verification channels exist and fills the
 * spinner from `sendCodeMethods`. The selected channel later decides, through `requestType`,
 * whether the code goes by SMS or whether WhatsApp is opened as well. Responses and child-activity
 * results share state through `preRegistro`, `whatsappNumber` and `selectedPrefectureId`, and
 * child results are passed back to the caller through `setResult` before `finish`.
 */
package br.com.ralretec.android.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.activity.register.TermosCondicoesActivity
import br.com.ralretec.android.components.PAEditText
import br.com.ralretec.android.databinding.ActivityRegisterPhoneBinding
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.RespostaErroAntigo
import br.com.ralretec.android.model.mensageiros.OnBoarding
import br.com.ralretec.android.model.registro.PreRegistro
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.ValidationUtil
import br.com.ralretec.android.widget.Dialog

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects the launching intent to carry the extra "selected_prefecture_id" and an action from
 * `AcoesTelefone`. Pre-registration responses are acted on only when that action is
 * `VALIDAR_REGISTRO`.
 */
class RegisterPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterPhoneBinding
    /**
     * Replaced by every pre-registration response body. When it is non-null at the next submit,
     * its user id is sent back as "id".
     */
    var preRegistro: PreRegistro? = null
    /**
     * Stays null until a successful onboarding response reaches `setUpSpinner`. While it is null,
     * `requestType` yields SMS.
     */
    private var spinner: Spinner? = null
    private val mSharedPrefs = Helper.getInstance()

    /**
     * Prepended to the typed digits by `phoneNumber`. For example, 11987654321 becomes
     * 5511987654321, and the request then sends "+5511987654321".
     */
    private val countryCode: String = "55"
    /**
     * Holds the mask-extracted digits without the country code. It is the value returned to the
     * caller by the user-exists dialog.
     */
    var phoneText: String = ""
    /**
     * Stays empty unless the selected city has WhatsApp active. It is stored without "+" because
     * it is put straight into the WhatsApp link.
     */
    private var whatsappNumber: String = ""

    /**
     * Defaults to -1 when the extra is absent. The same value is compared with city ids, sent with
     * the pre-registration request and forwarded to the code screen.
     */
    private var selectedPrefectureId: Long = -1
    /**
     * Serves as the spinner's backing list. A WhatsApp label is inserted at index 0 so it becomes
     * the default selection, while SMS labels are appended in service order.
     */
    val sendCodeMethods = ArrayList<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.title_activity_register, true)

        // Read before the onboarding request is queued, because its callback compares city ids
        // against this value.
        selectedPrefectureId = intent.getLongExtra("selected_prefecture_id", -1)

        binding.appToolBar.helpToolbarIcon.visibility = View.GONE

        binding.textEditLink.setOnClickListener {
                startActivity(Intent(this, TermosCondicoesActivity::class.java))
        }

        // If the field has no watcher, nothing here runs and `phoneText` stays empty. Autocomplete
        // starts off and turns on as soon as any digits have been extracted.
        binding.editTextPhone.watcher?.apply {
            autocomplete = false
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    autocomplete = extractedValue.isNotEmpty()
                    if (phoneText != extractedValue)
                        phoneText = extractedValue
                }
            }
        }

        // CPF is the primary mask and CNPJ the alternative. With the CAPACITY strategy the format
        // whose capacity fits the typed length is chosen, so 11 digits keep the CPF layout and 14
        // switch to the CNPJ layout.
        val formatsCnpj = listOf("[00].[000].[000]/[0000]-[00]")
        val affinityCalculationStrategy = AffinityCalculationStrategy.CAPACITY
        MaskedTextChangedListener.installOn(
            binding.editTextDocument,
            "[000].[000].[000]-[00]",
            formatsCnpj,
            affinityCalculationStrategy
        )
        // Only a successful `validateFields` lets the click send anything.
        binding.btnSave.setOnClickListener { requestPhoneValidation() }

        // The indicator stays visible until the onboarding callback hides it, through
        // `setUpSpinner` on success or through `onFailure`.
        binding.progressVerificationCodeLoading.visibility = View.VISIBLE
        val messageService = ServiceGenerator.service(UsuarioService::class.java)
        val call = messageService.messengerOnBoarding
        call.enqueue(OnBoardingServicesCallback())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds the channel list from the onboarding services. A WHATSAPP entry adds its label only
     * if one of its enabled cities matches the selected prefecture and has `ativo` equal to 1. An
     * SMS entry always adds its label.
     */
    private inner class OnBoardingServicesCallback : Callback<List<OnBoarding>> {
        override fun onResponse(
            call: Call<List<OnBoarding>>,
            response: Response<List<OnBoarding>>
        ) {
            if (response.code() == 200) {
                val onBoardingList = response.body()

                if (onBoardingList != null) {
                    for (onBoarding in onBoardingList) {
                        if (onBoarding.servico == "WHATSAPP") {
                            if (onBoarding.metadados?.cidadesHabilitadas != null) {
                                for (city in onBoarding.metadados.cidadesHabilitadas) {
                                    // `selectedPrefectureId` is narrowed to Int to match
                                    // `city.id`. The break stops at the first matching city, so
                                    // each WHATSAPP entry adds at most one label.
                                    if (city.id == selectedPrefectureId.toInt() && city.whatsapp.ativo == 1) {
                                        sendCodeMethods.add(
                                            0,
                                            getString(R.string.code_verification_wpp)
                                        )
                                        // For example, "+5511999990000" becomes "5511999990000".
                                        // Only the last matching city's number is kept.
                                        whatsappNumber = city.whatsapp.numero.replace("+", "")
                                        break
                                    }
                                }
                            }
                        } else if (onBoarding.servico == "SMS") {
                            sendCodeMethods.add(getString(R.string.code_verification_sms))
                        }
                    }
                    // Runs only for a 200 response with a non-null body, even when no label was
                    // added and the list is empty.
                    setUpSpinner()
                }
            }
        }

        /**
         * Hides the loading indicator and binds `sendCodeMethods` to the spinner. Until this runs
         * the spinner field is null and the spinner is not made visible.
         */
        fun setUpSpinner() {
            binding.progressVerificationCodeLoading.visibility = View.GONE
            spinner = binding.registerPhoneSpinner
            val arrayAdapter = ArrayAdapter<String>(
                this@RegisterPhoneActivity,
                android.R.layout.simple_spinner_dropdown_item,
                sendCodeMethods
            )

            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner?.adapter = arrayAdapter
            spinner?.visibility = View.VISIBLE
        }

        /**
         * A failed request stops the loading indicator. The spinner is never shown, so the code
         * goes by SMS.
         */
        override fun onFailure(call: Call<List<OnBoarding>>, t: Throwable) {
            println(t.toString())
            binding.progressVerificationCodeLoading.visibility = View.GONE
        }
    }

    /**
     * Recomputed on every read from the current field text. It is used both in the request and in
     * the extras passed to the next screens.
     */
    private val phoneNumber: String get() = (countryCode + binding.editTextPhone.sanitizedTextNumber)

    /**
     * Digits only. The value is sent under the key "cpf" whether it holds a CPF or a CNPJ.
     */
    private val document: String get() = (binding.editTextDocument.sanitizedTextNumber)

    /**
     * Any label not containing "SMS" maps to WHATSAPP. A null spinner or a null selectedItem maps
     * to SMS. The SMS label resource must keep "SMS" in
     * its text.
     */
    private val requestType: String
        get() {
            var requestType = "SMS"
            val selectedItem = spinner?.selectedItem?.toString() ?: "SMS"
            if (selectedItem.contains("SMS"))
                requestType = "SMS"
            else
                requestType = "WHATSAPP"

            return requestType
        }

    /**
     * Every field is validated, so every error is shown at once. Because each later non-null
     * result replaces `focusView`, focus goes to the last failing field in the order phone, email,
     * document. For example, if phone and document both fail, the document field gets focus.
     */
    private fun validateFields(): Boolean {
        binding.editTextPhone.error = null
        binding.editTextEmail.error = null
        binding.editTextDocument.error = null
        var focusView: PAEditText? = null
        focusView = binding.editTextPhone.validate(
            { isValidPhone() },
            R.string.error_invalid_telephone
        )
        focusView =
            binding.editTextEmail.validate(
                { s -> ValidationUtil.isValidEmail(s) },
                R.string.message_invalid_email
            ) ?: focusView
        focusView =
            binding.editTextDocument.validate(
                { s -> ValidationUtil.isValidCpf(s) || ValidationUtil.isValidCnpj(s) },
                R.string.error_invalid_cpf
            ) ?: focusView

        if (focusView != null) {
            // Saving the error and setting it again after `requestFocus` keeps the message
            // displayed on the focused field.
            val error = focusView.error
            focusView.requestFocus()
            focusView.error = error
            KeyboardUtil.showSoftInputWindow(focusView)
            return false
        }
        return true
    }

    private fun isValidPhone(): Boolean {
        // Counts digits without the country code, so exactly 11 are required. A null sanitized
        // value compares unequal and fails.
        return binding.editTextPhone.sanitizedTextNumber?.length == 11
    }

    /**
     * Does nothing when validation fails. Otherwise it shows a progress dialog, builds the request
     * map and queues the pre-registration call with the prefecture id as a separate argument.
     */
    private fun requestPhoneValidation() {
        if (validateFields()) {

            // This dialog is hidden in both `onResponse` and `onFailure` of
            // `ValidarPreCadastroCallback`.
            Dialog.showProgressDialog(this, "Registrando número...")

            val email = binding.editTextEmail.text.toString()

            val dadosPreCadastro: MutableMap<String, Any?> = HashMap()
            // Sending the earlier pre-registration id ties a resubmission to that record. It
            // depends on `preRegistro` being non-null, which only a response with a body leaves
            // behind.
            if (preRegistro != null) {
                (dadosPreCadastro).put("id", preRegistro!!.registro_usuario?.id!!)
            }
            (dadosPreCadastro)["email"] = email
            (dadosPreCadastro)["telefone"] = "+$phoneNumber"
            (dadosPreCadastro)["cpf"] = document
            (dadosPreCadastro)["tipo_validacao"] = requestType

            val usuarioService: UsuarioService = ServiceGenerator.service(UsuarioService::class.java)
            val call: Call<PreRegistro> =
                usuarioService.preCadastro(dadosPreCadastro, selectedPrefectureId)
            call.enqueue(ValidarPreCadastroCallback())
        }
    }

    /**
     * Handles the pre-registration response on the main thread through Retrofit's callback.
     */
    private inner class ValidarPreCadastroCallback : Callback<PreRegistro> {
        public override fun onResponse(
            call: Call<PreRegistro?>,
            response: Response<PreRegistro?>
        ) {
            Dialog.hideProgressDialog()
            // An unsuccessful Retrofit response has a null body, so any error response clears
            // `preRegistro`. The next submit then omits "id".
            preRegistro = response.body()
            val action = intent.action
            // For any other intent action the response is dropped after the dialog closes.
            if (action == AcoesTelefone.VALIDAR_REGISTRO.acao) {
                if (response.code() == 201 || response.code() == 200) {
                    // The code screen is started first, so when WhatsApp is opened it appears on
                    // top of that screen.
                    startCodeActivity(AcoesTelefone.VALIDAR_TELEFONE.id, preRegistro)
                    if (requestType == "WHATSAPP")
                        requestWhatsappVerification()
                } else if (response.code() == 412) {
                    // Status 412 carries the newer error format, which is parsed here. If parsing
                    // throws, a generic unexpected-error toast is shown instead.
                    try {
                        val erro: RespostaErro = RespostaErro.parse(response)
                        Dialog.toast(this@RegisterPhoneActivity, erro.mensagem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Dialog.toast(
                            this@RegisterPhoneActivity,
                            R.string.mensagem_erro_inesperado
                        )
                    }
                } else if (response.code() == CODE_ERR_INVALID_DATA) {
                    // Status 400 carries the older error format, whose `codigo` field tells the
                    // cases apart.
                    val erro: RespostaErroAntigo = RespostaErroAntigo.parse(response)
                    // The user-exists code shows the warning. Other 400 errors show the SMS toast.
                    if (erro.codigo == CODE_ERR_USER_EXISTS) {
                        KeyboardUtil.hideSoftInputWindow(binding.editTextPhone)
                        showUserExistsWarning()
                    } else {
                        Dialog.toast(
                            this@RegisterPhoneActivity,
                            "Ocorreu um problema ao enviar o SMS!"
                        )
                    }
                } else if (response.code() == CODE_ERR_INVALID_DATA) {
                    Dialog.toast(
                        this@RegisterPhoneActivity,
                        "Ocorreu um problema ao enviar o SMS!"
                    )
                }
            }
        }

        /**
         * Connection, timeout and unknown-host errors show the connection-failure message. Any
         * other throwable shows the generic message.
         */
        public override fun onFailure(call: Call<PreRegistro?>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()
            if (t is ConnectException
                || t is SocketTimeoutException
                || t is UnknownHostException
            )
                Dialog.toast(this@RegisterPhoneActivity, R.string.mensagem_falha_conexao)
            else
                Dialog.toast(this@RegisterPhoneActivity, R.string.mensagem_erro_inesperado)
        }
    }

    /**
     * Both buttons return `phoneText` to the caller and close this screen, with a distinct result
     * code for login or for password recovery. The login path stores the phone under
     * `EXTRA_TELEPHONE` and the recovery path under "telefone", so the caller must read the
     * matching key.
     */
    private fun showUserExistsWarning() {
        val dialog: AlertDialog = Dialog.alert(this, R.string.mensagem_usuario_existe, R.drawable.ic_dialog_warn)
            .setPositiveButton(R.string.fazer_login) { dialog: DialogInterface?, which: Int ->
                val result = Intent()
                result.putExtra(EXTRA_TELEPHONE, phoneText)
                setResult(RESULT_REDIRECT_USER_LOGIN, result)
                finish()
            }
            .setNeutralButton(R.string.recuperar_senha) { dialog: DialogInterface?, which: Int ->
                val result = Intent()
                result.putExtra("telefone", phoneText)
                setResult(RESULT_REDIRECT_RECOVER_PASSWORD, result)
                finish()
            }
            .create()

        dialog.show()
    }

    /**
     * Results other than `RESULT_OK` are ignored and this screen stays open. An OK result from
     * recovery, phone change or registration data closes this screen with OK, while an OK result
     * from code validation moves on to the registration-data screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AcoesTelefone.RECUPERAR_SENHA.id) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == AcoesTelefone.ALTERAR_TELEFONE.id) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == AcoesTelefone.VALIDAR_REGISTRO.id) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == AcoesTelefone.VALIDAR_TELEFONE.id) {
                startRegisterDataActivity(data)
            }
        }
    }

    /**
     * Extras are merged in order: first this screen's intent, then the code screen's result, then
     * the full phone number. Later keys overwrite earlier ones, so `EXTRA_TELEPHONE` always
     * carries the country-coded number. Starting with the `VALIDAR_REGISTRO` id means that
     * screen's OK result finishes this one.
     */
    private fun startRegisterDataActivity(data: Intent?) {
        val intentRegisterData = Intent(this, RegisterDataActivity::class.java)
        intentRegisterData.putExtras(intent)
        data?.let { result -> intentRegisterData.putExtras(result) }
        intentRegisterData.putExtra(EXTRA_TELEPHONE, phoneNumber)
        startActivityForResult(intentRegisterData, AcoesTelefone.VALIDAR_REGISTRO.id)
    }

    /**
     * Passes this screen's extras, the country-coded phone and the channel type to the code
     * screen. The pre-registration id, prefecture id and WhatsApp number are added only when a
     * `PreRegistro` is given.
     */
    private fun startCodeActivity(requestCode: Int, registro: PreRegistro? = null) {
        val intentCodeActivity = Intent(this, RegisterCodeActivity::class.java)
        intentCodeActivity.putExtras(intent)
        intentCodeActivity.putExtra(EXTRA_TELEPHONE, phoneNumber)
        intentCodeActivity.putExtra(VERIFICATION_CODE_TYPE, requestType)
        if (registro != null) {
            intentCodeActivity.putExtra(PRE_REGISTER_USER_ID, registro.registro_usuario.id)
            intentCodeActivity.putExtra("selected_prefecture_id", selectedPrefectureId)
            intentCodeActivity.putExtra(WPP_NUMBER, whatsappNumber)
        }
        startActivityForResult(intentCodeActivity, requestCode)
    }

    /**
     * Opens a WhatsApp send link addressed to `whatsappNumber` with a preset message. If no app
     * can handle the intent, `startActivity` throws, and a toast tells the user to use SMS
     * instead.
     */
    private fun requestWhatsappVerification() {
        val numeroWhatsApp = whatsappNumber
        val intent = Intent(Intent.ACTION_VIEW)
        val url = "https://api.whatsapp.com/send?phone=" +
                numeroWhatsApp +
                "&text=Receber código de verificação do Pare Azul"
        intent.data = Uri.parse(url)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            Dialog.toast(this, "Whatsapp não encontrado!\nPor favor, utilize o SMS para receber o código de verificação.")
        }
    }

    private inner class ValidarTelefoneCallback : Callback<Void> {
        public override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            Dialog.hideProgressDialog()
            val action = intent.action
            if (action == AcoesTelefone.VALIDAR_REGISTRO.acao) {
                if (response.code() == CODE_CREATED) {
                    startCodeActivity(AcoesTelefone.VALIDAR_TELEFONE.id)
                    if (requestType == "WHATSAPP")
                        requestWhatsappVerification()
                    return
                } else if (response.code() == CODE_ERR_PHONE_ALREADY_REGISTERED) {
                    Dialog.toast(
                        this@RegisterPhoneActivity,
                        R.string.mensagem_telefone_usado
                    )
                    return
                } else if (response.code() == CODE_ERR_INVALID_DATA) {
                    val erroAntigo: RespostaErroAntigo = RespostaErroAntigo.parse(response)
                    if (erroAntigo.codigo == CODE_ERR_USER_EXISTS) {
                        KeyboardUtil.hideSoftInputWindow(binding.editTextPhone)
                        showUserExistsWarning()
                        return
                    }
                } else if (response.code() == CODE_ERR_INVALID_DATA) {
                    Dialog.toast(
                        this@RegisterPhoneActivity,
                        "Ocorreu um problema ao enviar o SMS!"
                    )
                }
            } else if (action == AcoesTelefone.RECUPERAR_SENHA.acao) {
                if (response.code() == CODE_ERR_PHONE_NOT_FOUND) {
                    Dialog.toast(
                        this@RegisterPhoneActivity,
                        R.string.mensagem_telefone_nao_encontrado
                    )
                    return
                } else if (response.code() == CODE_SUCCESS) {
                    startCodeActivity(AcoesTelefone.RECUPERAR_SENHA.id)
                    return
                }
            } else if (action == AcoesTelefone.ALTERAR_TELEFONE.acao) {
                if (response.code() == CODE_SUCCESS) {
                    startCodeActivity(AcoesTelefone.ALTERAR_TELEFONE.id)
                    return
                } else if (response.code() == CODE_ERR_PHONE_NOT_FOUND) {
                    Dialog.toast(
                        this@RegisterPhoneActivity,
                        R.string.mensagem_telefone_nao_encontrado
                    )
                    return
                } else if (response.code() == CODE_ERR_PHONE_REGISTERED) {
                    Toast.makeText(
                        this@RegisterPhoneActivity,
                        R.string.mensagem_telefone_usado,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }
            Dialog.toast(this@RegisterPhoneActivity, R.string.mensagem_erro_inesperado)
        }

        public override fun onFailure(call: Call<Void?>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()
            if (t is ConnectException
                || t is SocketTimeoutException
                || t is UnknownHostException
            )
                Dialog.toast(this@RegisterPhoneActivity, R.string.mensagem_falha_conexao)
            else
                Dialog.toast(this@RegisterPhoneActivity, R.string.mensagem_erro_inesperado)
        }
    }

    /**
     * Holds the extra keys and result codes shared with the screens this one starts or returns to.
     * `RESULT_REDIRECT_USER_LOGIN` and `RESULT_REDIRECT_RECOVER_PASSWORD` are the result codes set
     * by the user-exists dialog.
     */
    companion object {
        const val PRE_REGISTER_USER_ID = "registro-usuario-id"
        const val VERIFICATION_CODE_TYPE = "verification_code_type"
        private const val PRE_REGISTER_CREATED = 201
        private const val CODE_CREATED = 204
        private const val CODE_SUCCESS = 200
        private const val CODE_ERR_PHONE_NOT_FOUND = 404
        private const val CODE_ERR_PHONE_ALREADY_REGISTERED = 412
        private const val CODE_ERR_PHONE_REGISTERED = 409
        /**
         * This is a value of the error body's `codigo` field, not an HTTP status. It is compared
         * only after a 400 response has been parsed.
         */
        private const val CODE_ERR_USER_EXISTS = 62
        private const val CODE_ERR_INVALID_DATA = 400
        const val RESULT_REDIRECT_USER_LOGIN = 60
        const val RESULT_REDIRECT_RECOVER_PASSWORD = 61
        const val EXTRA_TELEPHONE = "telefone_celular"
        const val WPP_NUMBER = "whatsapp_number"
    }


}
