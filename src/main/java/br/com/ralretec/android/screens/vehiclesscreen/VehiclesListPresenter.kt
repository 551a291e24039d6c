/*
 * Reads stored vehicles from Realm through VeiculoDAO, sorted by plate, and sends server requests
 * through ServiceGenerator whose Retrofit callbacks update Realm and then the view.
 * updateVehiclesList replaces the whole local set with the server's list. removeVehicle deletes on
 * the server first, and deletes locally only on a 204 or an error body saying "nao encontrado".
 * Callbacks reuse the same Realm instance, so mRealm must still be open when a response arrives.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import android.util.Log

import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService

import io.realm.Realm
import io.realm.Sort

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehiclesListPresenter(private val view: VehiclesListContract.View,
                            private val mRealm: Realm) : VehiclesListContract.Presenter {

    private val mVeiculoDAO: VeiculoDAO = VeiculoDAO(mRealm)

    override fun loadLocalVehicles() {
        view.showVehiclesList(mVeiculoDAO.findAllSorted("placa", Sort.ASCENDING))
    }

    override fun updateVehiclesList() {
        // prefeituraId is null when no prefeitura is selected, and it is passed on as is.
        val prefeituraId = PrefeituraDAO(mRealm).findPrefeituraSelecionada()?.id
        ServiceGenerator.service(UsuarioService::class.java)
                .veiculos(prefeituraId, true)
                .enqueue(VeiculoListCallback())
    }

    override fun removeVehicle(vehicle: Veiculo) {
        // A detached copy stays readable after its row is deleted, so it can still be handed to
        // removeVehicleSuccess afterwards.
        val v = vehicle.let { veic ->
            if (veic.isManaged) mRealm.copyFromRealm(veic) else veic
        }
        val call = ServiceGenerator.service(UsuarioService::class.java).excluirVeiculo(v.placa)
        call.enqueue(ExcluirVeiculoCallback(v))
    }

    private fun excluirVeiculoRealm(v: Veiculo) {
        // The row is looked up again by plate because v may be a detached copy rather than the
        // stored object.
        val veiculo = mRealm.where(Veiculo::class.java).equalTo("placa", v.placa).findFirst()
        // The transaction opens even when no row matches; the safe call then deletes nothing.
        mRealm.beginTransaction()
        veiculo?.deleteFromRealm()
        mRealm.commitTransaction()
    }

    private inner class VeiculoListCallback : Callback<List<Veiculo>> {
        override fun onResponse(call: Call<List<Veiculo>>, response: Response<List<Veiculo>>) {
            // Unsuccessful responses and null bodies leave both the store and the view unchanged.
            if (response.isSuccessful) {
                response.body()?.let { latestVehicleList ->
                    val veiculos = mVeiculoDAO.findAllSorted("placa", Sort.ASCENDING)
                    mRealm.beginTransaction()
                    veiculos.deleteAllFromRealm()
                    mRealm.copyToRealmOrUpdate(latestVehicleList)
                    mRealm.commitTransaction()
                    view.showVehiclesList(veiculos)
                }
            }
        }

        override fun onFailure(call: Call<List<Veiculo>>, t: Throwable) {
            // Log.e needs a non-null message, so a null one becomes a single space.
            Log.e("VehiclesListPresenter", t.message ?: " ")
            if (t is ConnectException || t is SocketTimeoutException) {
                view.showError(VehiclesListContract.Error.CONNECTION_ERROR, null)
            } else {
                view.showError(VehiclesListContract.Error.GENERIC_ERROR, t.message)
            }
        }
    }

    private inner class ExcluirVeiculoCallback(private val vehicle: Veiculo) : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            // 204 No Content is taken as a successful server deletion.
            if (response.code() == 204) {
                excluirVeiculoRealm(vehicle)
                view.removeVehicleSuccess(vehicle)
                view.showVehiclesList(mVeiculoDAO.findAllSorted("placa", Sort.ASCENDING))
            } else if (response.errorBody() != null) {
                try {
					val s = response.errorBody()!!.string()
                    // The server no longer has this vehicle, so it is removed locally as if the
                    // deletion had succeeded.
                    if (s.contains("nao encontrado")) {
                        excluirVeiculoRealm(vehicle)
                        view.removeVehicleSuccess(vehicle)
                        view.showVehiclesList(mVeiculoDAO.findAllSorted("placa", Sort.ASCENDING))
                    } else {
                        view.showError(VehiclesListContract.Error.GENERIC_ERROR, null)
                    }
                } catch (e: IOException) {
                    // A failure to read the error body is reported as VEHICLE_TO_REMOVE_NOT_FOUND.
                    view.showError(VehiclesListContract.Error.VEHICLE_TO_REMOVE_NOT_FOUND, null)
                }
            } else {
                view.showError(VehiclesListContract.Error.GENERIC_ERROR, null)
            }
        }

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            t.printStackTrace()
            if (t is ConnectException || t is SocketTimeoutException) {
                view.showError(VehiclesListContract.Error.CONNECTION_ERROR, null)
            } else {
                view.showError(VehiclesListContract.Error.GENERIC_ERROR, t.message)
            }
        }
    }
}
