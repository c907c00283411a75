/*
 * This is the Gson model of the v3 type 26 snippet. clickAction, titleData and imageData are
 * declared override, so they answer members of the implemented interfaces, and code that works
 * through those interfaces gets these values. The remaining fields are plain mutable properties
 * that default to null. As a data class, its equals, hashCode and copy cover only the constructor
 * fields, not the state held by BaseSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType26(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("right_image")
    @Expose
    var rightImageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    var tag: TagData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("subtitle1_layout_config_data")
    @Expose
    var subtitle1LayoutConfigData: LayoutConfigData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("should_hide_shadow")
    @Expose
    var shouldHideShadow: Boolean? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: OverlayContainer? = null,
) : BaseSnippetData(), UniversalRvData, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, TitledItem {
    /**
     * The overlay has its own subtitle and click action. Extending BaseTrackingData gives it
     * tracking fields separate from the snippet's own, and its data-class equality also ignores
     * those inherited fields.
     */
    data class OverlayContainer(
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("click_action")
        @Expose
        var clickAction: ActionItemData? = null,
    ) : BaseTrackingData()
}
