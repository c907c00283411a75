package com.zomato.ui.lib.organisms.snippets.headers

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ViewSwitcher
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Makes the two text views a counter's switcher flips between, styled like the counter's prefix
 * text (size, typeface, colour) so the number reads as part of it.
 */
class TickerViewFactory(
    private val view: AnimatedImageTextSnippetType1,
    private val countConfig: TextSwitcherCounterData?,
    private val prefixTextView: ZTextView?,
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View =
        ZTextView(view.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            prefixTextView?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize)
                typeface = it.typeface
                setTextColor(it.currentTextColor)
            }
            countConfig?.from?.let { text = it.toString() }
        }
}
