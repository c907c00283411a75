package com.zomato.walletkit.wallet.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens or refreshes the money selection sheet: the body posted with its page request (cleared
 * once the page has loaded) and extra params from the caller.
 */
data class MoneySelectionBottomSheetData(
    @Expose @SerializedName("post_body") var postBody: String? = null,
    @Expose @SerializedName("additional_params") val additionalParams: String? = null
) : Serializable
