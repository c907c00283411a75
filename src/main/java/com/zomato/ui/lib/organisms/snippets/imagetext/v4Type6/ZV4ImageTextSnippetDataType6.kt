package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the v4 image-text snippet type 6, bound by ImageTextSnippetView in this package: a
 * selectable row with a left image, texts, tags and buttons. isSelected is changed in code when the
 * user picks the row; the selected and unselected colours then redraw it.
 */
class ZV4ImageTextSnippetDataType6 : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null

    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null

    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null

    @SerializedName("right_tag")
    @Expose
    val rightTag: TagData? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null

    @SerializedName("should_hide_bottom_separator")
    @Expose
    var shouldHideBottomSeparator: Boolean? = null

    @SerializedName("should_show_radio_button")
    @Expose
    val shouldShowRadioButton: Boolean? = null

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null

    @SerializedName("selected_bg_color")
    @Expose
    val selectedBgColor: ColorData? = null

    @SerializedName("selected_border_color")
    @Expose
    val selectedBorderColor: ColorData? = null

    @SerializedName("selected_bg_gradient")
    @Expose
    val selectedBgGradient: GradientColorData? = null

    @SerializedName("unselected_bg_color")
    @Expose
    val unselectedBgColor: ColorData? = null

    /** Card colour; the list's spacing providers give rows that carry one more room. */
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null

    /** Corner radius in dp. */
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null

    @SerializedName("layout_config")
    @Expose
    val paddingConfigData: LayoutConfigData? = null
}
