package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One story page as sent: its type and the page data of that type (ZStoryType1Data ... ZStoryType8Data). */
class ZStoriesNetworkData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val storyPageData: Serializable? = null,
) : Serializable
