/*
 * Routes a payment to exactly one of ten abstract handlers and returns its result typed as T.
 * Amount checks on the request run first, and only if both fail does
 * paymentInstrument.paymentMethodType pick the handler. Subclasses supply only the handlers and
 * inherit the routing.
 */
package payments.zomato.paymentkit.functionalityfactory.helpers

import payments.zomato.paymentkit.common.CommonPaymentTypes
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2

abstract class PaymentMethodDispatcher<T>(private val paymentRequest: PaymentRequest, private val paymentInstrument: PaymentInstrument) {

    // A zero amount or an amount fully covered by credits wins over the payment method type
    fun dispatch(): T {
        // Example: amount "100" with credits "100" gives 100 - 100 = 0, so handleCreditsOnly runs;
        // credits "40" leaves 60, so the type decides. An amount of 0 takes the first branch even
        // when credits are also 0.
        return when {
            PaymentUtils2.parseFloatOrZero(paymentRequest.amount) == 0f -> handleZeroAmount()
            PaymentUtils2.parseFloatOrZero(paymentRequest.amount) - PaymentUtils2.parseFloatOrZero(paymentRequest.credits) <= 0f -> handleCreditsOnly()
            else -> handlePaymentType(paymentInstrument.paymentMethodType)
        }
    }

    /**
     * Types match as exact strings, checked in order, so card, netbanking, bank_transfer, wallet,
     * postpaid_wallet and upi win even if listedTypes also holds them. A null or unknown type
     * throws RuntimeException.
     */
    private fun handlePaymentType(paymentType: String?): T {
        return when (paymentType) {
            "card" -> handleCard()
            "netbanking", "bank_transfer" -> handleNetBanking()
            "wallet", "postpaid_wallet" -> handleWallet()
            "upi" -> handleUpi()
            in CommonPaymentTypes.listedTypes -> handleListedType()
            "upi_collect" -> handleUpiCollect()
            "pay_on_delivery" -> handlePayOnDelivery()
            "checkout" -> handleCheckout()
            else -> throw RuntimeException("[CRASH] ambiguous payment method type")
        }
    }

    abstract fun handleZeroAmount(): T
    abstract fun handleCreditsOnly(): T
    abstract fun handleCheckout(): T
    abstract fun handlePayOnDelivery(): T
    abstract fun handleUpiCollect(): T
    abstract fun handleUpi(): T
    abstract fun handleWallet(): T
    abstract fun handleNetBanking(): T
    abstract fun handleCard(): T
    abstract fun handleListedType(): T
}
