package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the v3 image-text snippet type 22, bound by ZV3ImageTextSnippetType22. Every field
 * is nullable, so a missing key leaves that part of the snippet hidden.
 */
class V3ImageTextSnippetDataType22 : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null

    @SerializedName("right_subtitle")
    @Expose
    val rightSubtitle: TextData? = null

    /** Set in code; when not empty it replaces the right subtitle text. */
    var rightSubtitleSpannableString: CharSequence? = null

    @SerializedName("image")
    @Expose
    val image: ImageData? = null

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null

    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null

    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null

    @SerializedName("accordion_data")
    @Expose
    val accordionData: V3ImageTextSnippetType22AccordionData? = null

    @SerializedName("subtitles_list")
    @Expose
    val subtitlesList: List<SubtitleList>? = null

    @SerializedName("should_remove_top_margins")
    @Expose
    val shouldRemoveTopMargins: Boolean? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null

    /** The card's fill; a card with one is set off from its neighbours (RvItemOffsetCalculator). */
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    /** Left and right margin of the card in dp (key as on the text snippet type 5). */
    @SerializedName("horizontal_margin")
    @Expose
    val horizontalMargin: Float? = null

    /** Spacing in dp above the card in a list (ItemSpacingCalculator); none keeps the default. */
    @SerializedName("vertical_margin")
    @Expose
    val verticalMargin: Float? = null
}

/** The expandable part of type 22: a title row with an icon that opens a list of subtitles. */
class V3ImageTextSnippetType22AccordionData : Serializable {
    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("suffix_icon")
    @Expose
    val suffixIcon: IconData? = null

    @SerializedName("subtitles_list")
    @Expose
    val subtitlesList: List<SubtitleList>? = null

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null
}
