package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * The card at the foot of the expanded header, drawn either statically or, with
 * shouldUseAnimatedContainer, as the animated container.
 */
data class BottomContainerData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("bg_color_ratio") @Expose val bgColorRatio: Double? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("bottom_button_container") @Expose val bottomButtonContainer: BottomButtonContainer? = null,
    @SerializedName("should_use_animated_container") @Expose val shouldUseAnimatedContainer: Boolean? = null,
    @SerializedName("should_animate") @Expose val shouldAnimate: Boolean? = null
) : Serializable
