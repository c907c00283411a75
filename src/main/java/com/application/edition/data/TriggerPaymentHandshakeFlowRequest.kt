/*
 * Serializable holder for the promo data, SDK string and success action that start a payment
 * handshake; every field is nullable and mutable.
 */
package com.application.edition.data

import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class TriggerPaymentHandshakeFlowRequest(
    var promoData: PromoData?,
    var sdkData: String?,
    var successAction: ActionItemData?
) : Serializable {

    override fun toString(): String {
        return "TriggerPaymentHandshakeFlowRequest(promoData=$promoData, sdkData=$sdkData, successAction=$successAction)"
    }
}
