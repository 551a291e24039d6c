/*
 * Calls the presenter makes on the bank screen: display a list and act on a selection.
 */
package br.com.ralretec.android.screens.debitbankscreen

import br.com.ralretec.android.model.compra.Bank

interface DebitBankContractView {
    fun showBanks(banks: List<Bank>)
    fun bankSelected(bank: Bank)
}
