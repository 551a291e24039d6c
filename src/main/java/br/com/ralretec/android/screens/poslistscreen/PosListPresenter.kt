/*
 * Loads the points of sale from the data source through a callback and hands the outcome to the
 * view. On RESPONSE_OK the view gets the list and its last-update timestamp; on any other response
 * it gets only that response code. Both entry points share this flow, and the coordinate version
 * only sorts the list with DistanceComparator first.
 */
package br.com.ralretec.android.screens.poslistscreen

class PosListPresenter(val view: PosListContractView,
                       private val dataSource: PosListContractDataSource = PosListDataSource()
) : PosListContractPresenter {

    override fun initialize() {
        dataSource.loadPos { posResponse, pdvs, lastUpdateTimestamp ->
            when (posResponse) {
                LoadPosResponse.RESPONSE_OK -> {
                    view.showPos(pdvs)
                    view.showLastUpdateTimestamp(lastUpdateTimestamp)
                }
                else -> {
                    view.errorLoadPos(posResponse)
                }
            }
        }
    }

    override fun initialize(latitude: Double, longitude: Double) {
        dataSource.loadPos { posResponse, pdvs, lastUpdateTimestamp ->
            when (posResponse) {
                LoadPosResponse.RESPONSE_OK -> {
                    view.showPos(pdvs.sortedWith(DistanceComparator(latitude, longitude)))
                    view.showLastUpdateTimestamp(lastUpdateTimestamp)
                }
                else -> {
                    view.errorLoadPos(posResponse)
                }
            }
        }
    }
}
