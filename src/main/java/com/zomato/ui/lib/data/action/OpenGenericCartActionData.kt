package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Opens the generic cart; [params] say for which service and with what request body. */
data class OpenGenericCartActionData(
    @SerializedName("params") @Expose val params: Params? = null
) : Serializable {

    data class Params(
        @SerializedName("service_type") @Expose val serviceType: String? = null,
        @SerializedName("post_body") @Expose val postBody: String? = null,
        @SerializedName("url") @Expose val url: String? = null
    ) : Serializable
}
