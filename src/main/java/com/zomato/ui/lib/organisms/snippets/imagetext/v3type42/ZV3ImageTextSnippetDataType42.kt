/*
 * Holds the fields of the v3 type 42 image-text card. Each field is a nullable property that Gson
 * fills from the JSON key named in its @SerializedName, and any key missing from the payload
 * leaves its property at null. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor. Being a data class, it gets equals, hashCode and copy over all
 * seventeen properties. bgColor, clickAction, titleData and subtitleData override members of the
 * implemented interfaces, so shared snippet code can read them through those interfaces without
 * knowing this type. The vertical subtitle rows and the bottom container are nested Serializable
 * data classes that Gson fills the same way.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType42(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle_height")
    @Expose
    var subtitleHeight: Float? = null,
    @SerializedName("right_tag")
    @Expose
    var rightTag: TagData? = null,
    @SerializedName("tag_text")
    @Expose
    var tagText: TextData? = null,
    @SerializedName("right_tag_click_action")
    @Expose
    var rightTagClickAction: ActionItemData? = null,
    @SerializedName("vertical_subtitle")
    @Expose
    var verticalSubtitle: List<VerticalSubtitle>? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("snippet_tracking_data")
    @Expose
    var snippetTrackingData: TrackingData? = null,
    @SerializedName("right_tag_tracking")
    @Expose
    var rightTagTracking: TrackingData? = null,
    @SerializedName("border_gradient_data")
    @Expose
    var borderGradientData: GradientColorData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, TitleSubtitleProvider, BackgroundColorItem, ClickActionProvider, HasBgColor, BackgroundColorProvider, ColorableData, TitledItem {
    /** One row of the vertical subtitles: a title and a subtitle. */
    data class VerticalSubtitle(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
    ) : java.io.Serializable

    // Optional strip read from bottom_container, with its own background colour and title,
    // separate from the card's bgColor and titleData. A payload that has the key but neither field
    // gives a container whose two properties are null, which differs from a null bottomContainer,
    // so readers have to check both levels.
    data class BottomContainer(
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
    ) : java.io.Serializable
}
