/*
 * Gson model of the type-59 snippet: each constructor field is read from the JSON key in its
 * @SerializedName. The class fills the sticky-on-top, gradient, background-colour and grid-item
 * roles through its interfaces, overriding their members with those fields. The grid position
 * fields in the class body are tied to no JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopData
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopSnippet

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType59(
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("should_stick_on_top")
    @Expose
    override val shouldStickOnTop: Boolean? = null,
    @SerializedName("button2")
    @Expose
    var button2Data: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("should_show_margin")
    @Expose
    var shouldShowMargin: Boolean? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("right_icon_1")
    @Expose
    var rightIcon1: IconData? = null,
    @SerializedName("right_icon_2")
    @Expose
    var rightIcon2: IconData? = null,
) : BaseSnippetData(), UniversalRvData, StickOnTopData, StickOnTopSnippet, GradientColorDataProvider, GradientColorHolder, BgColorHolder, BackgroundColorProvider, GridItem {
    /**
     * These grid fields sit in the class body, not the constructor, so the data class's equals,
     * hashCode, toString and copy ignore them. A copy() starts them at null, and two items that
     * differ only in grid position compare equal. Of the grid members, only isGridItem comes from
     * the JSON.
     */
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
}
