/*
 * Pairs a footer type string with an untyped data payload; only type carries Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SnippetFooterResponseData(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    val data: Any? = null
) {
    companion object
}
