package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import ticketnew.android.ui.R

/**
 * The type 5 tab strip. Its height follows the data's tab configs (see
 * [TabSnippetType5HeightUpdater]); horizontal scrolls are reported and kept on the data.
 */
class ZTabSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TabSnippetInteraction? = null,
) : BaseTabSnippetView<TabSnippetType5Data>(context, attrs, defStyleAttr, interaction) {

    init {
        setOnScrollChangeListener(TabSnippetType5ScrollListener(this))
    }

    override fun setData(data: TabSnippetType5Data?) {
        super.setData(data)
        data ?: return
        post(TabSnippetType5HeightUpdater(this, data, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)))
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0

        @JvmField
        val initMarker = 0
    }
}
