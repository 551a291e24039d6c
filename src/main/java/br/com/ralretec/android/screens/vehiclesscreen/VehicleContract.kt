/*
 * Declares the View and Presenter pair for the vehicle form screen. The presenter looks up a model
 * from a plate and location, validates type, plate and description, and saves a Veiculo, answering
 * through the View callbacks. The enums name which field failed, why its description is wrong, and
 * which save or lookup error occurred.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import br.com.ralretec.android.model.veiculo.Veiculo

class VehicleContract {

    interface View {
        fun showError(error: Error, description: String?)
        fun invalidPlate(plate: String, error: PlateError): Unit
        /**
         * description defaults to null, so a field can be flagged without a DescriptionError.
         */
        fun invalidField(field: VehicleFields, description: DescriptionError? = null, skipAlert: Boolean = false)
        fun vehicleSaved()
        fun modelFound(placa: String, modelo: String)
        fun vehicleTypeFound(tipoVeiculoId: Int)
        fun validationFinishedWithError()
        fun validationSucceeded(veiculo: Veiculo)
        fun setVehicleTypeSelectionVisible()
        fun setVehicleTypeSelectionGone()
    }

    interface Presenter {
        fun searchForModel(plate: String, latitude: Float, longitude: Float)
        /**
         * bypassPlate and skipAlert default to false when a caller leaves them out.
         */
        fun validateFields(vehicleType: Int?, plate: String, description: String?, bypassPlate: Boolean = false, skipAlert: Boolean = false)
        fun saveVehicle(veiculo: Veiculo)
    }

    enum class VehicleFields {
        TYPE, PLATE, DESCRIPTION
    }

    enum class DescriptionError {
        PLATE_LENGTH,
        PLATE_NOT_FROM_BRAZIL
    }

    enum class Error {
        PLATE_ALREADY_REGISTERED, CONNECTION_ERROR, GENERIC_ERROR
    }

    enum class PlateError {
        INVALID_PLATE, NOT_REGISTERED, OTHER_SINESP_ERROR
    }
}
