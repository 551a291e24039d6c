/*
 * Handles the vehicle list download. A successful response replaces all stored vehicles with the
 * returned list and refreshes the fragment, opening the vehicle list screen first if the list is
 * empty. A failure is logged and, while the activity is alive, shown as a connection or
 * unexpected-error alert.
 */
package br.com.ralretec.android.screens.mainscreen

import android.util.Log

import br.com.ralretec.android.R
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.widget.Dialog

import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VeiculosCallback internal constructor(private val fragment: HomeFragment) : Callback<List<Veiculo>> {
    override fun onResponse(call: Call<List<Veiculo>>, response: Response<List<Veiculo>>) {
        if (response.isSuccessful) {
            // The body is assumed non-null. An empty list still goes through the replacement,
            // leaving no vehicles stored.
            if (response.body()!!.isEmpty()) {
                fragment.startVeiculoListActivity()
            }

            val dao = fragment.mVeiculoDAO
            val results = dao.findAll()
            // The delete and the insert share one Realm transaction, so they are applied together.
            fragment.mRealm.executeTransaction {
                results.deleteAllFromRealm()
                fragment.mRealm.copyToRealmOrUpdate(response.body()!!)
            }

            fragment.nextActivationsUpdate = null
            fragment.refreshVehiclesList()
        }
    }

    override fun onFailure(call: Call<List<Veiculo>>, t: Throwable) {
        val message = t.message
        // Log.e rejects a null message, so a missing message is replaced by a single space.
        Log.e("HomeFragment", if (message == null) " " else message)

        if (fragment.activity != null && !fragment.activity!!.isFinishing) {
            if (t is ConnectException || t is SocketTimeoutException) {
                Dialog.alertOk(fragment.activity, fragment.getString(R.string.mensagem_falha_conexao), 0).show()
            } else {
                Dialog.alertOk(fragment.activity, fragment.getString(R.string.mensagem_erro_inesperado), 0).show()
            }
        }
    }
}
