/*
 * Holds the Gson-mapped model for a tip-selection snippet: a title, subtitles, tip pill buttons, a
 * save-tip checkbox, a right-side container and per-state styling. The nested types only carry
 * data and are reached through the outer snippet's fields.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitlesItem
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable

/**
 * Title, subtitle and subtitle2 are overrides for TitleSubtitlesItem, and bgColor for
 * BgColorHolder, so shared UI code can read them through those interfaces. bgColor is a var, so it
 * can change after parsing; disableDeselect defaults to false and every other field defaults to
 * null.
 */
data class TipsSnippetDataType1(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("pill_buttons") val pillButtons: List<ZTipPillViewData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("save_tip_checkbox") val tipCheckBoxData: SaveTipCheckBox? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainer? = null,
    @Expose @SerializedName("states") val states: List<States.Container>? = null,
    @Expose @SerializedName("disable_deselect") val disableDeselect: Boolean? = false
) : TitleSubtitlesItem, BgColorHolder, BaseSnippetData() {

    data class SaveTipCheckBox(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("is_checked") var isChecked: Boolean? = false,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("animation_data") val animationData: AnimationData? = null,
        @Expose @SerializedName("title_animation_data") val titleAnimationData: AnimationData? = null,
        @Expose @SerializedName("should_play_title_animation") var shouldPlayTitleAnimation: Boolean? = null,
        var titleAnimationPerformed: Boolean? = null
    ) : BaseTrackingData(), Serializable

    /**
     * Pairs an optional title, exposed through TitledItem, with an optional button.
     */
    data class RightContainer(
        @Expose @SerializedName("title") override val titleData: TextData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null
    ) : TitledItem, Serializable

    /**
     * One visual state for an item: its background and border colors, plus a flag for whether
     * choosing it deselects the earlier choice.
     */
    data class States(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("should_deselect_previous")
        val shouldDeselectPrevious: Boolean? = null
    ) : Serializable {
        /**
         * Each entry in the outer states list pairs a selected style with an unselected style;
         * either one may be null.
         */
        data class Container(
            @Expose @SerializedName("selected") val selected: States? = null,
            @Expose @SerializedName("unselected") val unselected: States? = null
        ) : Serializable
    }

}
