/*
 * Shows banks under a debit title and passes the chosen one on to card entry. onCreate wires the
 * adapter's clicks to the presenter and then asks it to load banks. The presenter calls back
 * showBanks and bankSelected, and bankSelected opens CardAddActivity for a result. A successful
 * result closes this screen with RESULT_OK, carrying this screen's incoming extras merged with the
 * card screen's extras.
 */
package br.com.ralretec.android.screens.debitbankscreen

import android.content.Intent
import android.os.Bundle
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityDebitBankBinding
import br.com.ralretec.android.model.compra.Bank
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.util.putParcelableExtra

class DebitBankActivity : BaseActivity(), DebitBankContractView {

    companion object {
        private const val RC_CARD_INPUT = 45547
    }

    private val banksAdapter: BanksAdapter = BanksAdapter(this)
    private lateinit var presenter: DebitBankContractPresenter
    private lateinit var binding: ActivityDebitBankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.debit, true)
        // This can run before presenter is assigned because the click lambda reads presenter only
        // when a row is tapped, and by then the lateinit field is set.
        buildBankListAdapter()
        val source =  DebitBankDataSource(mRealm)
        presenter = DebitBankPresenter(this, source)
        presenter.loadBanks()
    }

    private fun buildBankListAdapter() {
        binding.listBanks.apply {
            isNestedScrollingEnabled = false
            banksAdapter.clickListener = {
                presenter.chooseBank(it)
            }
            adapter = banksAdapter
        }
    }

    override fun showBanks(banks: List<Bank>) {
        banksAdapter.setItems(banks)
    }

    override fun bankSelected(bank: Bank) {
        // Copies every extra this screen was started with, so the card screen gets the same inputs
        // plus the chosen bank.
        val intent = Intent(this, CardAddActivity::class.java).putExtras(intent.extras ?: Bundle())
        intent.putParcelableExtra("bank", bank)
        startActivityForResult(intent, RC_CARD_INPUT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or a cancelled card screen, leave this screen open on the list.
        if (requestCode == RC_CARD_INPUT && resultCode == RESULT_OK) {
            val intent = Intent()
            intent.putExtras(this.intent.extras ?: Bundle())
            val extras = data?.extras ?: Bundle()
            // The card screen's extras are added after this screen's own, so when a key is in
            // both, the card screen's value wins.
            intent.putExtras(extras)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
