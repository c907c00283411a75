/*
 * Describes the data for a text snippet of type five: a title, up to three subtitles, a top
 * separator, a left image, a solid or gradient background, a click action, a horizontal margin and
 * an accessibility description. Gson fills the fields using the JSON keys named in
 * @SerializedName. The overridden bgColor, gradientColorData and spacingConfiguration are vars, so
 * the holder interfaces can read and change them after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.data.GradientColorHolder
import java.io.Serializable

/**
 * In the Kotlin constructor, only the title, top separator and first two subtitles have no default
 * value, so callers must always pass those four.
 */
data class TextSnippetType5Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("top_separator") @Expose val topSeparator: SnippetConfigSeparator?,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("bg_gradient") @Expose override var gradientColorData: GradientColorData? = null,
    @SerializedName("click_action")@Expose val clickAction: ActionItemData?=null,
    @Expose @SerializedName("horizontal_margin") val horizontalMargin: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("content_description") @Expose val contentDescription: AccessibilityVoiceOverData? = null
) : BaseSnippetData(), Serializable, SpacingConfigurationHolder, BgColorHolder, GradientColorHolder
