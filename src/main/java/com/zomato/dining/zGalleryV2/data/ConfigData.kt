package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The gallery's page settings: whether its search is offered, whether it opens at once, and the header state. */
data class ConfigData(
    @SerializedName("should_show_search") @Expose val shouldShowSearch: Boolean? = null,
    @SerializedName("should_open_search") @Expose val shouldOpenSearch: Boolean? = null,
    /** The header state the gallery opens in; the page treats a missing state as collapsed. */
    @SerializedName("state") @Expose val state: State? = null
) : Serializable
