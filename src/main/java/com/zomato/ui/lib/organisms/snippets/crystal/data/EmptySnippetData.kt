/*
 * Describes a blank list snippet: a height, a row background color, a snippet background color and
 * corner radii, all read from JSON. It also holds a pixel height, an id and timeline fields that
 * are set in code, and it fills in the list-item interfaces by overriding their properties.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TimelineViewType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.FnfRepository

data class EmptySnippetData(
    @SerializedName("height")
    @Expose
    val height: Int? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("snippet_bg_color")
    val snippetBgColor: ColorData? = null,
    @SerializedName("corners")
    @Expose
    val cornerRadius: CornerRadiusData? = null,
    val heightInPx: Int? = 0,
    override var id: String? = null,
    override var showTimeline: Boolean? = null,
    override var showBackwardTimeline: Boolean? = null,
    override var timelineType: TimelineViewType? = null,
    override var timelineColor: ColorData? = null,
    override var timelineIcon: IconData? = null,
    override var timelineTitle: TextData? = null,
) : BaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    BgColorHolder,
    Identifiable,
    FnfRepository,
    ItemSpanProvider {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString, and stays apart from the JSON-mapped cornerRadius.
     */
    override var cornerRadiusData: CornerRadiusData? = null

    override var spanLayoutConfig: SpanLayoutConfig? = null
}
