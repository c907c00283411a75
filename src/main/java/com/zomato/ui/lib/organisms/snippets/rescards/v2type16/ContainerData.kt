package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import java.io.Serializable

/** The card's top row: a pill on the left and a floating rating hint. */
data class TopContainerData(
    @Expose @SerializedName("left_tag") val leftTagData: InfoRailType4Data? = null,
    @Expose @SerializedName("rating_info") val ratingInfoData: RatingInfoData? = null,
) : Serializable

/** A floating bubble over the rating, with a dismiss icon; tapping it runs [container]. */
data class RatingInfoData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("dismiss_icon") val dismissIcon: IconData? = null,
    @Expose @SerializedName("dismiss_action") val dismissActionData: ActionItemData? = null,
    @Expose @SerializedName("click_action") val container: ActionItemData? = null,
) : Serializable

/** The rating with a button beside it and an optional tooltip. */
data class RatingContainerData(
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("tooltip") val tooltipData: ZTooltipDataContainer? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseTrackingData(), Serializable

/** A row of short texts between a prefix image and a suffix icon that runs [suffixAction]. */
data class SecondarySubtitleContainerData(
    @Expose @SerializedName("prefix_image") val prefixImageData: ImageData? = null,
    @Expose @SerializedName("suffix_icon") val suffixIconData: IconData? = null,
    @Expose @SerializedName("suffix_action") val suffixAction: ActionItemData? = null,
    @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<SecondarySubtitleContainerTextData>? = null,
) : Serializable
