/*
 * Collects a payment card's number, holder name, expiry and security code plus a Brazilian billing
 * address, then hands the data back to the activity that started it. It is the view side of
 * CardAddContract: focus-loss listeners and the confirm button send field text to
 * mPresenter.validateField, and the outcomes come back through the View callbacks (invalidField,
 * fieldSucceeded, cardBrandChecked, cepRequested, cardSaved, invalidCard, showError). Intent
 * extras read in onCreate fix the mode. If existing card details are passed in, the number, name
 * and expiry fields are locked and only the code and address are entered; otherwise every card
 * field gets listeners. At confirmation, updateCard, isStandalone and paymentMethod decide the
 * result. It is either returned directly as extras plus a Cartao, returned after a save-card
 * question, or returned after a save request. An invalid saved card can lead on to
 * BuyValueActivity, whose result comes back through onActivityResult.
 */
package br.com.ralretec.android.screens.cardaddscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityCardAddBinding
import br.com.ralretec.android.databinding.DialogCartaoInvalidoBinding
import br.com.ralretec.android.helper.ConfiguracaoHelper
import br.com.ralretec.android.model.BillingAddress
import br.com.ralretec.android.model.Cartao
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.model.compra.Bank
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.retrofit.CepService
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.CardFields
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.DescriptionError
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.Error
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.widget.Dialog
import java.text.Normalizer
import java.util.Locale
import kotlin.jvm.internal.Ref

class CardAddActivity : BaseActivity(), CardAddContract.View {

    companion object {
        /**
         * Compared with intent.action in onCreate. A match sets isStandalone, which makes
         * confirmation call saveCard and return results through returnCardDataStandalone instead
         * of returnCardData.
         */
        const val ACTION_STANDALONE = "ACTION_STANDALONE"
        /**
         * Request code used when invalidCard starts BuyValueActivity; onActivityResult acts only
         * on results carrying this code.
         */
        const val RC_BUY_CREDIT_VALIDATION = 2321
    }

    /**
     * Assigned first thing in onCreate. Every builder and View callback reads it, so none of them
     * may run before onCreate.
     */
    lateinit var binding: ActivityCardAddBinding

    /**
     * Card brand found based on the card number.
     */
    private var brand: BandeiraCartao? = null
    /**
     * cardNumber, cardName, cardExpiration and cardFlag hold the intent extras of an existing
     * card. In update mode returnCardData reads cardExpiration and cardFlag with !!, which is safe
     * only because onCreate enters that mode when all four are non-null.
     */
    private var cardNumber: String? = null
    private var cardName: String? = null
    private var cardExpiration: String? = null
    private var cardCode: String? = null
    private var cardFlag: String? = null
    /**
     * Set in onCreate, falling back to "CARTAO_CREDITO" when the extra is missing. "CARTAO_DEBITO"
     * and "CARTAO_CREDITO" get their own length filter and card-type label. Any value other than
     * "CARTAO_CREDITO" skips the save-card question at confirmation.
     */
    private var paymentMethod:String = ""
    /**
     * Never null after onCreate, because getLongExtra returns 0 when the "cartao_id" extra is
     * absent.
     */
    private var cardId: Long? = null
    private var isStandalone = false
    /**
     * Stays 0.0 until the getPaymentMethod callback in getCreditCardMinimumValue fills it.
     * invalidCard passes it to BuyValueActivity as "min_credit_card_value".
     */
    private var minCreditCardValue: Double = 0.0

    /**
     * Flag that determines whether the card is being updated or created.
     */
    private var updateCard = false

    // spinner values
    private val spinnerStateValues = listOf(
            "Escolha um estado",
            "Acre - AC",
            "Alagoas - AL",
            "Amapá - AP",
            "Amazonas - AM",
            "Bahia - BA",
            "Ceará - CE",
            "Distrito Federal - DF",
            "Espírito Santo - ES",
            "Goiás - GO",
            "Maranhão - MA",
            "Mato Grosso - MT",
            "Mato Grosso do Sul - MS",
            "Minas Gerais - MG",
            "Pará - PA",
            "Paraíba - PB",
            "Paraná - PR",
            "Pernambuco - PE",
            "Piauí - PI",
            "Rio de Janeiro - RJ",
            "Rio Grande do Norte - RN",
            "Rio Grande do Sul - RS",
            "Rondônia - RO",
            "Roraima - RR",
            "Santa Catarina - SC",
            "São Paulo - SP",
            "Sergipe - SE",
            "Tocantins - TO")

    /**
     * Kept in a field so its own buttons and onDestroy can dismiss it. Each invalidCard call
     * replaces it with a new dialog.
     */
    private var validationDialog: AlertDialog? = null


    /**
     * Holds the reference of the card presenter.
     */
    internal val mPresenter = CardAddContract.Presenter.createPresenter(this)

    /**
     * The order matters. binding must exist before any field is touched, and paymentMethod must be
     * read before the filters are chosen and before requestCardBrands. The card-field builders run
     * before the CEP, state and confirm builders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cardId = intent.getLongExtra("cartao_id", 0)
        println("Test -> ${intent.getLongExtra("cartao_id", 0)}")
        cardNumber = intent.getStringExtra("ultimos_digitos")
        cardName = intent.getStringExtra("nome")
        cardExpiration = intent.getStringExtra("data_expiracao")
        // Update mode below needs all four string extras. The cardId check adds nothing, since
        // cardId is never null here.
        cardFlag = intent.getStringExtra("bandeira")

        // check if has some data passed to activity (in the case is updating an existing card)
        if (cardId != null && cardNumber != null && cardName != null && cardExpiration != null && cardFlag != null) {
            updateCard = true
            println("Updating card with ID: $cardId, Number: $cardNumber, Name: $cardName, Expiration: $cardExpiration, Flag: $cardFlag")

            // fill card data on the fields
            binding.etCardNumber.setText(cardNumber)
            binding.etCardName.setText(cardName)

            cardExpiration?.let {
                // Expects a value with one slash and keeps the last two characters after it. So a
                // four-digit year shows as MM/YY, and a value without a slash makes date[1] throw.
                val date = it.split("/")
                val month = date[0]
                val year = date[1].takeLast(2)
                val formattedDate = "$month/$year"
                binding.etCardExpiration.setText(formattedDate)
            }

            // load card logo
            val cardLogoRes = CartaoCreditoSalvo.getCartaoAddBandeiraResource(cardFlag ?: "")
            // A resource id of 0 is treated as "no logo". INVISIBLE, unlike GONE, keeps the
            // image's layout space so the field does not shift.
            if (cardLogoRes != 0) {
                binding.imgCardLogo.setImageResource(cardLogoRes)
                binding.imgCardLogo.visibility = View.VISIBLE
            } else {
                binding.imgCardLogo.visibility = View.INVISIBLE
            }

            // prevent user from modify these data
            binding.etCardNumber.isEnabled = false
            binding.etCardName.isEnabled = false
            binding.etCardExpiration.isEnabled = false

            // In update mode only the code field gets a listener. The number field has no brand
            // watcher, so brand stays null and returnCardData takes the stored cardFlag instead.
            buildCardCodeEditText()
        } else {
            // build editText for entering card data (if user are creating a new card)
            buildCardNumberEditText()
            buildCardCodeEditText()
            buildCardNameEditText()
            buildCardExpirationEditText()
        }

        buildSupportActionBar(R.string.title_activity_card_add, true)

        paymentMethod = intent.getStringExtra("metodo_pagamento") ?: "CARTAO_CREDITO"

        // check if the activity was opened in standalone mode (just to save the card)
        isStandalone = (intent.action == ACTION_STANDALONE)

        // Each branch appends a LengthFilter to the field's existing filters rather than replacing
        // them. The limit applies to the formatted text, so the spaces the number watcher inserts
        // count toward it. Payment methods other than these two get no extra length limit.
        if (paymentMethod == "CARTAO_DEBITO") {
            // A missing "bank" extra yields resource 0 for the logo, yet the logo view is still
            // made visible.
            val bank : Bank? = intent.getParcelableExtra("bank")
            binding.imgCardBankLogo.setImageResource(bank?.bankLogo ?: 0)
            binding.imgCardBankLogo.visibility = View.VISIBLE

            // change card type label
            binding.tvCardType.text = getString(R.string.debit)

            // use same card mask length for all card flags to debit
            binding.etCardNumber.filters = binding.etCardNumber.filters + InputFilter.LengthFilter(23)
        }
        else if (paymentMethod == "CARTAO_CREDITO") {
            binding.tvCardType.text = getString(R.string.credit)

            // use same card mask length for all card flags to credit
            binding.etCardNumber.filters = binding.etCardNumber.filters + InputFilter.LengthFilter(19)
        }

        // cardBrandsRequested is the matching callback and does nothing in this activity.
        mPresenter.requestCardBrands(paymentMethod)
        // The minimum value arrives through a callback, so it may still be 0.0 if invalidCard's
        // "validate now" button is pressed first.
        getCreditCardMinimumValue()

        // build CEP edit text behaviour
        buildCepEditText()
        // build spinner state
        buildStateSpinner()

        // Built last, so its click handler can rely on every listener and the spinner adapter
        // being in place.
        buildConfirmButton()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still on screen when the activity is destroyed, so its window is not
        // left attached to a finished activity.
        if (validationDialog != null && validationDialog!!.isShowing ) {
            validationDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the card-validation BuyValueActivity are handled. A cancel that
        // carries no data intent leaves this screen open unchanged.
        if (requestCode == RC_BUY_CREDIT_VALIDATION) {
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                // handle card data returned from BuyValueActivity
                val updatedCard = CartaoCreditoSalvo()
                // Rebuilds the card from the returned extras. valido defaults to false when the
                // extra is missing, so returnCardDataStandalone's valido!! cannot fail on this
                // path.
                updatedCard.id = data.getLongExtra("cartao_id", 0)
                updatedCard.bandeira = data.getStringExtra("bandeira")
                updatedCard.ultimosDigitos = data.getStringExtra("ultimos_digitos")
                updatedCard.dataExpiracao = data.getStringExtra("data_expiracao")
                updatedCard.valido = data.getBooleanExtra("valido", false)

                // return the updated card data
                returnCardDataStandalone(updatedCard)
            } else if (resultCode == RESULT_OK) {
                // user purchased credit, now go back to the start screen
                val resultIntent = Intent()
                // Passes the show_start_screen flag back with RESULT_OK for the calling activity
                // to act on, then closes this screen.
                resultIntent.putExtra("show_start_screen", true)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }


    /**
     * Shows the error text on the field's layout and an exclamation icon at the field's end.
     * description is not used. CardFields.STATE and any other value fall into else and show
     * nothing, which is why buildConfirmButton checks the spinner position separately.
     */
    override fun invalidField(field: CardFields, description: DescriptionError?) {
        // Loaded once per call and shared by whichever branch runs.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_exclamation, null)

        when( field ) {
            CardFields.CEP -> {
                binding.etCepLayout.error = getString(R.string.invalid_cep)
               binding.etCep.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.CITY -> {
                binding.etCityLayout.error = getString(R.string.invalid_city)
                 binding.etCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.ADDRESS -> {
                binding.etFullAddressLayout.error = getString(R.string.invalid_address)
                binding.etFullAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.ADDRESS_NUMBER -> {
                binding.etNumberAddressLayout.error = getString(R.string.invalid_address_number)
                binding.etNumberAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.ADDRESS_NEIGHBORHOOD -> {
                binding.etAddressNeighborhoodLayout.error = getString(R.string.invalid_address_neighborhood)
                binding.etAddressNeighborhood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.NUMBER -> {
                binding.etCardNumberLayout.error = getString(R.string.invalid_card_number)
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.CODE -> {
                binding.etCardCodeLayout.error = getString(R.string.invalid_cvv)
                binding.etCardCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.NAME -> {
                binding.etCardNameLayout.error = getString(R.string.invalid_name)
                binding.etCardName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            CardFields.EXPIRATION -> {
                binding.etCardExpirationLayout.error = getString(R.string.invalid_expiration)
                binding.etCardExpiration.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            else -> {}
        }
    }

    /**
     * Mirrors invalidField: clears the layout's error and removes the end icon. buildConfirmButton
     * reads these error texts to decide which field to focus.
     */
    override fun fieldSucceeded(field: CardFields) {
        when( field ) {
            CardFields.CEP -> {
                binding.etCepLayout.error = null
                binding.etCep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.CITY -> {
                binding.etCityLayout.error = null
                binding.etCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.ADDRESS -> {
                binding.etFullAddressLayout.error = null
                binding.etFullAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.ADDRESS_NUMBER -> {
                binding.etNumberAddressLayout.error = null
                binding.etNumberAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.ADDRESS_NEIGHBORHOOD -> {
                binding.etAddressNeighborhoodLayout.error = null
                binding.etAddressNeighborhood.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.NUMBER -> {
                binding.etCardNumberLayout.error = null
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.CODE -> {
                binding.etCardCodeLayout.error = null
                binding.etCardCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.NAME -> {
                binding.etCardNameLayout.error = null
                binding.etCardName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            CardFields.EXPIRATION -> {
                binding.etCardExpirationLayout.error = null
                binding.etCardExpiration.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {}
        }
    }

    /**
     * Gets the result of checkCardBrand, which the number watcher calls on each text change.
     */
    override fun cardBrandChecked(brand: BandeiraCartao?) {
        if (brand == null) {
            // if user entered more than 6 digits and no card brand found, display an error icon
            if (binding.etCardNumber.text.toString().length > 6) {
                binding.imgCardLogo.setImageResource(R.drawable.ic_report_problem)
                binding.imgCardLogo.visibility = View.VISIBLE
            }
            else {
                binding.imgCardLogo.visibility = View.INVISIBLE
            }
        }
        else {
            // display card logo
            val cardLogoRes = CartaoCreditoSalvo.getCartaoAddBandeiraResource(brand.id)
            binding.imgCardLogo.setImageResource(cardLogoRes)
            binding.imgCardLogo.visibility = View.VISIBLE
            // Stored only when a brand is found. A later null result leaves the last found brand
            // in place, and returnCardData's non-update branch runs only when brand is non-null.
            this.brand = brand
        }
    }

    /**
     * Hides the progress shown by saveCard. Outside standalone mode it calls returnCardData(true),
     * which produces a result only in update mode or when a brand was found.
     */
    override fun cardSaved(card: CartaoCreditoSalvo?) {
        Dialog.hideProgressDialog()

        if (isStandalone) {
            // return the saved card to the activity who started this one
            returnCardDataStandalone(card)
        } else {
            // return card data to the activity who started this one
            returnCardData(true)
        }
    }

    /**
     * The progress dialog is hidden before any message appears. A null error, or one with no
     * branch here, only hides the progress.
     */
    override fun showError(error: Error?) {
        Dialog.hideProgressDialog()

        when( error ) {
            Error.INVALID_PARAMETERS -> {
                val dialog = Dialog.alertOk(this, R.string.invalid_parameters, R.drawable.ic_dialog_warn)
                dialog.show()
            }
            Error.REGISTRATION_BLOCKED -> {
                val dialog = Dialog.alertOk(this, R.string.registration_blocked_error, R.drawable.ic_dialog_warn)
                dialog.show()
            }
            Error.CANNOT_VALIDATE -> {
                val dialog = Dialog.alertOk(this, R.string.cannot_validate_card_error, R.drawable.ic_dialog_warn)
                dialog.show()
            }
            Error.UNEXPECTED -> {
                val dialog = Dialog.alertOk(this, R.string.mensagem_erro_inesperado, R.drawable.ic_dialog_warn)
                dialog.show()
            }
            Error.NETWORK -> {
                Dialog.showConnectionFailedMessage(this)
            }
            Error.INVALID_DATA -> {
                val dialog = Dialog.alertOk(this, R.string.invalid_data, R.drawable.ic_dialog_warn)
                dialog.show()
            }
            Error.CEP_NOT_FOUND -> {
                // On an unknown CEP the user fills the address manually. The state spinner and the
                // city, address, neighborhood and number fields are reset and then opened for
                // editing.
                Dialog.alert(this, R.string.cep_not_found, R.drawable.ic_dialog_warn)
                        .setPositiveButton(R.string.ok) { _, _ ->

                            buildStateSpinner()

                            // buildStateSpinner above has already reset the spinner to the
                            // placeholder and disabled it. The spinner is enabled again only after
                            // the field builders, so this order must be kept.
                            binding.etCity.setText(null)
                            binding.etFullAddress.setText(null)
                            binding.etAddressNeighborhood.setText(null)
                            binding.etNumberAddress.setText(null)

                            // build the editTexts
                            buildCityEditText()
                            buildAddressEditText()
                            buildAddressNeighborhoodEditText()
                            buildAddressNumberEditText()

                            // enables spinner state
                            binding.spinnerState.isEnabled = true

                        }
                        .show()
            }
            else -> {}
        }
    }

    /**
     * Shown when a saved card could not be validated. It hides the progress and offers three
     * choices: validate now through a purchase, return the card as it is, or delete it and correct
     * the data.
     */
    override fun invalidCard(card: CartaoCreditoSalvo?) {
        Dialog.hideProgressDialog()

        // Not cancelable, so the user must leave through one of the three buttons, and each of
        // them dismisses it first.
        validationDialog = AlertDialog
                .Builder(this)
                .setCancelable(false)
                .create()

        val dialogBinding = DialogCartaoInvalidoBinding.inflate(layoutInflater)

        // create a view with the dialog layout
        val layout = dialogBinding.root

        val btnValidateNow = dialogBinding.btnValidateNow
        // Validation needs a selected prefecture. An id of 0 means none, and then this screen
        // returns to the start screen instead of opening BuyValueActivity.
        btnValidateNow.setOnClickListener {

            // dismiss current alert dialog
            validationDialog?.dismiss()

            // check if user has selected a prefecture
            if (ConfiguracaoHelper.getPrefeituraSelecionadaId() == 0L) {
                // no prefecture, inform and finish card add activity
                Dialog.alertOk(this@CardAddActivity, R.string.cannot_validate_card_select_prefecture, R.drawable.ic_dialog_warn)
                        .setTitle(R.string.attention)
                        .setPositiveButton(R.string.ok) { _, _ ->

                            // force back to home to force user to select a prefecture
                            val resultIntent = Intent()
                            // Uses the same show_start_screen result that onActivityResult sends
                            // after a purchase.
                            resultIntent.putExtra("show_start_screen", true)
                            setResult(RESULT_OK, resultIntent)
                            finish()

                        }
                        .setCancelable(false)
                        .show()
            } else {
                // open BuyValueActivity passing card data to validate the card
                val intent = Intent(this@CardAddActivity, BuyValueActivity::class.java).apply {
                    // The saved card's fields travel as extras. A null card puts null values, and
                    // the minimum credit value comes from getCreditCardMinimumValue.
                    putExtra("bypass_card", true)
                    putExtra("cartao_id", card?.id)
                    putExtra("cartao_cvv", card?.ultimosDigitos)
                    putExtra("bandeira", card?.bandeira)
                    putExtra("data_expiracao", card?.dataExpiracao)
                    putExtra("valido", card?.valido)
                    putExtra("credit_card_only_operation", true)
                    putExtra("min_credit_card_value", minCreditCardValue)
                }
                // Its result returns to onActivityResult under RC_BUY_CREDIT_VALIDATION.
                startActivityForResult(intent, RC_BUY_CREDIT_VALIDATION)
            }
        }

        val btnValidateLater = dialogBinding.btnValidateLater
        // Returns the invalid card unchanged; returnCardDataStandalone does nothing if card is
        // null.
        btnValidateLater.setOnClickListener {
            // dismiss the current alert dialog
            validationDialog?.dismiss()

            // return the card anyway and let the activity which called CardAddActivity handle the case
            returnCardDataStandalone(card)
        }

        val btnFixData = dialogBinding.btnFixData
        // Deletes the just-saved card so the user can correct the data and confirm again.
        // cardDeleted hides the progress shown here.
        btnFixData.setOnClickListener {
            // dismiss current alert
            validationDialog?.dismiss()

            // With a null card the dialog just closes and nothing is deleted.
            if (card != null) {
                Dialog.showProgressDialog(this@CardAddActivity)
                mPresenter.requestDeleteCard(card.id)
            }
        }

        // finally, set the custom view and show whole dialog
        validationDialog?.setView(layout)
        validationDialog?.show()
    }

    /**
     * On success nothing else happens: the form keeps its contents for correction. On failure a
     * generic error is shown.
     */
    override fun cardDeleted(success: Boolean) {
        Dialog.hideProgressDialog()

        if (!success) {
            Dialog.alertOk(this, R.string.mensagem_erro_inesperado, R.drawable.ic_dialog_warn).show()
        } // else, user can fix his card data
    }

    override fun cardBrandsRequested() {
    }

    /**
     * Fills the address from the CEP lookup and hides the progress. The state spinner keeps its
     * disabled state, so the state comes from the lookup; only the CEP_NOT_FOUND path in showError
     * enables the spinner.
     */
    override fun cepRequested(cep: CepService.CepResponse) {
        Dialog.hideProgressDialog()

        // update spinner and editText
        binding.spinnerState.apply {
            // Matches the lookup's state description against the spinner entries, ignoring case.
            // indexOfFirst gives -1 when no entry matches.
            setSelection(spinnerStateValues.indexOfFirst { it.equals(cep.getEstadoDescricao(), true) })
        }
        binding.etCity.setText(cep.cidade)
        binding.etFullAddress.setText(cep.logradouro)
        binding.etAddressNeighborhood.setText(cep.bairro)

        // build the editTexts
        buildCityEditText()
        // These builders enable the fields. In this file they are called only after a CEP outcome
        // (here and in showError), so the address fields open only after a CEP has been looked up.
        buildAddressEditText()
        buildAddressNeighborhoodEditText()
        buildAddressNumberEditText()
    }

    /**
     * Validates the CEP when focus leaves and clears its error when focus returns. The text
     * watcher gets its own state holders and the mask pattern.
     */
    private fun buildCepEditText() {

        // Ref holders give the watcher mutable state that persists between its calls. old starts
        // as an empty string and postal at its default.
        val postal = Ref.BooleanRef()
        val old = Ref.ObjectRef<String>()
        old.element = ""

        binding.etCep.apply {

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.CEP, binding.etCep.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCepLayout.error = null
                    // erase error icon
                    binding.etCep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            // The mask's "." and "-" separators are the characters returnCardData and saveCard
            // strip from the CEP before sending it.
            addTextChangedListener(CepTextWatcher(old, postal, "##.###-###", this@CardAddActivity))
        }
    }

    /**
     * Runs in onCreate and again on CEP_NOT_FOUND. Each call installs a fresh adapter over
     * spinnerStateValues, whose entry 0 is the "choose a state" placeholder, and leaves the
     * spinner disabled.
     */
    private fun buildStateSpinner() {
        // state
        val adapterState = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerStateValues)
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.apply {
            val spinner : Spinner = this
            isEnabled = false
            setSelection(0)
            adapter = adapterState

            // On focus loss the state is validated with the spinner's view id. The confirm button
            // validates the selected position instead.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.STATE, spinner.id.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etStateLayout.error = null

                }            }
        }
    }

    /**
     * Enables the city field and wires validation on focus loss and error clearing on focus gain.
     */
    private fun buildCityEditText() {
        binding.etCity.apply {

            isEnabled = true

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.CITY, binding.etCity.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCityLayout.error = null
                    // erase error icon
                    binding.etCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Same pattern as buildCityEditText for the street address field.
     */
    private fun buildAddressEditText() {
        binding.etFullAddress.apply {
            isEnabled = true

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.ADDRESS, binding.etFullAddress.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etFullAddressLayout.error = null
                    // erase error icon
                    binding.etFullAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Same pattern for the address number field, which cepRequested does not fill.
     */
    private fun buildAddressNumberEditText() {
        binding.etNumberAddress.apply {
            isEnabled = true

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.ADDRESS_NUMBER, binding.etNumberAddress.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etNumberAddressLayout.error = null
                    // erase error icon
                    binding.etNumberAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Same pattern for the neighborhood field.
     */
    private fun buildAddressNeighborhoodEditText() {
        binding.etAddressNeighborhood.apply {
            isEnabled = true

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.ADDRESS_NEIGHBORHOOD, binding.etAddressNeighborhood.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etAddressNeighborhoodLayout.error = null
                    // erase error icon
                    binding.etAddressNeighborhood.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Used only for a new card. It takes focus and opens the keyboard, validates with
     * paymentMethod on focus loss, formats the digits into groups of four, and asks the presenter
     * for the brand on each change.
     */
    private fun buildCardNumberEditText() {

        binding.etCardNumber.apply{
            requestFocus()
            KeyboardUtil.showSoftInputWindow(this)

            // paymentMethod is passed so the presenter can judge the number for debit or credit.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.NUMBER, binding.etCardNumber.text.toString(), paymentMethod)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCardNumberLayout.error = null
                    // erase error icon
                    binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            // Insertions and deletions on the Editable inside afterTextChanged fire this watcher
            // again. Both passes leave already formatted text unchanged, so the repeated calls
            // settle.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                    // First pass: keep a space only at index 4, 9, 14… and only when it is not the
                    // last character. Any other space is deleted.
                    var i = 0
                    while (i < s.length) {
                        if (' ' == s[i]) {
                            // In "1234 5678", index 4 satisfies (4+1)%5==0 and is kept. A trailing
                            // space such as the one in "1234 " is removed, so deleting a digit
                            // also drops the space before it.
                            if ((i + 1) % 5 == 0 && i + 1 != s.length) {
                                // its ok, its spacing, do nothing
                            } else {
                                // misplaced space, remove it
                                s.delete(i, i + 1)
                                // Skips i++ because the next character has just moved into index
                                // i.
                                continue
                            }
                        }
                        i++
                    }

                    // add dividers after each 4 digits
                    i = 4
                    // Second pass: at index 4, 9, 14… a digit means a separator is missing, so a
                    // space is inserted there. Typing a fifth digit turns "12345" into "1234 5".
                    while (i < s.length) {
                        if ("0123456789".indexOf(s[i]) >= 0) s.insert(i, " ")
                        i += 5
                    }

                }

                // Spaces are stripped so the presenter sees digits only. cardBrandChecked receives
                // the result.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // check card brand on each new char
                    mPresenter.checkCardBrand(s.toString().replace("\\s+".toRegex(), ""))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
            })
        }
    }

    /**
     * Built in both modes, since the security code is the one card field entered for an existing
     * card.
     */
    private fun buildCardCodeEditText() {
        binding.etCardCode.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field, validate data
                    mPresenter.validateField(CardFields.CODE, binding.etCardCode.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCardCodeLayout.error = null
                    // erase error icon
                    binding.etCardCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Normalizes the holder name when focus leaves, writes it back to the field, and validates the
     * normalized text.
     */
    private fun buildCardNameEditText() {
        binding.etCardName.apply {
            // validate data in the card name while user is out of the field
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {

                    // removes accents, trim the name and replace multiple spaces by space
                    var cardName = Normalizer.normalize(this.text.toString(), Normalizer.Form.NFD)
                    // NFD splits accented letters into base letter plus mark, and removing
                    // non-ASCII drops the marks. Trimming and collapsing whitespace come first, so
                    // "  conceição  maria " becomes "CONCEICAO MARIA".
                    cardName = cardName.trim()
                                        .replace("\\s+".toRegex(), " ")
                                        .replace("[^\\p{ASCII}]".toRegex(), "")
                                        .uppercase(Locale.getDefault())

                    // display edited card name
                    this.setText(cardName)

                    mPresenter.validateField(CardFields.NAME, cardName, null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCardNameLayout.error = null
                    // erase error icon
                    binding.etCardName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    private fun buildCardExpirationEditText() {
        binding.etCardExpiration.apply {
            // validate data
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // user has left this field
                    mPresenter.validateField(CardFields.EXPIRATION, binding.etCardExpiration.text.toString(), null)
                } else {
                    // user has entered this field again, clear the warnings
                    binding.etCardExpirationLayout.error = null
                    // erase error icon
                    binding.etCardExpiration.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            // Validates on focus loss and clears errors on focus gain. Changes to the text go to
            // CardExpirationWatcher.
            addTextChangedListener(CardExpirationWatcher())
        }
    }

    /**
     * Validates every field again, focuses the first one with an error in a fixed order, requires
     * a chosen state, and then picks the result path by mode.
     */
    private fun buildConfirmButton() {
        binding.btnConfirm.setOnClickListener {

            // card number, name and expiration are only editable for a new card
            if (!updateCard) {
                // remove accents from card name, apply 'trim' on it, replace multiple spaces by
                // space and make it upper case
                binding.etCardName.apply {
                    // Repeats the focus-loss normalization, because the user can press confirm
                    // while still in the name field and its listener would not have run yet.
                    val cardName =  Normalizer.normalize(text.toString(), Normalizer.Form.NFD)
                            .trim()
                            .replace("\\s+".toRegex(), " ")
                            .replace("[^\\p{ASCII}]".toRegex(), "")
                            .uppercase(Locale.getDefault())
                    setText(cardName)
                }


                // check fields
                mPresenter.validateField(CardFields.NUMBER, binding.etCardNumber.text.toString(), paymentMethod)
                // Number, name and expiry are skipped in update mode, because their fields are
                // disabled and hold the stored values.
                mPresenter.validateField(CardFields.NAME, binding.etCardName.text.toString().trim() , null)
                mPresenter.validateField(CardFields.EXPIRATION, binding.etCardExpiration.text.toString(), null)
            }

            mPresenter.validateField(CardFields.CODE, binding.etCardCode.text.toString(), null)

            // The error checks below read the layouts' error texts right after these calls. They
            // reflect this round's validation only if the presenter reports back through
            // invalidField or fieldSucceeded before those lines run.
            mPresenter.validateField(CardFields.CEP, binding.etCep.text.toString(), null)
            mPresenter.validateField(CardFields.STATE, binding.spinnerState.selectedItemPosition.toString(), null)
            mPresenter.validateField(CardFields.CITY, binding.etCity.text.toString(), null)
            mPresenter.validateField(CardFields.ADDRESS, binding.etFullAddress.text.toString(), null)
            mPresenter.validateField(CardFields.ADDRESS_NUMBER, binding.etNumberAddress.text.toString(), null)
            mPresenter.validateField(CardFields.ADDRESS_NEIGHBORHOOD, binding.etAddressNeighborhood.text.toString(), null)

            // warn first field with error
            if (binding.etCardNumberLayout.error != null)
                // The focus order follows the form: card number, code, name, expiry, then CEP,
                // state, city, address, number and neighborhood.
                binding.etCardNumberLayout.requestFocus()
            else if (binding.etCardCodeLayout.error != null)
                binding.etCardCodeLayout.requestFocus()
            else if (binding.etCardNameLayout.error != null)
                binding.etCardNameLayout.requestFocus()
            else if (binding.etCardExpirationLayout.error != null)
                binding.etCardExpirationLayout.requestFocus()
            else if (binding.etCepLayout.error != null)
                binding.etCepLayout.requestFocus()
            else if (binding.etStateLayout.error != null)
                binding.etStateLayout.requestFocus()
            else if (binding.etCityLayout.error != null)
                binding.etCityLayout.requestFocus()
            else if (binding.etFullAddressLayout.error != null)
                binding.etFullAddressLayout.requestFocus()
            else if (binding.etNumberAddressLayout.error != null)
                binding.etNumberAddress.requestFocus()
            else if (binding.etAddressNeighborhoodLayout.error != null)
                binding.etAddressNeighborhood.requestFocus()
            else if (binding.spinnerState.selectedItemPosition == 0)
                // invalidField has no STATE branch, so an unchosen state (the placeholder at
                // position 0) is caught here instead.
                Dialog.toast(this, java.lang.String.format("Estado obrigatório"))
            else {
                // Reached only when no layout shows an error and a state is chosen.
                KeyboardUtil.hideSoftInputWindow(binding.etCardExpiration)
                // Update mode returns at once. Standalone mode saves through the presenter. Credit
                // asks whether to save the card, and any other payment method returns without
                // saving.
                if (updateCard) {
                    returnCardData(false)
                } else if (isStandalone) {
                    // validates the card
                    saveCard()
                } else if (paymentMethod == "CARTAO_CREDITO") {
                    // show save card dialog
                    showSaveCardDialog()
                } else {
                    // debit card
                    returnCardData(false)
                }
            }
        }
    }

    /**
     * Return the validated data to the activity who started CardAddActivity
     */
    private fun returnCardData(saveCard: Boolean) {

        // Builds the result as individual extras plus a Cartao with its BillingAddress. Update
        // mode uses the stored brand and expiry. A new card uses the detected brand and the typed
        // expiry. With no update and no brand, nothing is returned and the screen stays open.
        val intent = Intent()

        // In update mode the number field holds the stored "ultimos_digitos" extra, so this is
        // those digits rather than a full card number.
        val cardNumber = binding.etCardNumber.text.toString().replace("\\s+".toRegex(), "")
        val cardVerificationCode = binding.etCardCode.text.toString()
        var cardName= binding.etCardName.text.toString()
        val cardValidate = binding.etCardExpiration.text.toString()
        // Needs at least four characters, otherwise substring throws.
        val cardLastDigits = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        // Turns the masked CEP into digits only by removing the mask's "-" and ".".
        val cardBillingCep = binding.etCep.text.toString().replace("-", "").replace(".", "")
        // Takes the text after the last " - ", so "São Paulo - SP" gives "SP". The placeholder has
        // no separator, but confirmation never gets here with it selected.
        val cardBillingState = binding.spinnerState.selectedItem.toString().split(" - ").last().trim()
        val cardBillingCity = binding.etCity.text.toString()
        val cardBillingAddress = binding.etFullAddress.text.toString()
        val cardBillingAddressNumber = binding.etNumberAddress.text.toString()
        val cardBillingAddressNeighborhood = binding.etAddressNeighborhood.text.toString()

        if (updateCard) {

            // Uses the stored expiry, not the two-digit form shown in the field. The year extra is
            // whatever follows the slash, and a part that is not a number makes toInt throw.
            val cDate = cardExpiration!!.split("/")

            intent.putExtra("cartao_bandeira", cardFlag!!)
            intent.putExtra("cartao_numero", cardNumber)
            intent.putExtra("cartao_ultimos_digitos", cardLastDigits)
            intent.putExtra("cartao_data_expiracao", cardExpiration)
            intent.putExtra("expiracao_cartao_mes", cDate[0].toInt())
            intent.putExtra("expiracao_cartao_ano", cDate[1].toInt())
            intent.putExtra("cartao_id", cardId)
            intent.putExtra("cartao_cvv", cardVerificationCode)
            intent.putExtra("cartao_titular", cardName)
            // In this branch the salvar_cartao extra is fixed to true, while cartao.isSalvar below
            // takes the saveCard argument.
            intent.putExtra("salvar_cartao", true)
            intent.putExtra("ultimos_quatro_digitos_cartao", cardLastDigits)
            intent.putExtra("ultimos_digitos", cardLastDigits)
            intent.putExtra("update_card", true)
            intent.putExtra("cep", cardBillingCep)
            intent.putExtra("estado", cardBillingState)
            intent.putExtra("pais", "BR")
            intent.putExtra("cidade", cardBillingCity)
            intent.putExtra("endereco", cardBillingAddress)
            intent.putExtra("endereco_numero", cardBillingAddressNumber)
            intent.putExtra("endereco_bairro", cardBillingAddressNeighborhood)

            //card
            val cartao = Cartao()
            // Cartao and BillingAddress repeat the same values as the flat extras and travel under
            // the "cartao" extra.
            val billingAddress = BillingAddress()
            cartao.bandeira = cardFlag!!
            cartao.numero = cardNumber
            cartao.ultimosDigitos = cardLastDigits
            cartao.dataExpiracao = cardValidate
            cartao.cvv = cardVerificationCode
            cartao.titular = cardName
            cartao.isSalvar = saveCard

            // Billing Address for Card
            billingAddress.cep = cardBillingCep
            billingAddress.state = cardBillingState
            billingAddress.country = "BR"
            billingAddress.city = cardBillingCity
            billingAddress.address = cardBillingAddress
            billingAddress.addressNumber = cardBillingAddressNumber
            billingAddress.addressNeighborhood = cardBillingAddressNeighborhood

            cartao.billingAddress = billingAddress
            intent.putExtra("cartao", cartao)
            intent.putExtra("bandeira", cartao.bandeira)
            intent.putExtra("metodo_pagamento", paymentMethod);


            setResult(RESULT_OK, intent)
            finish()

        } else if (brand != null) {

            // The typed expiry is split on "/". Month and year go out as ints exactly as typed,
            // and a part that is not a number makes toInt throw.
            val cDate = cardValidate.split("/")

            // The brand id found during typing is used as the card flag.
            intent.putExtra("cartao_bandeira", brand!!.id)
            intent.putExtra("cartao_numero", cardNumber)
            intent.putExtra("cartao_ultimos_digitos", cardLastDigits)
            intent.putExtra("cartao_data_expiracao", cardValidate)
            intent.putExtra("expiracao_cartao_mes", cDate[0].toInt())
            intent.putExtra("expiracao_cartao_ano", cDate[1].toInt())
            intent.putExtra("cartao_cvv", cardVerificationCode)
            intent.putExtra("cartao_titular", cardName)
            intent.putExtra("salvar_cartao", saveCard)
            intent.putExtra("ultimos_quatro_digitos_cartao", cardLastDigits)
            intent.putExtra("ultimos_digitos", cardLastDigits)
            intent.putExtra("cep", cardBillingCep)
            intent.putExtra("estado", cardBillingState)
            intent.putExtra("pais", "BR")
            intent.putExtra("cidade", cardBillingCity)
            intent.putExtra("endereco", cardBillingAddress)
            intent.putExtra("endereco_numero", cardBillingAddressNumber)
            intent.putExtra("endereco_bairro", cardBillingAddressNeighborhood)
            // Only this branch marks possui_billing.
            intent.putExtra("possui_billing", true)



            //card
            val cartao = Cartao()
            val billingAddress = BillingAddress()
            cartao.bandeira = brand!!.id
            cartao.numero = cardNumber
            cartao.ultimosDigitos = cardLastDigits
            cartao.dataExpiracao = cardValidate
            cartao.cvv = cardVerificationCode
            cartao.titular = cardName
            cartao.isSalvar = saveCard

            // Billing Address for Card
            billingAddress.cep = cardBillingCep
            billingAddress.state = cardBillingState
            billingAddress.country = "BR"
            billingAddress.city = cardBillingCity
            billingAddress.address = cardBillingAddress
            billingAddress.addressNumber = cardBillingAddressNumber
            billingAddress.addressNeighborhood = cardBillingAddressNeighborhood

            cartao.billingAddress = billingAddress
            intent.putExtra("cartao", cartao)
            intent.putExtra("bandeira", cartao.bandeira)
            intent.putExtra("metodo_pagamento", paymentMethod)


            // RESULT_OK and finish happen only here or in the update branch, so a missing brand
            // leaves the activity open without any message.
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    // return card data only for standalone mode
    private fun returnCardDataStandalone(card: CartaoCreditoSalvo?) {
        // A null card produces no result and leaves the activity open.
        card?.let {
            val resultIntent = Intent().apply {
                putExtra("cartao_id", it.id)
                putExtra("bandeira", it.bandeira)
                putExtra("ultimos_digitos", it.ultimosDigitos)
                putExtra("data_expiracao", it.dataExpiracao)
                // Throws if valido is null. The path through onActivityResult always sets it, but
                // cards from cardSaved or invalidCard come from the presenter.
                putExtra("valido", it.valido!!)
            }

            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Both answers return the card data and differ only in the saveCard flag.
     */
    private fun showSaveCardDialog() {
        Dialog.alert(this, R.string.message_save_card, R.drawable.ic_dialog_check)
                .setPositiveButton(R.string.yes) { _, _ -> returnCardData(true) }
                .setNegativeButton(R.string.no) { _, _ -> returnCardData(false) }
                .show()
    }

    /**
     * Shows progress and hands the form data to the presenter. cardSaved, invalidCard or showError
     * hides the progress again.
     */
    private fun saveCard() {
        Dialog.showProgressDialog(this)

        // Spaces added by the number watcher are removed before the number is sent.
        val cardNumber = binding.etCardNumber.text.toString().replace("\\s+".toRegex(), "")
        val cardVerificationCode = binding.etCardCode.text.toString()
        val cardName = binding.etCardName.text.toString()
        val cardValidate = binding.etCardExpiration.text.toString()

        // Billing Address for Card
        val billingAddress = BillingAddress().apply {
            // Same CEP cleanup as in returnCardData.
            cep = binding.etCep.text.toString().replace("-", "").replace(".", "")
            country = "BR"
            city = binding.etCity.text.toString()
            address = binding.etFullAddress.text.toString()
            addressNumber = binding.etNumberAddress.text.toString()
            addressNeighborhood = binding.etAddressNeighborhood.text.toString()
        }

        // The presenter answers through cardSaved, invalidCard or showError.
        mPresenter.requestSaveCard(cardNumber, cardVerificationCode, cardName, cardValidate, billingAddress)
    }

    /**
     * Finds the "CARTAO_CREDITO" entry among the presenter's payment methods and keeps its minimum
     * value. If the entry is missing or has no minimum, the value is 0.
     */
    private fun getCreditCardMinimumValue() {
        mPresenter.getPaymentMethod { formaPagamento ->
            val minCreditCardValue = formaPagamento.find {  it: FormaPagamento -> it.id == "CARTAO_CREDITO" }?.valorMinimo ?: 0

            // Converted so that both the found value and the 0 fallback become the Double that
            // BuyValueActivity receives.
            this.minCreditCardValue = minCreditCardValue.toDouble()
        }
    }

}
