package com.application.zomato.eduikit.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tab strip of the tab snippets: a TabLayout whose height follows the tallest tab. */
open class TabSnippetTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Gives the strip at least the tallest tab's height kept in [data], so a rebind does not
     * shrink it before the tabs are measured again.
     */
    fun setBaseTabMaxHeight(data: TabScrollableSnippetData?) {
        minimumHeight = data?.tabMaxHeight ?: 0
    }
}
