package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Section header (type 4, v2): a title and subtitle between two separators, with optional side images. */
data class SnippetHeaderType4DataV2(
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("should_show_separator") @Expose val shouldShowSeparator: Boolean? = null,
    @SerializedName("should_hide_left_separator") @Expose val shouldHideLeftSeparator: Boolean? = null,
    @SerializedName("should_hide_right_separator") @Expose val shouldHideRightSeparator: Boolean? = null,
    @SerializedName("separator_gradient") @Expose val separatorGradient: GradientColorData? = null,
    @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null,
    @SerializedName("content_description") @Expose val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("spacing_config") @Expose val spacingConfigData: SpacingConfigData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("snippet_bg_color") @Expose val snippetBgColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    /** Height in px of the visible title rows, measured by the list builder; Int.MIN_VALUE when unmeasured. */
    val height: Int? = null
) : BaseSnippetData(), UniversalRvData, Identifiable
