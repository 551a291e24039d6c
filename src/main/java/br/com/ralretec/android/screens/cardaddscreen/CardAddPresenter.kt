/*
 * Validates the fields of a card and billing-address form and passes network results back to the
 * screen. CardAddPresenter takes input from the view and either checks it locally or forwards it
 * to CardAddDataSource. It then turns each callback status into view calls such as fieldSucceeded,
 * invalidField, showError or a success callback. The presenter holds no state beyond the view and
 * the data source, and its network results arrive through callbacks. Status values not listed in a
 * when fall into empty else branches, so the view gets no call for them.
 */
package br.com.ralretec.android.screens.cardaddscreen

import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.BillingAddress
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.CardFields.*
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.DescriptionError.*
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.Error.*
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.PADate
import java.util.Calendar
import java.util.regex.Pattern

/**
 * The data source defaults to a new CardAddDataSource when none is passed in.
 */
class CardAddPresenter(
        private val view: CardAddContract.View,
        private val dataSource: CardAddDataSource = CardAddDataSource()
) : CardAddContract.Presenter {

    /**
     * paymentMethod is read only by the NUMBER branch. Fields without a branch reach the empty
     * else and get no view call.
     */
    override fun validateField(field: CardAddContract.CardFields, value: String, paymentMethod: String?) {
        when (field) {
            CEP -> {
                // Dashes and dots are stripped first, so "01310-100" becomes 8 digits and passes.
                // "1234-567" becomes 7 characters and gets CEP_LENGTH. Length is checked before
                // content, so a wrong-length value containing letters reports CEP_LENGTH, not
                // CEP_INVALID.
                val newValue = value.replace("-", "").replace(".", "")
                if (newValue.length != 8) {
                    view.invalidField(CEP, CEP_LENGTH)
                } else if (!Pattern.matches("^[0-9]{8}$", newValue)) {
                    view.invalidField(CEP, CEP_INVALID)
                } else {
                    view.fieldSucceeded(CEP)
                }
            }
            STATE -> {
                // "0" counts as no selection, just like an empty value.
                if (value.isEmpty() || value == "0") {
                    view.invalidField(STATE, STATE_INVALID)
                } else {
                    view.fieldSucceeded(STATE)
                }
            }
            CITY -> {
                // Only emptiness is checked here and in the address branches below, so a value of
                // spaces passes.
                if (value.isEmpty()) {
                    view.invalidField(CITY, CITY_INVALID)
                } else {
                    view.fieldSucceeded(CITY)
                }
            }
            ADDRESS -> {
                if (value.isEmpty()) {
                    view.invalidField(ADDRESS, ADDRESS_INVALID)
                } else {
                    view.fieldSucceeded(ADDRESS)
                }
            }
            ADDRESS_NUMBER -> {
                if (value.isEmpty()) {
                    view.invalidField(ADDRESS_NUMBER, ADDRESS_NUMBER_INVALID)
                } else {
                    view.fieldSucceeded(ADDRESS_NUMBER)
                }
            }
            ADDRESS_NEIGHBORHOOD -> {
                if (value.isEmpty()) {
                    view.invalidField(ADDRESS_NEIGHBORHOOD, ADDRESS_NEIGHBORHOOD_INVALID)
                } else {
                    view.fieldSucceeded(ADDRESS_NEIGHBORHOOD)
                }
            }
            NUMBER -> {
                // All whitespace is removed, so "4111 1111 1111 1111" counts as 16 characters. The
                // length rule counts characters and does not check that they are digits.
                val newValue = value.replace("\\s".toRegex(), "")
                // Credit cards take 14 to 16 digits, debit cards 13 to 19; any other payment method is rejected
                if (paymentMethod == "CARTAO_CREDITO" && (newValue.length < 14 || newValue.length > 16)  ||
                        paymentMethod != "CARTAO_CREDITO" && (paymentMethod != "CARTAO_DEBITO" || newValue.length < 13 || newValue.length > 19)) {
                    view.invalidField(NUMBER, NUMBER_INVALID)
                } else {
                    // A number passes only when the length rule holds and the brand lookup returns
                    // a card. A null result is reported as NUMBER_INVALID, and the outcome reaches
                    // the view from the data source callback.
                    dataSource.checkCardBrand(newValue) { cartao ->
                        if (cartao == null) {
                            view.invalidField(NUMBER, NUMBER_INVALID)
                        } else {
                            view.fieldSucceeded(NUMBER)
                        }
                    }
                }
            }
            CODE -> {
                // Only the length is checked, 3 or 4 characters, with no digit check.
                if (value.length < 3 || value.length > 4) {
                    view.invalidField(CODE, CODE_LENGTH)
                } else {
                    view.fieldSucceeded(CODE)
                }
            }
            NAME -> {
                // At least two runs of word characters, separated by single spaces, are required.
                // "Ana" fails, "Ana Souza" passes, and a double or trailing space fails. Without
                // flags, \w matches only ASCII letters, digits and underscore.
                if (!Pattern.matches("^\\w+( \\w+)+$", value)) {
                    view.invalidField(NAME, NAME_LENGTH)
                } else {
                    view.fieldSucceeded(NAME)
                }

            }
            EXPIRATION -> {
                // The shape is checked before parsing, so "5/25" or "05/2025" is rejected here.
                if (!Pattern.matches("^\\d{2}/\\d{2}$", value)) {
                    view.invalidField(EXPIRATION, EXPIRATION_INVALID)
                } else {
                    // If parsing fails, invalidField is reported and the return leaves
                    // validateField at once.
                    val date = Formatter.parseStringToDate(value, "MM/yy") ?: run {
                        view.invalidField(EXPIRATION, EXPIRATION_INVALID)
                        return
                    }
                    // "13/25" matches the pattern, so the month range is checked on the text
                    // itself.
                    val month = value.substring(0, 2).toInt()
                    if (month < 1 || month > 12) {
                        view.invalidField(EXPIRATION, EXPIRATION_INVALID)
                    } else {
                        val cal = Calendar.getInstance()
                        cal.time = date
                        cal.add(Calendar.MONTH, 1)
                        // The card is valid through its expiry month, so the start of the
                        // following month is compared with the current instant, and anything
                        // earlier is rejected.
                        if (cal.timeInMillis < PADate.now().time) {
                            view.invalidField(EXPIRATION, EXPIRATION_INVALID)
                        } else {
                            view.fieldSucceeded(EXPIRATION)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun requestCardBrands(paymentMethod: String) {
        // A connection failure shows NETWORK and a server failure shows INVALID_DATA. Success only
        // calls cardBrandsRequested, which receives no data.
        dataSource.requestCardBrands(paymentMethod) { resp ->
            when (resp) {
                CardAddContract.RequestCardBrandsResponse.CONNECTION_ERROR -> view.showError(NETWORK)
                CardAddContract.RequestCardBrandsResponse.SERVER_ERROR -> view.showError(INVALID_DATA)
                CardAddContract.RequestCardBrandsResponse.RESPONSE_OK -> view.cardBrandsRequested()
                else -> {
                }
            }
        }
    }

    override fun checkCardBrand(value: String) {
        // The lookup result, including null, goes to the view unchanged.
        dataSource.checkCardBrand(value) { cartao ->
            view.cardBrandChecked(cartao)
        }
    }

    override fun requestSaveCard(number: String, code: String, name: String, expiration: String, billingAddress: BillingAddress) {
        dataSource.requestSaveCard(number, code, name, expiration, billingAddress) { resp, card ->
            if (resp != CardAddContract.RequestSaveCardResponse.RESPONSE_OK) Crashlytics.recordException(Exception("requestSaveCard $resp"))
            when (resp) {
                CardAddContract.RequestSaveCardResponse.RESPONSE_OK -> view.cardSaved(card)
                CardAddContract.RequestSaveCardResponse.REGISTRATION_BLOCKED -> view.showError(REGISTRATION_BLOCKED)
                CardAddContract.RequestSaveCardResponse.INVALID_PARAMETERS -> view.showError(INVALID_PARAMETERS)
                CardAddContract.RequestSaveCardResponse.CANNOT_VALIDATE -> view.showError(CANNOT_VALIDATE)
                // An invalid card still passes the returned card to the view.
                CardAddContract.RequestSaveCardResponse.INVALID_CARD -> view.invalidCard(card)
                CardAddContract.RequestSaveCardResponse.UNEXPECTED -> view.showError(UNEXPECTED)
                else -> {
                }
            }
        }
    }

    /**
     * For OK, server error and connection error, call is always invoked. The errors pass an empty
     * list, so the caller can continue. Any other status calls neither call nor showError.
     */
    override fun getPaymentMethod(call: (List<FormaPagamento>) -> Unit) {
        dataSource.requestPaymentMethod { resp, listFormaPagamento ->
            when (resp) {
                CardAddContract.RequestPaymentMethodResponse.RESPONSE_OK -> {
                    call(listFormaPagamento)
                }
                CardAddContract.RequestPaymentMethodResponse.SERVER_ERROR -> {
                    view.showError(UNEXPECTED)
                    call(listOf())
                }
                CardAddContract.RequestPaymentMethodResponse.CONNECTION_ERROR -> {
                    view.showError(NETWORK)
                    call(listOf())
                }
                else -> {
                }
            }
        }
    }

    override fun requestDeleteCard(cardId: Long) {
        // The deletion result is passed straight to cardDeleted.
        dataSource.requestDeleteCard(cardId) { view.cardDeleted(it) }
    }

    override fun requestCep(cep: String) {
        dataSource.requestCep(cep) { resp, responseCep ->
            when (resp) {
                // An OK status with no CEP data is shown as UNEXPECTED.
                CardAddContract.RequestCepResponse.RESPONSE_OK ->
                    if (responseCep != null) view.cepRequested(responseCep)
                    else view.showError(UNEXPECTED)
                CardAddContract.RequestCepResponse.CEP_NOT_FOUND -> {
                    view.showError(CEP_NOT_FOUND)
                }
                CardAddContract.RequestCepResponse.SERVER_ERROR -> {
                    view.showError(UNEXPECTED)
                }
                CardAddContract.RequestCepResponse.CONNECTION_ERROR -> {
                    view.showError(NETWORK)
                }
                else -> {
                }
            }
        }
    }
}
