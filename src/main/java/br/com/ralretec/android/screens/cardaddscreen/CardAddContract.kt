/*
 * Declares the pieces of the card-adding screen. The View receives results, field checks and
 * errors. The Presenter takes the user's actions and validation requests. The DataSource runs
 * requests and reports each outcome through a callback that pairs a status enum with any payload.
 * createPresenter builds the Presenter for a View. The enums name the request statuses, the
 * view-level errors and the field/reason pairs used in validation.
 */
package br.com.ralretec.android.screens.cardaddscreen

import br.com.ralretec.android.model.BillingAddress
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.retrofit.CepService

/**
 * Only holds nested types and has no members of its own, so it is never used as an instance.
 */
class CardAddContract {
    
    interface View {
        fun cepRequested(cep: CepService.CepResponse)
        fun cardBrandsRequested()
        fun cardBrandChecked(brand: BandeiraCartao?)
        fun cardSaved(card: CartaoCreditoSalvo?)
        fun cardDeleted(success: Boolean)
        
        fun fieldSucceeded(field: CardFields)
        /**
         * Pairs the failing field with a reason, which may be null.
         */
        fun invalidField(field: CardFields, description: DescriptionError?)
        fun showError(error: Error?)
        fun invalidCard(card: CartaoCreditoSalvo?)
    }
    
    interface Presenter {
        fun requestDeleteCard(cardId: Long)
        fun requestCep(cep: String)
        /**
         * Hands the payment methods to the given callback instead of returning them.
         */
        fun getPaymentMethod(call: (List<FormaPagamento>) -> Unit)
        fun requestCardBrands(paymentMethod: String)
        fun checkCardBrand(value: String)
        fun requestSaveCard(
            number: String,
            code: String,
            name: String,
            expiration: String,
            billingAddress: BillingAddress,
        )

        /**
         * paymentMethod may be null, so validation has to work without one.
         */
        fun validateField(field: CardFields, value: String, paymentMethod: String?)
        
        companion object {
            // Builds a new CardAddPresenter tied to the given view on each call.
            fun createPresenter(view: View): Presenter {
                return CardAddPresenter(view)
            }
        }
    }
    
    interface DataSource {
        fun requestDeleteCard(cardId: Long, callback: (Boolean) -> Unit)
        /**
         * The CepResponse may be null, so callers check the status enum before reading it.
         */
        fun requestCep(cep: String, callback: (RequestCepResponse, CepService.CepResponse?) -> Unit)
        /**
         * Unlike the CEP result, the list is non-null, so an error still delivers a list.
         */
        fun requestPaymentMethod(callback: (RequestPaymentMethodResponse, List<FormaPagamento>) -> Unit)
        fun requestCardBrands(paymentMethod: String, callback: (RequestCardBrandsResponse) -> Unit)
        fun checkCardBrand(value: String, callback: (BandeiraCartao?) -> Unit)
        /**
         * The saved card is nullable here, and View.cardSaved receives it as it is.
         */
        fun requestSaveCard(
            number: String,
            code: String,
            name: String,
            expiration: String,
            billingAddress: BillingAddress,
            callback: (RequestSaveCardResponse, CartaoCreditoSalvo?) -> Unit
        )
    }
    
    /**
     * View-level errors. Several share names with RequestSaveCardResponse, and NETWORK,
     * INVALID_DATA and CEP_NOT_FOUND appear only here.
     */
    enum class Error { REGISTRATION_BLOCKED, CANNOT_VALIDATE, UNEXPECTED, NETWORK, INVALID_DATA, INVALID_PARAMETERS, CEP_NOT_FOUND }
    
    enum class RequestSaveCardResponse {
        RESPONSE_OK,
        INVALID_PARAMETERS,
        INVALID_CARD,
        REGISTRATION_BLOCKED,
        CANNOT_VALIDATE,
        UNEXPECTED
    }
    
    /**
     * CEP has two reasons, for a bad value and for a wrong length. Every other field has a single
     * reason.
     */
    enum class DescriptionError {
        CEP_INVALID, CEP_LENGTH,
        STATE_INVALID,
        CITY_INVALID,
        ADDRESS_INVALID,
        ADDRESS_NUMBER_INVALID,
        ADDRESS_NEIGHBORHOOD_INVALID,
        NUMBER_INVALID,
        CODE_LENGTH,
        NAME_LENGTH,
        EXPIRATION_INVALID,
    }
    
    enum class RequestCardBrandsResponse {
        RESPONSE_OK,
        CONNECTION_ERROR,
        SERVER_ERROR
    }
    
    enum class RequestPaymentMethodResponse {
        RESPONSE_OK,
        CONNECTION_ERROR,
        SERVER_ERROR
    }
    
    enum class RequestCepResponse {
        RESPONSE_OK,
        CEP_NOT_FOUND,
        CONNECTION_ERROR,
        SERVER_ERROR
    }
    
    
    /**
     * Ten fields: the billing-address fields come first, then the card fields.
     */
    enum class CardFields {
        CEP, STATE, CITY, ADDRESS, ADDRESS_NUMBER, ADDRESS_NEIGHBORHOOD, NUMBER, CODE, NAME, EXPIRATION
    }
    
}
