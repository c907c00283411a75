/*
 * Defines a contract for requesting promo-related payment info and for building the PaymentInfo
 * payload that such a request carries.
 */
package com.application.edition.promo.payment

import com.application.edition.cart.payment.CartPaymentView
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.PaymentInfo
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PromoPaymentInfoHelper {
    /**
     * Returns nothing; outcomes are delivered through cartPaymentView, failAction or
     * fallbackAction.
     */
    suspend fun fetchPromoPaymentInfo(
        url: String,
        request: FetchPaymentInfoRequest,
        cartPaymentView: CartPaymentView?,
        promoData: PromoData?,
        actionItemData: ActionItemData?,
        failAction: ((String?) -> Unit)?,
        fallbackAction: ((ActionItemData?) -> Unit),
        )

    fun buildPaymentInfo(cartPaymentView: CartPaymentView?) : PaymentInfo
}
