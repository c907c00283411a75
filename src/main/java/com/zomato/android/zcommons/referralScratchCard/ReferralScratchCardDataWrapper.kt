package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body the scratch card and rewards endpoints answer with: the page under "response".
 */
class ReferralScratchCardDataWrapper : Serializable {
    @SerializedName("response")
    @Expose
    val response: ReferralScratchCardData? = null
}
