/*
 * Holds the settings for a title row that Gson reads from JSON: text, prefix image, tooltip, click
 * action, accessibility description, and flags that turn on animation and a shine effect.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * The JSON-mapped properties are read-only and nullable, so an absent key leaves that feature
 * unset.
 */
data class TitleContainerData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("prefix_image") val prefixImage: ImageData? = null,
    @Expose @SerializedName("should_modify_title") val shouldModifyTitle: Boolean? = null,
    @Expose @SerializedName("tooltip") val tooltipData: ZTooltipDataContainer? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("should_animate") val shouldAnimate: Boolean? = null,
    @Expose @SerializedName("should_animate_shine") val shouldAnimateShine: Boolean? = null,
    @Expose @SerializedName("animation_impression_action") val animationImpressionAction: ActionItemData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    var hasAnimated: Boolean? = false
) : BaseSnippetData()
