package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusDataHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType25(
    @SerializedName("grid_item_position")
    @Expose
    var gridItemPosition: Int = 0,
    @SerializedName("section_count")
    @Expose
    var sectionCount: Int = 0,
    @SerializedName("total_grid_items")
    @Expose
    var totalGridItems: Int = 0,
    @SerializedName("is_inactive")
    @Expose
    var isInactive: Boolean? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    override val cornerRadiusData: CornerRadiusData? = null,
    @SerializedName("is_first_row_item")
    @Expose
    var isFirstRowItem: Boolean = false,
    @SerializedName("interactive_snippet_data")
    @Expose
    val interactiveSnippetData: InteractiveSnippetDataType3? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider, CornerRadiusDataHolder {
    // Set by the screen that lists the snippet, to drop the space above the subtitle.
    var shouldRemoveSubtitleMargin: Boolean? = null
}
