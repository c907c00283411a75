/*
 * Gson envelope that holds a top-level status and message beside the nested claim response, which
 * stays null when the "response" key is missing.
 */
package com.zomato.walletkit.giftCard.giftCardClaimFragmentData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class GiftCardClaimResponseWrapper(

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("response")
    val response: GiftCardClaimResponseData? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null

): BaseTrackingData(), Serializable
