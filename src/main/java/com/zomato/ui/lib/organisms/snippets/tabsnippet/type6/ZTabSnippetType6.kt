package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/** The type 6 tab strip; each tab shows its item's display title and carries the snippets under it. */
class ZTabSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TabSnippetInteraction? = null,
) : BaseTabSnippetView<TabSnippetType6Data>(context, attrs, defStyleAttr, interaction) {

    override fun getTabTitle(item: BaseTabSnippetItem): CharSequence? =
        (item as? TabSnippetItemDataType6)?.let { it.dummyTitleData?.text ?: it.titleData?.text }
}
