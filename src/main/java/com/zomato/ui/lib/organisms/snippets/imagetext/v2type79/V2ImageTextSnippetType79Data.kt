package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the v2 image-text snippet type 79: a row with a left button and a right container
 * (icon or button). shouldShowRightButtonLoader is set in code while the right button's action runs.
 */
class V2ImageTextSnippetType79Data : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null

    @SerializedName("left_button")
    @Expose
    val buttonLeft: ButtonData? = null

    @SerializedName("right_container")
    @Expose
    val rightContainer: RightContainerData? = null

    @SerializedName("ripple_color")
    @Expose
    val rippleColorData: ColorData? = null

    /** Read by the ticket (type 2) footer that hosts this snippet, to fill the snippet's background. */
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    /** Gap in dp between the right button's text and its icon. */
    @SerializedName("right_button_drawable_padding")
    @Expose
    val rightButtonDrawablePadding: Float? = null

    var shouldShowRightButtonLoader: Boolean? = null
}
