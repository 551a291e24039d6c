/*
 * Presenter contract for the list: it loads with or without coordinates, and the factory builds
 * PosListPresenter.
 */
package br.com.ralretec.android.screens.poslistscreen

interface PosListContractPresenter {
    companion object {
        fun createPresenter(view: PosListContractView): PosListContractPresenter {
            return PosListPresenter(view)
        }
    }

    fun initialize()
    fun initialize(latitude: Double, longitude: Double)
}
