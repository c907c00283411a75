package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * Gson model of the v3 image-text snippet type 24 (a media card with a centre image, two buttons
 * and an optional bottom strip), bound by V3ImageTextSnippetView.
 */
class V3ImageTextSnippetDataType24 : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    @SerializedName("image")
    @Expose
    val image: ImageData? = null

    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null

    @SerializedName("media_content")
    @Expose
    val mediaContent: Media? = null

    @SerializedName("left_button")
    @Expose
    val leftButton: ButtonData? = null

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null

    @SerializedName("right_toggle_button")
    @Expose
    val rightToggleButton: ToggleButtonData? = null

    @SerializedName("border_color")
    @Expose
    val borderColorData: ColorData? = null

    @SerializedName("gradient")
    @Expose
    val snippetGradient: GradientColorData? = null

    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: V3ImageTextSnippetType24BottomContainer? = null

    /** Where the snippet's lottie is: 0 cancelled or not started, 3 running, 2 finished; set in code. */
    var currentAnimationState: Int? = null
}

/** The strip under the type 24 card: a title and a small right image. */
class V3ImageTextSnippetType24BottomContainer : Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
}
