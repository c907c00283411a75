package com.zomato.ui.lib.organisms.snippets.viewpager2

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/**
 * A pager row: its pages and how they are shown, set by the list builders; the common snippet
 * fields come from the base.
 */
class ZViewPagerV2Data : BaseSnippetData(), UniversalRvData, Serializable {
    /** The pages, as the list builder hands them over. */
    var items: List<Any?>? = null

    /** The layout of the list the pages came from. */
    var layoutData: LayoutData? = null

    var shouldAutoScroll: Boolean = false
    var shouldShowIndicator: Boolean = true
    var cornerRadius: Float? = null

    /** True when the last page scrolls on to the first. */
    var isCyclic: Boolean = false
    var bgColor: ColorData? = null
}
