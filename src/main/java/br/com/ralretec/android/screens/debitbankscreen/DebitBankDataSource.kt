/*
 * Supplies a fixed list of three Bank constants and invokes the callback synchronously before
 * loadBanks returns, so the screen receives them while still in onCreate.
 */
package br.com.ralretec.android.screens.debitbankscreen

import br.com.ralretec.android.model.compra.Bank
import io.realm.Realm

class DebitBankDataSource(private val realm: Realm) : DebitBankContractDataSource {

    override fun loadBanks(callback: (List<Bank>) -> Unit) {
        callback(arrayListOf(Bank.BANCO_DO_BRASIL, Bank.BRADESCO, Bank.SANTANDER))
    }
}
