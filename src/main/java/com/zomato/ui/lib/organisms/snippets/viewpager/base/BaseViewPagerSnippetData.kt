package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The pages of a view pager snippet. While [shouldAutoScroll] is true the pager moves on by itself
 * and wraps to the first page after the last; a touch turns it off.
 */
open class BaseViewPagerSnippetData(
    open var items: MutableList<UniversalRvData>? = mutableListOf(),
    open var shouldAutoScroll: Boolean? = null,
) : BaseSnippetData(), UniversalRvData
