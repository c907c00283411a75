package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payload of a "refresh" action: what the page sends back when it reloads (a JSON post body and
 * postback params) and the query params for the reload.
 */
data class GenericRefreshData(
    @SerializedName("post_body") @Expose val postBody: String? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null,
    @SerializedName("query_params") @Expose val queryParams: HashMap<String, String>? = null,
    /** True when the page scrolls back to its top once the reload is shown. */
    @SerializedName("should_scroll_to_top") @Expose val shouldScrollToTop: Boolean? = null
) : Serializable
