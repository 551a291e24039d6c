/*
 * Contract for loading points of sale, returned through a callback with a status and a last-update
 * timestamp.
 */
package br.com.ralretec.android.screens.poslistscreen

import br.com.ralretec.android.model.Pdv

interface PosListContractDataSource {

    fun loadPos(callback: (response: LoadPosResponse, pos: List<Pdv>, timestamp: Long,
    ) -> Unit)

}
