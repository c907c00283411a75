package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/**
 * What every masthead has: a title and subtitle, a top image, a background image, a centre image
 * or image carousel, an overlay image, a top right button (placed [topIconsMargin] px from the
 * top), a bottom button or toggle, a tap action and the aspect ratio of the whole masthead.
 */
open class MastHeadBaseData : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("title")
    @Expose
    open var titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    open var subtitleData: TextData? = null

    /** Each masthead type reads its own top image key. */
    open val topImageData: ImageData?
        get() = null

    @SerializedName("bg_image")
    @Expose
    open val bgImageData: ImageData? = null

    @SerializedName("center_image")
    @Expose
    open val centerImageData: ImageData? = null

    @SerializedName("center_image_carousel")
    @Expose
    open val centerImageCarouselData: CenterImageCarouselData? = null

    @SerializedName("top_right_button")
    @Expose
    open val topRightButton: ButtonData? = null

    @SerializedName("aspect_ratio")
    @Expose
    open val aspectRatio: Float? = null

    /** The bottom button: a plain button, or a toggle (bookmark, notify me) when [toggleButtonData] is set. */
    @SerializedName("button")
    @Expose
    open var buttonData: ButtonData? = null

    @SerializedName("toggle_button")
    @Expose
    open val toggleButtonData: ToggleButtonData? = null

    @SerializedName("click_action")
    @Expose
    open var clickAction: ActionItemData? = null

    /** The image laid over the masthead; [currentOverlayData] is the one shown now (a transition may swap it). */
    @SerializedName("overlay_image")
    @Expose
    open val overlayImageData: ImageData? = null

    open var currentOverlayData: ImageData? = null

    open var topIconsMargin: Int? = null
}
