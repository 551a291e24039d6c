/*
 * Handles the last registration step: it collects the name and password, checks them on the
 * device, and sends them to finalizarCadastro with the prefecture id, the pre-registration user id
 * and, if present, the activation code. The save button calls requestFinalizarCadastro, which
 * stops at the first field that validateFields flags. FinalizarCadastroCallback handles the
 * answer. On success it replaces the stored user, card activations, time activations and vehicles
 * in Realm with the server's copies, flags the balance, starts the session and finishes with
 * RESULT_OK. A 412 shows the server's message, and other failures show a generic or connection
 * message.
 */
package br.com.ralretec.android.screens

import android.app.Activity
import android.os.Bundle
import android.view.View

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityRegisterDataBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.usuario.LoginResponse
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.FirebaseUtil
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.StringUtil
import br.com.ralretec.android.util.ValidationUtil
import br.com.ralretec.android.widget.Dialog

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Last registration step: name and password for the pre-registration validated on the code
 * screen. The session is then kept as LoginActivity keeps it, and RESULT_OK goes back along the
 * chain to StartActivity.
 */
class RegisterDataActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterDataBinding
    /**
     * Used only to set the atualizar_saldo flag after a successful registration.
     */
    private val sharedPrefs = Helper.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.title_activity_register, true)
        binding.toolBarRegisterData.helpToolbarIcon.visibility = View.GONE

        binding.btnSave.setOnClickListener { requestFinalizarCadastro() }
    }

    /**
     * Clears the old errors first, so that a field fixed since the last tap loses its message.
     */
    private fun validateFields(): Boolean {
        binding.etName.error = null
        binding.etPassword.error = null
        // Same password rule as the login screen.
        val focusView = binding.etName.validate({ ValidationUtil.isValidName(it) }, R.string.error_invalid_name)
            ?: binding.etPassword.validate({ it.length >= 6 && StringUtil.isValidPassword(it) }, R.string.error_invalid_password_login)
        // The elvis chain checks the password only when the name check returns null, so at most
        // one field gets focus and the keyboard on each tap.
        if (focusView != null) {
            // The error is read before requestFocus and set again after it, so the message is
            // still on the field once it has focus.
            val error = focusView.error
            focusView.requestFocus()
            focusView.error = error
            KeyboardUtil.showSoftInputWindow(focusView)
            return false
        }
        return true
    }

    private fun requestFinalizarCadastro() {
        if (!validateFields()) return
        KeyboardUtil.hideSoftInputWindow(binding.etPassword)
        Dialog.showProgressDialog(this, getString(R.string.login_progress_message))

        // The name uses spaceClearedText while the password is sent exactly as typed, spaces
        // included.
        val dados: MutableMap<String, Any> = HashMap()
        dados["nome"] = binding.etName.spaceClearedText
        dados["senha"] = binding.etPassword.text.toString()
        // Absent when the code step was skipped.
        intent.getStringExtra("codigo_ativacao")?.let { dados["codigo_validacao"] = it }

        // If an extra is missing, the service gets -1, which is the getLongExtra default here.
        ServiceGenerator.service(UsuarioService::class.java)
            .finalizarCadastro(
                dados,
                intent.getLongExtra("selected_prefecture_id", -1L),
                intent.getLongExtra(RegisterPhoneActivity.PRE_REGISTER_USER_ID, -1L)
            )
            .enqueue(FinalizarCadastroCallback())
    }

    private inner class FinalizarCadastroCallback : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            // The progress dialog is hidden first, so it closes on success, on 412 and on every
            // other code.
            Dialog.hideProgressDialog()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // One transaction deletes every Usuario, AtivacaoCartao, Veiculo and AtivacaoTempo
                // row before the server's copies go in, so no earlier account's data is left;
                // prefectures are upserted without being deleted.
                mRealm.beginTransaction()
                mRealm.delete(Usuario::class.java)
                mRealm.delete(AtivacaoCartao::class.java)
                mRealm.delete(Veiculo::class.java)
                mRealm.delete(AtivacaoTempo::class.java)
                // The balance is stored as 0.0, whatever the body carried.
                body.usuario.saldo = 0.0
                mRealm.copyToRealmOrUpdate(body.usuario)
                // These optional lists are copied only when the server sent them; a null list
                // leaves that table empty after the deletes above.
                body.ativacoesCartao?.let { mRealm.copyToRealmOrUpdate(it) }
                body.ativacoesTempo?.let { mRealm.copyToRealmOrUpdate(it) }
                body.prefeituras?.let { mRealm.copyToRealmOrUpdate(it) }
                mRealm.commitTransaction()

                sharedPrefs.setSharedBoolean("atualizar_saldo", true)
                sharedPrefs.saveSharedValues()

                // The session starts only after the Realm commit and the saved flag, and the token
                // is registered after the session exists.
                LoginHelper.login(body)
                FirebaseUtil.registerToken()

                setResult(Activity.RESULT_OK)
                finish()
            } else if (response.code() == 412) {
                val erro = RespostaErro.parse(response)
                Dialog.toast(this@RegisterDataActivity, erro.erro?.mensagem ?: getString(R.string.mensagem_erro_inesperado))
            } else {
                Dialog.toast(this@RegisterDataActivity, R.string.mensagem_erro_inesperado)
            }
        }

        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
            Dialog.hideProgressDialog()
            t.printStackTrace()
            // IOException covers network failures such as no connection or a timeout; any other
            // throwable gets the generic message.
            if (t is IOException) {
                Dialog.toast(this@RegisterDataActivity, R.string.mensagem_falha_conexao)
            } else {
                Dialog.toast(this@RegisterDataActivity, R.string.mensagem_erro_inesperado)
            }
        }
    }
}
