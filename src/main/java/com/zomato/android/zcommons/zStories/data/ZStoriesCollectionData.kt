package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** One story set: its pages, the page to open at, and how it ends. */
class ZStoriesCollectionData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("stories") @Expose val stories: List<ZStoriesNetworkData>? = null,
    @SerializedName("disable_auto_dismiss") @Expose val disableAutoDismiss: Boolean? = null,
    @SerializedName("active_index") @Expose val activeIndex: Int? = null,
    @SerializedName("top_container") @Expose val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("should_use_common_story") @Expose val shouldUseCommonStory: Boolean? = null,
    @SerializedName("tracking_data") @Expose val trackingDataList: List<TrackingData>? = null,
) : Serializable
