/*
 * Describes one v3 type 47 card as nullable properties that Gson fills from the key on each
 * @SerializedName, leaving null any key the payload omits. The card splits into a top container, a
 * bottom container and a timeline column, each its own Serializable data class. The outer level
 * keeps the shape fields: a general corner radius beside separate top and bottom radii, a
 * background colour, a bottom separator and one click action for the whole card. Every parameter
 * has a default, so Kotlin adds a no-argument constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType47(
    @SerializedName("top_corner_radius")
    @Expose
    var topCornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bottom_corner_radius")
    @Expose
    var bottomCornerRadius: Float? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("timeline_data")
    @Expose
    var timelineData: TimelineData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * Upper part of the card, read from top_container. It has a title, a subtitle, left and right
     * images, and its own border and background gradient, so its look is set apart from the outer
     * card's bgColor.
     */
    data class TopContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("left_image")
        @Expose
        var leftImage: ImageData? = null,
        @SerializedName("right_image")
        @Expose
        var rightImage: ImageData? = null,
        @SerializedName("border")
        @Expose
        var border: Border? = null,
        @SerializedName("bg_gradient")
        @Expose
        var bgGradient: GradientColorData? = null,
    ) : java.io.Serializable

    data class BottomContainer(
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("progress_bar")
        @Expose
        var progressData: ProgressBarData? = null,
    ) : java.io.Serializable

    /** The timeline column beside the card: an image and the links drawn above and below it. */
    data class TimelineData(
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("top_connecting_link")
        @Expose
        var topConnectingLink: ConnectingLink? = null,
        @SerializedName("bottom_connecting_link")
        @Expose
        var bottomConnectingLink: ConnectingLink? = null,
    ) : java.io.Serializable
}
