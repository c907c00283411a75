package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** One story set: its pages, the page to open at, and how it ends. */
class ZStoriesCollectionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("stories") val stories: List<ZStoriesNetworkData>? = null,
    @SerializedName("disable_auto_dismiss") val disableAutoDismiss: Boolean? = null,
    @SerializedName("active_index") val activeIndex: Int? = null,
    @SerializedName("top_container") val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("should_use_common_story") val shouldUseCommonStory: Boolean? = null,
    @SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null,
) : Serializable
