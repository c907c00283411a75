/*
 * Draws an empty spacer row from EmptySnippetType2Data at full width, with the given height and
 * background color.
 */
package com.zomato.ui.lib.organisms.snippets.emptySnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EmptySnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<EmptySnippetType2Data> {
    override fun setData(data: EmptySnippetType2Data?) {
        // Null data leaves the current size and background untouched.
        if(data == null) {
            return
        }

        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        // The dp height is converted to pixels. A null height gives 0 px, collapsing the view.
        params.height = data.height?.let { ViewUtils2.dpToPx(it) } ?: 0
        layoutParams = params

        // Falls back to the primary background color token when bgColor yields no color.
        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }

}
