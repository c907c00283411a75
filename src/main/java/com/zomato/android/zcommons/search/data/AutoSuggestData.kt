package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The auto-suggest results of the search page and the kinds of rows they hold. */
class AutoSuggestData {

    /** The typed rows of a result section. */
    class TypeData {
        /** One row of a section. */
        interface DataItem
    }

    /**
     * A suggestion card: its name and subtext, an image (image1 when it has none), an info line
     * with a suffix image, a right button, a right or bottom tag and the action of a tap.
     */
    class GenericCard(
        @SerializedName("name") @Expose val name: TextData? = null,
        @SerializedName("subtext") @Expose val subText: TextData? = null,
        @SerializedName("info_text") @Expose val infoText: TextData? = null,
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("image1") @Expose val image1: ImageData? = null,
        @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
        @SerializedName("right_tag") @Expose val rightTag: TagData? = null,
        @SerializedName("bottom_tag") @Expose val bottomTag: TagData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
        @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
        @SerializedName("ignore_highlight") @Expose val ignoreHighlight: Boolean? = null,
        @SerializedName("should_animate_subtext") @Expose val shouldAnimateSubtext: Boolean? = null,
        @SerializedName("is_inactive") @Expose val inactive: Boolean? = null,
        @SerializedName("accessibility_voiceover_data") @Expose val contentDescription: AccessibilityVoiceOverData? = null,
    ) : BaseTrackingData(), TypeData.DataItem, Serializable {

        /** An inactive card is drawn in greyscale. */
        fun isInActive(): Boolean = inactive == true
    }

    /** A button of the multiline action row; tapping it runs its action. */
    class MultilineActionButton(
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** One recent or recommended search. */
    class RecommendedSearchDataItem : BaseTrackingData(), Serializable
}
