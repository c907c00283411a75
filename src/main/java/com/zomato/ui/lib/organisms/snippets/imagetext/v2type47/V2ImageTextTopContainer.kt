/*
 * Gson-mapped data for the snippet's top section, which also carries impression-tracking state.
 * V2ImageTextSnippetView reads its media (loaded only when the type is "image"), titleData and
 * subtitleData, and sets its isTracked flag once it has been handled.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media

data class V2ImageTextTopContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("media")
    @Expose
    val media: Media? = null,
    var disableImpressionTracking: Boolean = false
) : BaseTrackingData(), ColorableData, BackgroundColorItem {

    /**
     * Returns the constructor flag; when it is true, the view skips impression tracking for this
     * container, although it still renders it.
     */
    override fun disableImpressionTracking():Boolean{
        return disableImpressionTracking
    }
}
