package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the snippet; read by Gson and turned into [ZV3ImageTextSnippetDataType33] for the
 * list. The three `shouldShowSample...` / `shouldSet...` flags are worked out on the client (the
 * list builder measures the texts of all cards of a row) before the conversion.
 */
class V3ImageTextSnippetDataType33 : BaseSnippetData(), UniversalRvData, IdentifiableData {
    @SerializedName("title") @Expose val titleData: TextData? = null
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null
    @SerializedName("subtitle1_icon") @Expose val subtitle1IconData: IconData? = null
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null
    @SerializedName("subtitle4") @Expose val subtitle4Data: TextData? = null
    @SerializedName("subtitle5") @Expose val subtitle5Data: TextData? = null
    @SerializedName("subtitle6") @Expose val subtitle6Data: TextData? = null
    @SerializedName("right_title3") @Expose val rightTitle3Data: TextData? = null
    @SerializedName("image") @Expose val imageData: ImageData? = null
    @SerializedName("images") @Expose val imageDataList: List<ImageData>? = null
    @SerializedName("image1") @Expose val image1: ImageData? = null
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null
    @SerializedName("top_right_icon") @Expose val topRightIconData: IconData? = null
    @SerializedName("tag") @Expose val tagData: TagData? = null
    @SerializedName("bottom_tag") @Expose val bottomTagData: TagData? = null
    @SerializedName("button") @Expose val button: ButtonData? = null
    @SerializedName("button2") @Expose val button2: ButtonData? = null
    @SerializedName("stepper") @Expose val stepperData: StepperData? = null
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null
    @SerializedName("top_container") @Expose val topContainer: ZV3ImageTextSnippetType33TopContainer? = null
    @SerializedName("should_hide_right_title3") @Expose val shouldHideRightTitle3: Boolean? = null

    /** True when this card's title needs no second line (set by the list builder). */
    var shouldShowSampleTitleTextView: Boolean? = null

    /** True when some card of the row has a subtitle4, so every card keeps room for one. */
    var shouldShowSampleSubtitle4TextView: Boolean? = null

    /** True when subtitle1 of some card of the row wraps. */
    var shouldSetSubtitle1MaxNumberOfLines: Boolean? = null
}
