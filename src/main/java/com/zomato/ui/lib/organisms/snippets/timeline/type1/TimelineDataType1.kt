/*
 * Holds one timeline snippet's data, read by Gson from the keys is_expanded, timeline and
 * right_icon. spacingConfiguration carries no Gson annotations. The class takes part in tracking
 * through BaseTrackingData and appears in recycler lists as UniversalRvData.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline

/**
 * isExpanded is a var so the expanded state can be changed after parsing. It defaults to false,
 * but the type allows null.
 */
data class TimelineDataType1(
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = false,

    @SerializedName("timeline")
    @Expose
    val timeline: List<Timeline>? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    override var spacingConfiguration: SpacingConfiguration? = null
): BaseTrackingData(), SpacingConfigurationHolder, UniversalRvData
