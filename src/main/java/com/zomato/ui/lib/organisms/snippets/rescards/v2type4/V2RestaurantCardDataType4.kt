package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ZTrailingBlockData
import java.io.Serializable

/**
 * Gson model of the type-4 restaurant card: a top image, image, title and two subtitles, a tag,
 * a button, a row of small images with a tail button, up to two trailing blocks and a right block.
 */
data class V2RestaurantCardDataType4(
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("title_layout_config") val titleLayoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomImagesContainer? = null,
    @Expose @SerializedName("trailing_blocks") val trailingBlocks: List<ZTrailingBlockData>? = null,
    @Expose @SerializedName("right_block") val rightBlock: BlockContainerData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** A row of small images ending in an optional button; every part takes [clickAction]. */
    data class BottomImagesContainer(
        @Expose @SerializedName("items") val items: List<ImageData?>? = null,
        @Expose @SerializedName("tail_button") val tailButton: ButtonData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable
}

/**
 * A two-part block: a coloured top with a title (and icon), over a bottom with a title and a
 * subtitle; tapping it runs [clickAction].
 */
data class BlockContainerData(
    @Expose @SerializedName("top_container") val topContainer: BlockElementData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BlockElementData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseTrackingData(), Serializable
