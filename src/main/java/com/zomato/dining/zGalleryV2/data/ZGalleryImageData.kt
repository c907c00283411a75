package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One gallery photo: its id, url, search keywords and friendly time from the response. The
 * keyword being highlighted, the selection and the tab it belongs to are set on the client.
 */
data class ZGalleryImageData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("keywords") @Expose val keywords: List<String>? = null,
    @SerializedName("friendly_time") @Expose val friendlyTime: String? = null,
    var keyword: String? = null,
    var isSelected: Boolean = false,
    var tabIndex: Int? = null,
    var tabName: String? = null,
) : Serializable
