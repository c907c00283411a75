package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/** The type 4 tab strip. */
class ZTabSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TabSnippetInteraction? = null,
) : BaseTabSnippetView<TabSnippetDataType4>(context, attrs, defStyleAttr, interaction)
