/*
 * Holds the content of a snippet with a media image, a title, a left and a right image and a click
 * action, plus state used when it is laid out in a list. Only media, title, left_image,
 * right_image and click_action carry Gson annotations. bgColor, spanLayoutConfig, magnifyingFactor
 * and titleMinLines come from the constructor or from later assignment.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorSettable
import com.zomato.ui.atomiclib.data.interfaces.SpanLayoutConfigHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.media.Media

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones. bgColor, spanLayoutConfig, magnifyingFactor and clickAction have no defaults, so
 * Kotlin callers must pass them.
 */
data class V3ImageTextSnippetDataType37(
    @Expose @SerializedName("media")
    val media: Media? = null,
    @Expose @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose @SerializedName("right_image")
    val rightImage: ImageData? = null,
    override var bgColor: ColorData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var magnifyingFactor: Float?,
    var titleMinLines: Int = Int.MIN_VALUE,
    @Expose @SerializedName("click_action")
    val clickAction: ActionItemData?
) : BaseSnippetData(),
    TitledItem,
    RvDataHelper,
    BgColorHolder,
    ItemSpanProvider,
    UniversalRvData,
    MagnifyingFactorSettable,
    SpanLayoutConfigHolder
