package com.zomato.walletkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Action payload that opens a wallet kit page: the body to post and the page version to show. */
open class BaseWalletKitPageData(
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("page_version") val pageVersion: PageVersion? = null
) : Serializable {

    enum class PageVersion(val version: String) {
        @SerializedName("v1") V1("v1"),
        @SerializedName("v2") V2("v2")
    }
}
