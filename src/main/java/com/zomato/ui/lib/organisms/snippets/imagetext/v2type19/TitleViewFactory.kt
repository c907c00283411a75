package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.view.View
import android.widget.ViewSwitcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Makes the text views the v2 type 19 snippet's title switcher flips between: styled as the
 * snippet's title (text type 23) and starting on the first of the data's vertical titles; the
 * switcher then sets each next title's text.
 */
class TitleViewFactory(
    private val view: ZV2ImageTextSnippetType19,
    private val data: V2ImageTextSnippetDataType19,
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View =
        ZTextView(view.context).apply {
            ViewUtils2.setTextData(this, ZTextData.create(23, data.verticalTitles?.firstOrNull()))
        }
}
