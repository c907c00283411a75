/*
 * Holds the data for a blank spacer row in a list. Gson reads height and bg_color from JSON, while
 * the id and timeline fields have no serialized names and are set in code. EmptySnippetView reads
 * only height and bgColor, to size and paint itself.
 */
package com.zomato.ui.lib.organisms.snippets.emptySnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TimelineViewType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Height is in dp, and a null height gives a zero-height row when bound. The overridden properties
 * let the list handle this row like other snippets.
 */
data class EmptySnippetType2Data(
    @SerializedName("height")
    @Expose
    val height: Int? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    override var id: String? = null,
    override var showTimeline: Boolean? = null,
    override var showBackwardTimeline : Boolean? = null,
    override var timelineType: TimelineViewType? = null,
    override var timelineColor: ColorData? = null,
    override var timelineIcon: IconData? = null,
    override var timelineTitle: TextData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper,BgColorHolder,Identifiable
