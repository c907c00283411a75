package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One story page as sent: its type and the page data of that type (ZStoryType1Data ... ZStoryType8Data). */
class ZStoriesNetworkData(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("data") @Expose val storyPageData: Serializable? = null,
) : Serializable
