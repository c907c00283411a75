package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet

/**
 * The pager of the type-6 view pager snippet: each page is a [ViewPagerSnippetType6CombinedItemView]
 * showing the two middle items of one [ViewPagerSnippetType6CombinedItemData].
 */
class ZViewPagerSnippetType6Wrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseViewPagerSnippet(context, attrs, defStyleAttr) {

    override fun createPageView(parent: ViewGroup, item: UniversalRvData, position: Int): View =
        ViewPagerSnippetType6CombinedItemView(parent.context).apply {
            setData(item as? ViewPagerSnippetType6CombinedItemData)
        }

    /**
     * A tap on a page as a whole: nothing in the snippet's data or interaction says what it does
     * (the click actions belong to the two items of the page), so it does nothing.
     */
    override fun handleViewClick(v: View) {
    }
}
