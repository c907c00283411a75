package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The envelope of a story page request. */
class ZStoriesAPIData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("response") val response: ZStoriesResponseData? = null,
) : Serializable
