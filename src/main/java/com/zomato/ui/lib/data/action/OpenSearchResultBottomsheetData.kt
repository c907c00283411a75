package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens a bottom sheet of search results loaded from [url] with [postBody]; [heightRatio] fixes the
 * sheet's height as a share of the screen.
 */
data class OpenSearchResultBottomsheetData(
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("post_body") @Expose val postBody: String? = null,
    @SerializedName("header") @Expose val header: HeaderData? = null,
    @SerializedName("height_ratio") @Expose val heightRatio: Float? = null
) : Serializable
