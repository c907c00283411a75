/*
 * Turns the offer-wall screen's outcome into the JSON object that resumes the suspended bridge
 * call. deliverResult returns only a message unless isFragmentPopped is exactly true. Only in that
 * case does it list the applied promos and the current payment instrument. It first checks that
 * the continuation is still active, so a result that arrives after cancellation or after an
 * earlier resume is dropped.
 */
package com.quavaren.webkit.bridges.offerWall

import com.quavaren.snippetregistrykt.protos.PromoData
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.models.PaymentInstrument

class OfferWallResultDelegate(
    val continuation: CancellableContinuation<JsonObject>,
    val bridge: OfferWallBridge
) {
    fun deliverResult(
        promoList: ArrayList<PromoData>?,
        instrument: PaymentInstrument?,
        isFragmentPopped: Boolean?
    ) {
        if (continuation.isActive) {
            // A null flag counts as not popped, so it also yields the "No coupon applied" message.
            val result = if (isFragmentPopped != true) {
                JsonObject().apply {
                    addProperty("message", "No coupon applied")
                }
            } else {
                val promoArr = com.google.gson.JsonArray()
                // A null promo list still produces the "applied_promos" key, with an empty array.
                promoList?.forEach { promo ->
                    promoArr.add(JsonObject().apply {
                        addProperty("id", promo.id)
                        addProperty("voucher_code", promo.voucher_code)
                        addProperty("type", promo.type)
                    })
                }
                val currentPaymentMethodList = com.google.gson.JsonArray()
                // This array holds zero or one entry; one instrument gives [{"payment_method_id":
                // …, "payment_method_type": …}].
                instrument?.let {
                    currentPaymentMethodList.add(
                        JsonObject().apply {
                            addProperty("payment_method_id", it.paymentMethodId)
                            addProperty("payment_method_type", it.paymentMethodType)
                        })
                }
                JsonObject().apply {
                    add("applied_promos", promoArr)
                    add("current_payment_method", currentPaymentMethodList)
                }
            }

            continuation.resume(result)

        }
    }
}
