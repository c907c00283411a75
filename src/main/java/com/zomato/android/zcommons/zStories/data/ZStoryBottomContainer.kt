package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import java.io.Serializable

/** The strip under a story: a title with an icon, a title for long press, and its action. */
class ZStoryBottomContainer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("alt_title") @Expose val altTitle: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("tracking_data") @Expose override val trackingDataList: List<TrackingData>? = null,
) : Serializable, UiTrackingEvent
