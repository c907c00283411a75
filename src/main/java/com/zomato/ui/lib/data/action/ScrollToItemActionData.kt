package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** "scroll_to_item" action: scrolls the page to the snippet with id [scrollId]. */
data class ScrollToItemActionData(
    @SerializedName("scroll_id") @Expose val scrollId: String? = null
) : Serializable
