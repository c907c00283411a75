package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The gallery's page settings: whether its search is offered, and whether it opens at once. */
data class ConfigData(
    @SerializedName("should_show_search") @Expose val shouldShowSearch: Boolean? = null,
    @SerializedName("should_open_search") @Expose val shouldOpenSearch: Boolean? = null
) : Serializable
