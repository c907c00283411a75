package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** "open_generic_listing_page" action: opens a listing page loaded from [apiCallActionData], under [headerData]. */
data class OpenGenericListingPageAction(
    @SerializedName("api_data") @Expose val apiCallActionData: ApiCallActionData? = null,
    @SerializedName("header") @Expose val headerData: HeaderData? = null,
    @SerializedName("is_v18") @Expose val isV18: Boolean? = null
) : Serializable
