/*
 * Bundles the optional inputs for loading an offer wall as a Serializable value whose fields all
 * default to null. These inputs include the cart, payment SDK data, applied promos, a POST body
 * and the current payment instrument.
 */
package com.application.edition.commons.edData

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import java.io.Serializable
import java.util.HashMap
import payments.zomato.paymentkit.models.PaymentInstrument

data class GenericOfferWallInitModel(
    val url: String? = null,
    val cartData: OfferWallRequest.CartData? = null,
    val paymentSdkData: PaymentSdkData? = null,
    val appliedPromos: List<PromoData>? = null,
    val postBody: HashMap<String, String>? = null,
    val currentPaymentInstrument: PaymentInstrument? = null,
    val offerWallType: String? = null,
) : Serializable {
    /**
     * Prints all seven constructor fields in declaration order.
     */
    override fun toString(): String {
        return "GenericOfferWallInitModel(" +
                "url=$url, cartData=$cartData, paymentSdkData=$paymentSdkData, " +
                "appliedPromos=$appliedPromos, postBody=$postBody, " +
                "currentPaymentInstrument=$currentPaymentInstrument, offerWallType=$offerWallType" +
                ")"
    }
}
