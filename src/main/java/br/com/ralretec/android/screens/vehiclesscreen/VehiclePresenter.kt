/*
 * Runs the vehicle screen: it looks up a plate's model, checks the typed fields and sends a new
 * vehicle to the server, passing each outcome to the view. searchForModel asks VehicleModelUtil
 * for the model and tells the view whether the plate has one and whether its type is known.
 * validateFields normalises the plate and flags every bad field in one pass. It then refuses a
 * plate already stored in Realm and otherwise hands a new Veiculo to validationSucceeded.
 * saveVehicle posts a Veiculo and, on success, upserts it into the same Realm that the duplicate
 * check reads.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.veiculo.ModeloVeiculo
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.VehicleModelUtil

import io.realm.Realm

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehiclePresenter(private val view: VehicleContract.View,
                       private val mRealm: Realm) : VehicleContract.Presenter {

    /**
     * Shares the presenter's Realm, so the duplicate check sees vehicles saved by
     * CadastrarVeiculoCallback.
     */
    private val mVeiculoDAO: VeiculoDAO = VeiculoDAO(mRealm)

    /**
     * The location is not part of the model lookup.
     */
    override fun searchForModel(plate: String, latitude: Float, longitude: Float) {
        VehicleModelUtil.consultarPlacasApi(plate, object : VehicleModelUtil.ConsultaPlacaCallback {
            override fun sucesso(modelo: ModeloVeiculo?) {
                // Both a null result and a result without a model name count as a plate with no
                // registration.
                if (modelo?.modelo == null) {
                    view.invalidPlate(plate, VehicleContract.PlateError.NOT_REGISTERED)
                    return
                }
                // A known type replaces the manual choice; hiding the choice checks the car first.
                val tipoVeiculoId = modelo.tipoVeiculoId
                if (tipoVeiculoId != null) {
                    view.setVehicleTypeSelectionGone()
                    view.vehicleTypeFound(tipoVeiculoId)
                } else {
                    view.setVehicleTypeSelectionVisible()
                }
                view.modelFound(plate, modelo.modelo)
            }

            // Every lookup error is shown as an unregistered plate, and its code and message are
            // dropped.
            override fun erro(codigo: Int, mensagem: String) {
                view.invalidPlate(plate, VehicleContract.PlateError.NOT_REGISTERED)
            }
        })
    }

    override fun validateFields(vehicleType: Int?, plate: String, description: String?, bypassPlate: Boolean, skipAlert: Boolean) {
        // Strips everything except letters and digits and uppercases the rest, so "abc-1d23"
        // becomes "ABC1D23" before any check or storage.
        val placa = plate.replace(Regex("[^A-Za-z0-9]"), "").uppercase()
        var valid = true

        // A missing or non-positive type id is flagged. Checking goes on afterwards, so the other
        // fields are flagged in the same pass.
        if (vehicleType == null || vehicleType <= 0) {
            view.invalidField(VehicleContract.VehicleFields.TYPE)
            valid = false
        }
        // A plate declared foreign only has to be filled in.
        if (bypassPlate) {
            if (placa.isEmpty()) {
                view.invalidField(VehicleContract.VehicleFields.PLATE, VehicleContract.DescriptionError.PLATE_LENGTH, skipAlert)
                valid = false
            }
        } else if (placa.length != 7) {
            view.invalidField(VehicleContract.VehicleFields.PLATE, VehicleContract.DescriptionError.PLATE_LENGTH, skipAlert)
            valid = false
        } else if (!BRAZIL_PLATE.matches(placa)) {
            view.invalidField(VehicleContract.VehicleFields.PLATE, VehicleContract.DescriptionError.PLATE_NOT_FROM_BRAZIL, skipAlert)
            valid = false
        }
        if (description.isNullOrBlank()) {
            view.invalidField(VehicleContract.VehicleFields.DESCRIPTION)
            valid = false
        }

        // The duplicate lookup runs only after all fields pass, and it uses the normalised plate,
        // so "abc-1234" matches a stored "ABC1234".
        if (!valid) {
            view.validationFinishedWithError()
        } else if (mVeiculoDAO.findOne(placa) != null) {
            view.showError(VehicleContract.Error.PLATE_ALREADY_REGISTERED, null)
        } else {
            val veiculo = Veiculo()
            veiculo.placa = placa
            // valid stays true only if description is not blank and vehicleType is positive, so
            // neither !! can throw here.
            veiculo.modelo = description!!.trim()
            veiculo.tipoVeiculoId = vehicleType!!.toLong()
            view.validationSucceeded(veiculo)
        }
    }

    override fun saveVehicle(veiculo: Veiculo) {
        ServiceGenerator.service(UsuarioService::class.java)
                .cadastrarVeiculo(veiculo)
                .enqueue(CadastrarVeiculoCallback(veiculo))
    }

    private inner class CadastrarVeiculoCallback(private val veiculo: Veiculo) : Callback<Veiculo> {
        override fun onResponse(call: Call<Veiculo>, response: Response<Veiculo>) {
            // Any status other than success or 409 passes the server's error message, which may be
            // null, along with GENERIC_ERROR.
            when {
                response.isSuccessful -> {
                    mRealm.beginTransaction()
                    // A successful answer without a body stores the vehicle that was sent.
                    mRealm.copyToRealmOrUpdate(response.body() ?: veiculo)
                    mRealm.commitTransaction()
                    view.vehicleSaved()
                }
                response.code() == 409 -> view.showError(VehicleContract.Error.PLATE_ALREADY_REGISTERED, null)
                else -> view.showError(VehicleContract.Error.GENERIC_ERROR, RespostaErro.parse(response).erro?.mensagem)
            }
        }

        override fun onFailure(call: Call<Veiculo>, t: Throwable) {
            t.printStackTrace()
            // IOException means the request did not get through; anything else passes the
            // throwable's message, which may be null.
            if (t is IOException) {
                view.showError(VehicleContract.Error.CONNECTION_ERROR, null)
            } else {
                view.showError(VehicleContract.Error.GENERIC_ERROR, t.message)
            }
        }
    }

    /**
     * The fifth character may be a letter or a digit, which is where the two plate forms differ.
     * Lowercase never matches, which is why validateFields uppercases first.
     */
    companion object {
        /**
         * Old (ABC1234) and Mercosul (ABC1D23) Brazilian plates.
         */
        private val BRAZIL_PLATE = Regex("^[A-Z]{3}[0-9][A-Z0-9][0-9]{2}$")
    }
}
