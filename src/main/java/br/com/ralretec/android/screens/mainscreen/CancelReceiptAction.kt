/*
 * When invoked with a cancel flag, selects the vehicle on the fragment, clears its street location
 * and restarts parking for the plate with only "cancelar" set.
 */
package br.com.ralretec.android.screens.mainscreen

import androidx.collection.ArrayMap

import br.com.ralretec.android.model.veiculo.Veiculo

internal class CancelReceiptAction internal constructor(
    private val fragment: HomeFragment,
    private val veiculo: Veiculo
) : Function1<Boolean, Unit> {
    override fun invoke(cancel: Boolean) {
        fragment.mVeiculoSelecionado = veiculo
        val params = ArrayMap<String, Any?>()
        fragment.mLocalizacaoRua = null
        params["cancelar"] = cancel
        fragment.startVehicleParking(veiculo.placa, params)
    }
}
