/*
 * Holds the data for one pill-shaped snippet in a recycler list. Gson fills the annotated fields
 * from JSON keys such as "title", "bg_color", "selection_config" and "is_hidden". The fields
 * without Gson annotations, such as spanLayoutConfig, isSelected, groupId and sectionId, are left
 * for code to set. By implementing the snippet, selection, background, identity and span
 * interfaces, the same object can be handled through any of them by list code.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.SelectableItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * Every constructor default is null except isSelected, which starts false, so a pill parsed
 * without that state begins unselected. bgColor, id, isSelected and spanLayoutConfig are var and
 * can change after parsing.
 */
data class PillSnippetType1Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,

    @SerializedName("selection_config")
    @Expose
    var selectionConfigData: SelectionConfigData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    override val secondaryClickActions: List<ActionItemData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var isSelected: Boolean? = false,

    override val groupId: String? = null,

    var sectionId: Int? = null,

    var postBody: String? = null,

    var layoutConfigData: LayoutConfigData? = null,

    @SerializedName("is_hidden")
    @Expose
    var isHidden: Boolean? = null,

    @SerializedName("apply_gradient_end_to_end")
    @Expose
    var shouldApplyGradientEndToEnd: Boolean? = null
): InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BgColorHolder, ItemSpanProvider, SelectableItem, Identifiable {
    /**
     * Passes this item and the grid's default span count to ItemSpanProvider.defaultItemSpan, so
     * span width comes from that shared helper rather than from logic in this class.
     */
    override fun getItemSpan(defaultSpanCount: Int) = ItemSpanProvider.defaultItemSpan(this, defaultSpanCount)
}
