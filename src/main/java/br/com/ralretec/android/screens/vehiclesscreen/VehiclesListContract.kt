/*
 * Contract for the vehicle list screen: the presenter loads stored vehicles, refreshes them from
 * the server or removes one, and reports a list, a removal or a classified Error to the View.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import br.com.ralretec.android.model.veiculo.Veiculo

class VehiclesListContract {
    enum class Error {
        CONNECTION_ERROR, VEHICLE_TO_REMOVE_NOT_FOUND, GENERIC_ERROR
    }

    interface View {
        fun showVehiclesList(veiculos: List<Veiculo>)
        fun showError(error: Error, message: String?)
        fun removeVehicleSuccess(veiculo: Veiculo)
    }

    interface Presenter {
        fun loadLocalVehicles()
        fun updateVehiclesList()
        fun removeVehicle(vehicle: Veiculo)
    }
}
