/*
 * Relays between view and data source and holds no state: loaded banks go straight to showBanks,
 * and a chosen bank goes straight back to the view's bankSelected.
 */
package br.com.ralretec.android.screens.debitbankscreen

import br.com.ralretec.android.model.compra.Bank

class DebitBankPresenter(private val view: DebitBankContractView, private val dataSource: DebitBankContractDataSource) : DebitBankContractPresenter {

    override fun loadBanks() {
        dataSource.loadBanks { banks ->
            view.showBanks(banks)
        }
    }

    override fun chooseBank(bank: Bank) {
        view.bankSelected(bank)
    }
}
