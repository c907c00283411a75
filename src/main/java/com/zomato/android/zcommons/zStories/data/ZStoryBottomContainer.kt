package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import java.io.Serializable

/** The strip under a story: a title with an icon, a title for long press, and its action. */
class ZStoryBottomContainer(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("alt_title") val altTitle: TextData? = null,
    @SerializedName("icon") val icon: IconData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
) : Serializable, UiTrackingEvent
