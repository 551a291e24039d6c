package br.com.ralretec.android.screens.paymentmethodscreen

import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.compra.FormaPagamento

/**
 * Reasons passed to View.processPaymentMethodError. For AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL, the
 * value argument is the required minimum. For the other reasons it is the amount being paid.
 */
class PaymentMethodContract {

    interface View {
        fun updatePaymentMethodList(formaPagamentos: List<FormaPagamento>)

        fun paymentMethodSelected(formaPagamento: FormaPagamento)

        fun processPaymentMethodError(error: PaymentMethodError, forma: FormaPagamento, value: Double?)

        /**
         * code is 0 when the server gave no error code, as with a connection failure or an
         * unreadable error body.
         */
        fun processError(error: Error, code: Int, message: String?)

        fun favoritedCardLoaded(card: CartaoCreditoFavorito?)
    }

    interface Presenter {
        fun loadPaymentMethodList()

        fun isMethodEnabled(formaPagamento: FormaPagamento, value: Double): Boolean

        fun selectMethod(formaPagamento: FormaPagamento, value: Double)

        fun loadFavoriteCard()
    }

    enum class Error {
        // Falha na conexão com a internet
        CONNECTION_ERROR,
        GENERIC_ERROR
    }

    enum class PaymentMethodError {
        // Desabilita forma de pagamento quando o valor é inferior ao valor mínimo
        AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL,
        // Forma de pagamento não disponível
        UNAVAIBLE_PAYMENT_METHOD,
        // Forma de pagamento não disponível para pagar notificações
        UNAVAIBLE_PAYMENT_METHOD_TO_PAY_NOTIFICATIONS
    }
}
