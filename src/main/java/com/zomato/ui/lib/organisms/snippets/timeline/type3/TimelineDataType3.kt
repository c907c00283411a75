package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Type 3 timeline: a header (title, subtitle, right title and right button), a separator, and the
 * list of steps.
 */
data class TimelineDataType3(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("middle_separator") val middleSeparator: SnippetConfigSeparatorType? = null,
    @Expose @SerializedName("timeline") val timelineDataList: List<TimelineData?>? = null,
    var layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData
