/*
 * Drives PaymentBridge with Gson-read payloads and a delegate that records its calls. Each known
 * step reaches its own PaymentActions method once, in order, with the order id passed for the
 * steps that carry data, and every execute returns null. An unknown step, a null step or a null
 * payload reaches no method.
 */
package com.quavaren.webkit.bridges.payments

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentBridgeTest {

    // Records each delegate call as "method:order_id" (or the bare name for the navigation calls).
    private class RecordingActions : PaymentBridge.PaymentActions {
        /**
         * Filled in call order, so the list comparison checks the order too.
         */
        val calls = mutableListOf<String>()
        override fun leftButtonTapped() { calls += "left" }
        override fun rightButtonTapped() { calls += "right" }
        override fun initialize(data: PaymentBridgePayload.Data?) { calls += "init:${data?.orderId}" }
        override fun makePayment(data: PaymentBridgePayload.Data?) { calls += "pay:${data?.orderId}" }
        override fun paymentBasedPromo(data: PaymentBridgePayload.Data?) { calls += "promo:${data?.orderId}" }
        override fun refresh(data: PaymentBridgePayload.Data?) { calls += "refresh:${data?.orderId}" }
        override fun checkoutFailed() { calls += "failed" }
    }

    // The web bridge deserializer reads the page's "params" into PaymentBridgePayload with Gson.
    private fun page(step: String?) =
        Gson().fromJson("""{"step":${step?.let { "\"$it\"" }},"data":{"order_id":"o7"}}""", PaymentBridgePayload::class.java)

    @Test
    fun eachStepOfThePageReachesItsPaymentAction() = runBlocking {
        val actions = RecordingActions()
        val bridge = PaymentBridge(actions)
        // One step name per action; init, make_payment, payment_based_promo and refresh hand over
        // data, the other three do not.
        for (step in listOf("init", "make_payment", "payment_based_promo", "refresh",
                "left_button_tapped", "right_button_tapped", "checkout_failed")) {
            // The bridge returns no result for any step.
            assertNull(bridge.execute(page(step)))
        }
        // Each data-carrying call got o7 from the payload's order_id.
        assertEquals(listOf("init:o7", "pay:o7", "promo:o7", "refresh:o7", "left", "right", "failed"), actions.calls)
    }

    @Test
    fun anUnknownOrMissingStepDoesNothing() = runBlocking {
        val actions = RecordingActions()
        val bridge = PaymentBridge(actions)
        // pay_later is not a step the bridge knows.
        assertNull(bridge.execute(page("pay_later")))
        // page(null) writes "step":null into the JSON.
        assertNull(bridge.execute(page(null)))
        assertNull(bridge.execute(null))
        // None of the three calls reached a delegate method.
        assertEquals(emptyList<String>(), actions.calls)
    }
}
