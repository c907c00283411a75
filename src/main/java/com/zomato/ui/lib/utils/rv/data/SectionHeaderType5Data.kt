package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// Spacing getters come from SpacingConfigurationHolder's default implementations.
data class SectionHeaderType5Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("prefix_image") @Expose val prefixImage: ImageData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("right_button") @Expose var rightButton: ButtonData? = null,
    @SerializedName("animation_vertical_offset") @Expose val animationVerticalOffset: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var isAnimationPlayed: Boolean = false
): BaseSnippetData(),
    UniversalRvData,
    ColorableData,
    Identifiable,
    BgColorHolder,
    SpacingConfigurationHolder
