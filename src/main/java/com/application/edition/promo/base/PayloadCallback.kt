package com.application.edition.promo.base

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

/**
 * Hands the payloads the payment options sheet's view model posts to every row of the sheet's
 * list, in order, as partial updates; a null list, or a sheet without an adapter, changes nothing.
 */
class PayloadCallback(val fragment: PaymentOptionsBottomSheet) {
    fun invoke(payloads: Any?) {
        val adapter = fragment.adapter ?: return
        (payloads as List<*>?)?.forEach { adapter.updateWithPayload(it) }
    }
}
