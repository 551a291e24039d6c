/*
 * Handles the Retrofit result of paying pending notifications. A successful response tells the
 * view that notifications were paid, with the value given at construction. An unsuccessful
 * response or a call failure hides the progress dialog and records the problem to Crashlytics.
 */
package br.com.ralretec.android.screens.buyvaluescreen

import android.util.Log

import br.com.ralretec.android.model.RespostaHistorico
import br.com.ralretec.android.retrofit.TransacaoService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.widget.Dialog

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentNotificationBalance constructor(
    private val view: BuyValueContract.View,
    private val resposta: TransacaoService.RespostaComprarCreditos,
    private val value: Double
) : Callback<RespostaHistorico<Any>> {

    override fun onFailure(call: Call<RespostaHistorico<Any>>, t: Throwable) {
        Dialog.hideProgressDialog()
        // IOExceptions, which include network failures, are not recorded; only other throwables
        // are.
        if (t !is IOException) {
            Crashlytics.recordException(t)
        }
    }

    override fun onResponse(call: Call<RespostaHistorico<Any>>, response: Response<RespostaHistorico<Any>>) {
        // isSuccessful accepts any 2xx code, so the view is notified for all of them.
        if (!response.isSuccessful) {
            Log.wtf("###DEBUG", "falha pagar notificacao response")
            Dialog.hideProgressDialog()
            Crashlytics.recordException(Exception("${response.code()} - ${response.message()} - ${response.errorBody()}"))
        } else {
            view.notificationsPayed(value)
            Log.wtf("###DEBUG", "sucesso avaliacao")
        }
    }
}
