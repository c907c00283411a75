package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import java.io.Serializable

/**
 * Gson model of the plan widget (type 4): a header (title, title image, subtitle, right title),
 * a list of accordion items between two separators, an optional footer container and an optional
 * strip under the card. The border comes from the base.
 */
class PlanWidgetSnippetDataType4(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("suffix_title_image")
    val suffixTitleImage: ImageData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("right_title")
    val rightTitle: TextData? = null,

    @Expose
    @SerializedName("top_separator")
    val topSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("items")
    val items: List<AccordionSnippetDataType8>? = null,

    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("bottom_strip")
    val bottomStrip: BottomStrip? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,

    @Expose
    @SerializedName("should_use_border_decoration")
    val shouldUseBorderDecoration: Boolean? = null,

    @Expose
    @SerializedName("items_top_margin")
    val itemsTopMargin: Float? = null,

    /** Set when the shimmer over the title should run; cleared once it has run. */
    @Expose
    @SerializedName("should_show_shimmer")
    var shouldShowShimmer: Boolean? = null
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The strip under the card: a title on a background, framed in its border color. */
    class BottomStrip(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,

        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData? = null
    ) : Serializable

    /** The footer of the card: a gradient row with a left image, a title and a right button. */
    class BottomContainer(
        @Expose
        @SerializedName("gradient")
        val gradient: GradientColorData? = null,

        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("left_image")
        val leftImage: ImageData? = null,

        @Expose
        @SerializedName("right_button")
        val rightButton: ButtonData? = null,

        @Expose
        @SerializedName("tooltip_data_container")
        val toolTipDataContainer: ZTooltipDataContainer? = null
    ) : Serializable
}
