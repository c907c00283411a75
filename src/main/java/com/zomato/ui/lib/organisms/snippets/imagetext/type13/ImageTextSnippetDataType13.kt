package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the image-text snippet type 13 (an image card with a title over a gradient, a tag
 * and a top right icon), bound by ImageTextSnippetType13View.
 */
class ImageTextSnippetDataType13 : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null

    @SerializedName("tag")
    @Expose
    val tag: TagData? = null

    @SerializedName("top_right_icon")
    @Expose
    val topRightIcon: IconData? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null

    /** Actions run after clickAction; the cart treats the first one as the action on failure. */
    @SerializedName("secondary_click_actions")
    @Expose
    val secondaryClickActions: List<ActionItemData>? = null

    /** Corner radius in dp; when absent, imagewithRoundedCorners picks between none and the default. */
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null

    @SerializedName("image_with_rounded_corners")
    @Expose
    val imagewithRoundedCorners: Boolean? = null

    @SerializedName("should_hide_gradient")
    @Expose
    val shouldHideGradient: Boolean? = null

    @SerializedName("should_hide_shadow")
    @Expose
    val shouldHideShadow: Boolean? = null

    @SerializedName("accessibility_data")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null
}
