package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import java.io.Serializable

/**
 * Type 3 tips snippet: a top container, a row of tip pills (the first entry of states styles the
 * selected pill, the second the unselected one), a "save tip" checkbox and a reset button in a
 * bottom container. currency is set by the screen; the two flags at the end record view state
 * across rebinds.
 */
data class TipsSnippetDataType3(
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2_container") val subtitle2ContainerData: Subtitle2ContainerData? = null,
    @Expose @SerializedName("pill_buttons") val pillButtons: List<ZTipPillViewData>? = null,
    @Expose @SerializedName("states") val states: List<TipsSnippetDataType1.States.Container>? = null,
    @Expose @SerializedName("disable_deselect") val disableDeselect: Boolean? = null,
    @Expose @SerializedName("save_tip_checkbox") val tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    @Expose @SerializedName("checkbox_title") val checkboxTitle: TextData? = null,
    @Expose @SerializedName("reset_button") val resetButton: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparatorType? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var currency: String? = null,
    var hasShownBottomContainerAnimation: Boolean? = false,
    var isCustomTipCurrentlySelected: Boolean? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {

    /**
     * Title row of the snippet: an image or animation, a title with a right icon, and a subtitle.
     * shouldSkipTextWrap keeps the title on its own width instead of wrapping around the icon.
     */
    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
        @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("should_skip_text_wrap") val shouldSkipTextWrap: Boolean? = null
    ) : Serializable

    /**
     * Box around the checkbox and reset button, with an animation played once on its first show.
     */
    data class BottomContainer(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("animation_data") val animationData: ContainerAnimationData? = null
    ) : Serializable
}
