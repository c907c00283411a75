package com.quavaren.webkit.bridges.payments

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject

/**
 * WebBridge implementation for payment operations.
 *
 * This bridge handles all payment-related actions including initialization,
 * payment processing, promotions, and navigation delegation. It acts as a
 * bridge between the WebView's JavaScript payment calls and the native
 * payment implementation through the delegate interface.
 *
 * The bridge supports various payment workflows including:
 * - Payment initialization
 * - Payment processing
 * - Payment-based promotions
 * - Payment failure handling
 *
 * @constructor Initializes the payment bridge with a delegate for payment operations.
 * @param delegate The PaymentActions implementation to handle payment operations
 */
class PaymentBridge(private val delegate: PaymentActions): WebBridge<WebBridgeParams> {

    /**
     * Payment-specific callback interface for handling user interactions
     * and navigation within the payment flow.
     */
    interface PaymentActions{
        /**
         * Callback when the left navigation button is tapped.
         */
        fun leftButtonTapped()

        /**
         * Callback when the right navigation button is tapped.
         */
        fun rightButtonTapped()

        /**
         * Initializes the payment screen with the provided data.
         *
         * @param data Payment initialization data
         */
        fun initialize(data: PaymentBridgePayload.Data?)

        /**
         * Processes a payment using the provided data.
         *
         * @param data Payment processing data
         */
        fun makePayment(data: PaymentBridgePayload.Data?)

        /**
         * Handles payment-based promotions.
         *
         * @param data Promotion data
         */
        fun paymentBasedPromo(data: PaymentBridgePayload.Data?)

        /**
         * Refreshes the payment screen data and state.
         *
         * @param data Updated payment data
         */
        fun refresh(data: PaymentBridgePayload.Data?)

        /**
         * Called when the checkout fails.
         */
        fun checkoutFailed()
    }

    /**
     * Returns the name of this bridge for JavaScript interface registration.
     *
     * @return The bridge name used in JavaScript calls
     */
    override fun getName(): String {
        // JavaScript addresses this bridge by this exact string, so renaming it breaks every
        // existing web-side payment call.
        return "payments"
    }

    /**
     * Processes payment-related bridge calls from JavaScript.
     *
     * This method handles all payment operations by delegating to the
     * appropriate PaymentActions method based on the payment step.
     *
     * @param params Payment parameters including action type and data
     * @return null as payment operations don't return direct responses
     */
    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        // A null params or a payload of another WebBridgeParams type fails here: the nullable cast
        // lets null through as null, but any other type throws ClassCastException instead of being
        // ignored.
        val payload = params as PaymentBridgePayload?
        when(payload?.step) {
            "init" -> delegate.initialize(payload?.data)
            "make_payment" -> delegate.makePayment(payload?.data)
            "payment_based_promo" -> delegate.paymentBasedPromo(payload?.data)
            "refresh" -> delegate.refresh(payload?.data)
            "left_button_tapped" -> delegate.leftButtonTapped()
            "right_button_tapped" -> delegate.rightButtonTapped()
            "checkout_failed" -> delegate.checkoutFailed()
        }
        // Every step, including unknown or missing ones, answers the web layer with null; the
        // delegate's work is not reported back through this return value.
        return null
    }

}
