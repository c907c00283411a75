/*
 * Type 37 snippet data. Its right button, id, click action, type, grid flag and background colour
 * are read from JSON. The grid position fields and the spacing and corner data have no serialized
 * names, so client code sets them. The type implements the grid, background colour and click
 * action interfaces, so shared list code reads it through those interfaces. As a data class, its
 * equals and hashCode compare only the constructor properties, so two items that differ only in
 * the body fields below count as equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType37(
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorItem, ClickActionProvider, BackgroundColorProvider, GridItem {
    /**
     * These GridItem position fields stay null until list code fills them in; they never come from
     * JSON.
     */
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
    // Set by the screen that places the snippet, as type 9 holds them.
    var spacingConfigData: SpacingConfigData? = null
    /**
     * This field is set by the screen that places the snippet; V2ImageTextSnippetType37View does
     * not read it.
     */
    var snippetCornerRadiusData: SnippetCornerRadiusData? = null
}
