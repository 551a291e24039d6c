/*
 * Actions the bank screen asks of its presenter: load the list and handle a chosen bank.
 */
package br.com.ralretec.android.screens.debitbankscreen

import br.com.ralretec.android.model.compra.Bank

interface DebitBankContractPresenter {
    fun loadBanks()
    fun chooseBank(bank: Bank)
}
