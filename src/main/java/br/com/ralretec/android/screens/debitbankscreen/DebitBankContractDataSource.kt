/*
 * Contract for supplying banks: the list is handed to a callback rather than returned.
 */
package br.com.ralretec.android.screens.debitbankscreen

import br.com.ralretec.android.model.compra.Bank

interface DebitBankContractDataSource {

    fun loadBanks(callback: (List<Bank>) -> Unit)
}
