/*
 * Lets the user type an eight-character gift card code, looks it up on the server and, if the card
 * is accepted for the selected city, redeems it and opens RedeemedGiftCardActivity with the new
 * balance. The screen moves between three view states (code input, loading, card found), driven by
 * the text watcher, the consult callback and the activity result. isRequesting stops a second
 * lookup from starting while one is pending. A successful consult sets consultedGiftCardCode,
 * which redeemGiftCard needs before it does anything. currentUuid is sent as the redeem request id
 * and is replaced each time the user starts over with a new code.
 */
package br.com.ralretec.android.screens.giftcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityGiftCardBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.retrofit.GiftCardResponse
import br.com.ralretec.android.retrofit.GiftCardService
import br.com.ralretec.android.retrofit.RedeemGiftCardBody
import br.com.ralretec.android.retrofit.RedeemGiftCardDeviceBody
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.widget.Dialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.UUID

class GiftCardActivity : BaseActivity() {
    private lateinit var binding: ActivityGiftCardBinding

    /**
     * Loaded once in onCreate from Realm; while it is null, consult responses are ignored and
     * redeem returns early.
     */
    private var prefeitura: Prefeitura? = null
    private var consultedGiftCard: GiftCardResponse? = null
    /**
     * Set when the eighth character triggers a lookup and cleared in each consult callback, so
     * text changes during a pending lookup do not send another request.
     */
    private var isRequesting = false

    private var consultedGiftCardCode: String? = null
    /**
     * Stays the same while one consulted card is on screen, so repeated taps on the add button
     * send the same request id; it is regenerated only when the code is cleared.
     */
    private var currentUuid: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.gift_card, true)

        prefeitura = PrefeituraDAO(mRealm).findPrefeituraSelecionada()

        setupEditText()
        setupUserOtherCode()
        setupAddBalanceButton()
        setToCodeInputState()
    }

    private fun setupEditText() {
        // Adds to the filters already set in the layout instead of replacing them; AllCaps
        // upper-cases input and LengthFilter caps it at 8, so the watcher's length check matches
        // exactly when the code is complete.
        val filters = binding.editTextGiftCard.filters.toMutableList()
        filters.add(InputFilter.AllCaps())
        filters.add(InputFilter.LengthFilter(8))
        binding.editTextGiftCard.filters = filters.toTypedArray()

        binding.editTextGiftCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (isRequesting) return

                val code = s?.toString()
                // Only a full code triggers a lookup: after seven characters nothing happens, and
                // the eighth sends the request. The setText("") calls in the reset paths also
                // reach this watcher, but their empty text starts no lookup.
                if (code?.length == 8) {
                    isRequesting = true
                    KeyboardUtil.hideSoftInputWindow(binding.editTextGiftCard)
                    setToLoadingState()
                    consultGiftCard(code)
                }
            }
        })
    }

    private fun setupUserOtherCode() {
        binding.useOtherGiftCardButton.setOnClickListener {
            consultedGiftCard = null
            consultedGiftCardCode = null
            setToCodeInputState()
            // The view state is reset before the text is cleared, so the field is already enabled
            // when the watcher sees the empty text.
            binding.editTextGiftCard.setText("")
            currentUuid = UUID.randomUUID().toString()
        }
    }

    private fun setupAddBalanceButton() {
        binding.buttonAddGiftCard.setOnClickListener {
            redeemGiftCard()
        }
    }

    /**
     * Input state: the add button is dimmed and disabled, the field is editable, and the card info
     * is hidden but keeps its layout space, while the spinner takes none.
     */
    private fun setToCodeInputState() {
        with(binding) {
            buttonAddGiftCard.alpha = 0.5f
            buttonAddGiftCard.isEnabled = false

            editTextGiftCard.isEnabled = true
            layoutGiftCardInfo.isInvisible = true
            loadingGiftCard.isGone = true
        }
    }

    private fun setToLoadingState() {
        with(binding) {
            buttonAddGiftCard.alpha = 0.5f
            buttonAddGiftCard.isEnabled = false

            editTextGiftCard.isEnabled = false
            layoutGiftCardInfo.isInvisible = true
            loadingGiftCard.isVisible = true
        }
    }

    private fun setToHasGiftCardState() {
        // With no selected city, this returns without touching the views, so the loading state
        // stays on screen.
        val prefeitura = this.prefeitura ?: return

        with(binding) {
            buttonAddGiftCard.alpha = 1f
            buttonAddGiftCard.isEnabled = true

            editTextGiftCard.isEnabled = false
            layoutGiftCardInfo.isVisible = true
            loadingGiftCard.isGone = true

            // consultedGiftCard is assigned just before this method is called in the consult
            // success path; the non-null assertion depends on that order.
            giftCardValueText.text = Formatter.formatAmount(consultedGiftCard!!.value)
            // The city name fills both placeholders of an HTML string resource.
            giftCardDescriptionText.text =
                Html.fromHtml(
                    getString(
                        R.string.gift_card_description,
                        prefeitura.nome,
                        prefeitura.nome,
                    ),
                )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_REDEEM_SUCCESS) {
            // Data is non-null with RESULT_OK only when the user picked "use other code" on the
            // success screen. Back or the home button gives a cancelled result with no data, so
            // this screen also closes and reports RESULT_OK to its own caller.
            if (resultCode != Activity.RESULT_OK || data == null) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Same reset as the "use other gift card" button, so another code can be typed.
                consultedGiftCardCode = null
                consultedGiftCard = null
                currentUuid = UUID.randomUUID().toString()
                binding.editTextGiftCard.setText("")
                setToCodeInputState()
            }
        }
    }

    private fun consultGiftCard(code: String) {
        ServiceGenerator
            .service(GiftCardService::class.java)
            .consultGiftCard(code)
            .enqueue(
                object : Callback<GiftCardResponse> {
                    override fun onResponse(
                        call: Call<GiftCardResponse>,
                        response: Response<GiftCardResponse>,
                    ) {
                        val prefeituraId = prefeitura?.id ?: return
                        // A body with no city maps to 0L, which the check below accepts for any
                        // selected city.
                        val responsePrefeituraId = response.body()?.prefeitura?.id ?: 0L

                        // With selected city 5, a card for city 5 or for no city is accepted,
                        // while a card for city 7 gets the same "not found" alert as an HTTP error
                        // or an empty body.
                        if (response.isSuccessful && response.body() != null && (responsePrefeituraId == 0L || responsePrefeituraId == prefeituraId)) {
                            consultedGiftCard = response.body()
                            consultedGiftCardCode = code
                            setToHasGiftCardState()
                        } else {
                            Dialog.alertOk(this@GiftCardActivity, "Erro", "Cartão recarga não encontrado ou já utilizado.", 0).show()
                            setToCodeInputState()
                        }
                        // Cleared after the view state is set, so editing the code back to eight
                        // characters can start a new lookup.
                        isRequesting = false
                    }

                    override fun onFailure(
                        call: Call<GiftCardResponse>,
                        t: Throwable,
                    ) {
                        // IOException covers network failures and gets the connection message; any
                        // other throwable gets the generic retry message.
                        if (t is IOException) {
                            Dialog
                                .alertOk(
                                    this@GiftCardActivity,
                                    "Erro",
                                    "Tivemos um problema ao contactar o servidor. Por favor, verifique sua conexão com a internet.",
                                    0,
                                ).show()
                        } else {
                            Dialog.alertOk(this@GiftCardActivity, "Erro", "Tivemos um problema. Por favor, Tente novamente.", 0).show()
                        }

                        isRequesting = false
                        setToCodeInputState()
                    }
                },
            )
    }

    private fun redeemGiftCard() {
        // The add button is enabled only in the card-found state, after a successful consult has
        // stored the code.
        val code = consultedGiftCardCode ?: return
        val prefeitura = this.prefeitura ?: return
        val redeemRequestId = currentUuid

        // The device IMEI and app UUID are sent with the code, the request id and the city id.
        val device = RedeemGiftCardDeviceBody(Helper.getDeviceImei(), Helper.getInstance().deviceUUID)
        val body = RedeemGiftCardBody(code, redeemRequestId, device, prefeitura.id)

        Dialog.showProgressDialog(this@GiftCardActivity)
        ServiceGenerator
            .service(GiftCardService::class.java)
            .redeemGiftCard(body)
            .enqueue(
                object : Callback<GiftCardResponse> {
                    override fun onResponse(
                        call: Call<GiftCardResponse>,
                        response: Response<GiftCardResponse>,
                    ) {
                        // The progress dialog is hidden first in both callbacks, before any alert
                        // is shown.
                        Dialog.hideProgressDialog()
                        val responseBody = response.body()
                        if (response.isSuccessful && responseBody != null) {
                            val helper = Helper.getInstance()
                            // The atualizar_saldo flag is set and persisted before leaving this
                            // screen.
                            helper.setSharedBoolean("atualizar_saldo", true)
                            helper.saveSharedValues()

                            val intent = Intent(this@GiftCardActivity, RedeemedGiftCardActivity::class.java)
                            intent.putExtra(RedeemedGiftCardActivity.PARAM_BALANCE, responseBody.balance)
                            intent.putExtra(RedeemedGiftCardActivity.PARAM_CITY, prefeitura.nome)
                            // The result comes back to onActivityResult under RC_REDEEM_SUCCESS.
                            startActivityForResult(intent, RC_REDEEM_SUCCESS)
                        } else {
                            // The card-found state is left as it was, so tapping add again resends
                            // the same code with the same request id.
                            Dialog.alertOk(this@GiftCardActivity, "Erro", "Cartão recarga não encontrado ou já utilizado.", 0).show()
                        }
                        isRequesting = false
                    }

                    override fun onFailure(
                        call: Call<GiftCardResponse>,
                        t: Throwable,
                    ) {
                        Dialog.hideProgressDialog()
                        if (t is IOException) {
                            Dialog
                                .alertOk(
                                    this@GiftCardActivity,
                                    "Erro",
                                    "Tivemos um problema ao contactar o servidor. Por favor, verifique sua conexão com a internet.",
                                    0,
                                ).show()
                        } else {
                            Dialog.alertOk(this@GiftCardActivity, "Erro", "Tivemos um problema. Por favor, Tente novamente.", 0).show()
                        }
                        isRequesting = false
                    }
                },
            )
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the return from the success
         * screen.
         */
        private const val RC_REDEEM_SUCCESS = 54514
    }
}
