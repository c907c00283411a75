/*
 * Gson model of the type-63 card: constructor fields read the JSON keys in their @SerializedName.
 * Together they give title and subtitle, corner rounding and radius, a gradient, border and
 * background colours, margins, padding, a right icon, a layout config and a LeftContainerData for
 * the left image. The gradient, texts and grid flags are overrides that shared code reads through
 * the listed interfaces. Here isFirstRowItem is read from the JSON key is_first_row_item, while
 * the other grid fields sit in the class body. The background key is snippetbg_color, with no
 * underscore between snippet and bg.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType63Data(
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("is_first_row_item")
    @Expose
    override var isFirstRowItem: Boolean? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("should_round_corner")
    @Expose
    var shouldRoundCorner: Boolean? = null,
    @SerializedName("radius")
    @Expose
    var radius: Float? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("root_view_padding")
    @Expose
    var rootViewPadding: Int? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("bottom_vertical_margin")
    @Expose
    var bottomVerticalMargin: Int? = null,
    @SerializedName("horizontal_margin")
    @Expose
    var horizontalMargin: Int? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIconData: IconData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("top_vertical_margin")
    @Expose
    var topVerticalMargin: Int? = null,
    @SerializedName("left_container")
    @Expose
    var leftContainer: LeftContainerData? = null,
    @SerializedName("snippetbg_color")
    @Expose
    var snippetbgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitleSubtitleProvider, HasBgColor, ColorableData, TitledItem, GridItem {
    // Being outside the constructor, these four fields take no part in equals, hashCode, toString
    // or copy, and copy() resets them to null. No JSON key fills them.
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
}
