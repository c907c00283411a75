package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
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

    /** Scroll position of the row, kept across rebinds. */
    var scrollData: RecyclerViewScrollData = RecyclerViewScrollData()
    var pageConfig: PagingConfig? = null

    /** The header (title, subtitle) shows only when the row is shown as a single snippet. */
    var showAsSingleSnippet: Boolean? = null
    var titleData: TextData? = null
    var subtitleData: TextData? = null

    /** Background image (or animation) behind the row. */
    var imageData: ImageData? = null
}
