/*
 * Shows the success message with the city name and new balance passed in by GiftCardActivity, and
 * offers two ways out. "Use other code" finishes with RESULT_OK and an empty but non-null Intent,
 * which GiftCardActivity treats as a request to reset for a new code. The home button finishes
 * with no result set, which makes GiftCardActivity close as well.
 */
package br.com.ralretec.android.screens.giftcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityRedeemedGiftCardBinding
import br.com.ralretec.android.helper.Formatter

class RedeemedGiftCardActivity : BaseActivity() {
    private lateinit var binding: ActivityRedeemedGiftCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemedGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.gift_card, true)

        val intentCity = intent.getStringExtra(PARAM_CITY)
        // Read as a Float, defaulting to 0 when the extra is absent or was stored under another
        // type.
        val intentBalance = intent.getFloatExtra(PARAM_BALANCE, 0f)

        binding.textRedeemSuccessMessage.text =
            Html.fromHtml(
                getString(
                    R.string.redeem_success_gift_card_message,
                    intentCity,
                    Formatter.formatAmount(intentBalance),
                ),
            )

        binding.backToHomeGiftCardButton.setOnClickListener {
            finish()
        }
        binding.buttonUseOtherCodeGiftCard.setOnClickListener {
            // The empty Intent matters because GiftCardActivity checks that data is non-null
            // before resetting instead of closing.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    companion object {
        const val PARAM_CITY = "PARAM_CITY"
        const val PARAM_BALANCE = "PARAM_BALANCE"
    }
}
