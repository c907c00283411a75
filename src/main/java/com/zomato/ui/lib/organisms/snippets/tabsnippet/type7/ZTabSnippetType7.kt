package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/**
 * The type 7 tab strip, used over a gallery or a page to jump to a section. [layoutConfigData]
 * gives its padding.
 */
class ZTabSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: TabSnippetInteraction? = null,
    layoutConfigData: LayoutConfigData? = null,
) : BaseTabSnippetView<TabSnippetType7Data>(context, attrs, defStyleAttr, listener) {

    init {
        layoutConfigData?.let { ViewUtils2.applyLayoutConfigPadding(this, it) }
    }
}
