package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * A horizontal row of snippets drawn over a background layout ([bgLayoutModel]) and/or above a
 * footer layout ([footerData]).
 */
class HorizontalOverlayRvData(
    val bgLayoutModel: BGLayoutModel? = null,
    val footerData: BGLayoutModel? = null,
    var horizontalListItems: List<UniversalRvData>? = null,
    val snippetItem: Any? = null,
    val divider: ColorData? = null,
    val backgroundColor: GradientColorData? = null,
    /** Gap before the first card, in px; null uses the layout's own spacing. */
    var marginStart: Int? = null,
    var layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData {
    /** Index of this row in its list. */
    var position: Int = 0
}
