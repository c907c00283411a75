/*
 * Supplies the text views that a TextSwitcher swaps between. Each view it makes is a ZTextView
 * bound to the same textData and tinted with the owner's textColor when that color is set.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.view.View
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import com.application.zomato.eduikit.utils.bindTextViewWithDefaults
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

class TextSwitcherViewFactory(
    private val switcher: TextSwitcher,
    private val textData: ZTextData,
    private val owner: DTTextSwitcherView
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val context = switcher.context

        return ZTextView(context).apply {
            this.bindTextViewWithDefaults(textData)

            owner.textColor?.let { color ->
                setTextColor(color)
            }

            // A single-space text makes the view invisible rather than gone, so it keeps its space
            // in the layout.
            setVisibility(
                when (textData.text) {
                    " " -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            )
        }
    }

}
