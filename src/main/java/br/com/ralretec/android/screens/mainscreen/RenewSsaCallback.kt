/*
 * Handles the street lookup made before renewing an activation. The progress dialog is hidden in
 * every outcome. A successful answer is stored on the fragment, and parking is restarted for the
 * vehicle with renewal params. Error responses and failures show an alert.
 */
package br.com.ralretec.android.screens.mainscreen

import androidx.collection.ArrayMap

import br.com.ralretec.android.R
import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.widget.Dialog

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that renews activation, it calls the SSA service to check rule availability on the phone location
 */
internal class RenewSsaCallback internal constructor(
    private val fragment: HomeFragment,
    private val activation: Any,
    private val veiculo: Veiculo
) : Callback<LocalizacaoRua> {
    override fun onResponse(call: Call<LocalizacaoRua>, response: Response<LocalizacaoRua>) {
        Dialog.hideProgressDialog()
        if (response.isSuccessful) {
            val params = ArrayMap<String, Any?>()
            // A successful response with no body stores null here and also under "localizacaoRua".
            fragment.mLocalizacaoRua = response.body()
            // The activation must be an AtivacaoTempo; its ssaLogradouroId becomes the rule
            // selected for renewal.
            fragment.mSelectedRuleForRenewal = (activation as AtivacaoTempo).ssaLogradouroId
            params["localizacaoRua"] = response.body()
            params["estender"] = true
            fragment.startVehicleParking(veiculo.placa, params)
        } else {
            Dialog.alertOk(
                fragment.context,
                R.string.error,
                R.string.error_could_not_get_data_renew,
                0
            ).show()

            // Error responses alert the user and are recorded with a message marking them as error
            // responses.
            val ex = IllegalStateException("Não foi possível pegar informações do logradouro (SSA) (error response)")
            Crashlytics.recordException(ex)
        }
    }

    override fun onFailure(call: Call<LocalizacaoRua>, t: Throwable) {
        Dialog.hideProgressDialog()
        // IOExceptions show the connection-failure message and are not recorded. Any other
        // throwable shows the renewal error and records a new exception instead of t.
        if (t is IOException) {
            Dialog.alertOk(
                fragment.context,
                R.string.error,
                R.string.mensagem_falha_conexao,
                0
            ).show()
        } else {
            Dialog.alertOk(
                fragment.context,
                R.string.error,
                R.string.error_could_not_get_data_renew,
                0
            ).show()

            val ex = IllegalStateException("Não foi possível pegar informações do logradouro (SSA) (failure)")
            Crashlytics.recordException(ex)
        }
    }
}
