/*
 * Defines how the buy-value screen and its presenters talk to each other. The view drives a
 * Presenter through loading values, selecting one and buying. The presenter answers through View
 * callbacks, and failures are classified by the two enums below.
 */
package br.com.ralretec.android.screens.buyvaluescreen

import android.os.Bundle

import java.util.Date

class BuyValueContract {
    /**
     * The CAD presenter in this package reports purchase-call failures through processBuyError
     * using REJECTED, GENERIC_ERROR, CONNECTION_ERROR and BANK_NOT_SUPPORTED.
     */
    enum class BuyError {
        REJECTED,
        MAX_BALANCE_EXCEEDED,
        ERROR_PROCESSING,
        BANK_NOT_SUPPORTED,
        CONNECTION_TIMEOUT,
        CONNECTION_ERROR,
        HAS_PENDENT_NOTIFICATION,
        GENERIC_ERROR,
        MORE_NOTIFICATIONS_THAN_WERE_PASSED,
        FAILED_TO_PROCESS_TRANSACTION ;
    }

    enum class Error {
        SSA_REGISTER_ERROR_INCONSISTENCY,
        SSA_REGISTER_ERROR,
        LIST_VALUES_FAILED,
        PURCHASE_DISABLED,
    }

    interface View {
        /**
         * When comparisonValues is given, it lines up with values index by index. The CAD
         * presenter passes card quantities as values and their discounted prices as
         * comparisonValues.
         */
        fun updateValues(values: List<Double>, comparisonValues: List<Double>?)
        fun userCanBuy(hasGiftCard: Boolean)
        /**
         * extra carries method-specific data: the payment URL for debit purchases, an empty string
         * for other CAD purchases.
         */
        fun buySucceeded(formaPagamento: String, value: Double, extra: String?, expirationDate: Date? = null)
        fun processBuyError(error: BuyError, message: String = "")
        fun processError(error: Error, message: String? = null)
        fun valueSelected(extras: Bundle)
        fun notificationsPayed(value: Double)
        fun changePresenter()
        fun setDiffValue(value: Double)
    }

    interface Presenter {
        fun initBuyProcess()
        fun loadValues(preSelectedValue: Double)
        fun selectValue(value: Double)
        fun buy(data: Bundle)
        fun payIntentNotifications(data: Bundle, uuidTransactionNotification: String)
        fun createIntentPayNotifications(data: Bundle, notificationsIds: List<Long>, uuidTransactionNotification: String)
        fun isBuyingCad(): Boolean
    }
}
