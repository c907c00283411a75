/*
 * Holds the JSON arguments of an offer-wall bridge call, with Gson mapping snake_case keys such as
 * "cart_data" onto these fields. Every field is nullable and defaults to null, so a missing key
 * leaves that field null; the bridge then passes an empty url, or the null values, on to the init
 * model.
 */
package com.quavaren.webkit.bridges.offerWall

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferWallBridgeParams(
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("cart_data") @Expose val cartData: OfferWallRequest.CartData? = null,
    @SerializedName("payment_sdk_data") @Expose val paymentSdkData: PaymentSdkData? = null,
    @SerializedName("applied_promos") @Expose val appliedPromos: List<PromoData>? = null,
    @SerializedName("post_body") @Expose val postBody: HashMap<String, String>? = null,
    @SerializedName("offerwall_type") @Expose val offerWallType: String? = null,
) : WebBridgeParams
