/*
 * Screen callbacks for showing points of sale, load errors and the last-update time.
 */
package br.com.ralretec.android.screens.poslistscreen

import br.com.ralretec.android.model.Pdv

interface PosListContractView {

    fun showPos(pos: List<Pdv>)

    fun errorLoadPos(response: LoadPosResponse)

    fun showLastUpdateTimestamp(timestamp: Long)

}
