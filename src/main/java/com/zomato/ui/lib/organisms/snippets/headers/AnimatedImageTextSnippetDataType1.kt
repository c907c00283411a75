package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the animated image-text header: a collapsed strip (texts around a counter, an
 * image, a gradient) that expands to an image, a subtitle, a counter and an overlay animation.
 * The view keeps its animation state here.
 */
data class AnimatedImageTextSnippetDataType1(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("expandable_counter_config")
    @Expose
    val expandableCounterConfig: ExpandableCounterConfig? = null,

    var currentState: AnimationStates = AnimationStates.COLLAPSED_STATE,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The collapsed and the expanded look. */
    data class ExpandableCounterConfig(
        @SerializedName("collapsed_state")
        @Expose
        val collapsedStateData: CollapsedStateData? = null,

        @SerializedName("expanded_state")
        @Expose
        val expandedStateData: ExpandedStateData? = null,
    ) : Serializable

    /** Texts around a counter, a prefix image and a gradient background. */
    data class CollapsedStateData(
        @SerializedName("prefix_text")
        @Expose
        val prefix_text: TextData? = null,

        @SerializedName("suffix_text")
        @Expose
        val suffix_text: TextData? = null,

        @SerializedName("prefix_image")
        @Expose
        val prefixImage: ImageData? = null,

        @SerializedName("counter")
        @Expose
        val counterData: TextSwitcherCounterData? = null,

        @SerializedName("bg_gradient")
        @Expose
        val bgGradientColorData: GradientColorData? = null,
    ) : Serializable

    /** An image, a subtitle and a counter, with an animation played over them. */
    data class ExpandedStateData(
        @SerializedName("image")
        @Expose
        val image: ImageData? = null,

        @SerializedName("prefix_image_scale")
        @Expose
        val prefixImageScale: Float? = null,

        @SerializedName("subtitle")
        @Expose
        val subTitleData: TextData? = null,

        @SerializedName("counter")
        @Expose
        val counterData: TextSwitcherCounterData? = null,

        @SerializedName("overlay")
        @Expose
        val overlayData: ActionItemData? = null,
    ) : Serializable
}
