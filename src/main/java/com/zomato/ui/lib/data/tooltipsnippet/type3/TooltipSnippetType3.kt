/*
 * A FrameLayout holding one ZTextView; setData keeps the data in currentData and hides the view on
 * null, or else sets the title and an 8 dp rounded background in bgColor. The click listener set
 * in init sends currentData to interaction.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2

/** Shows a [TooltipSnippetType3Data]; a tap goes to [interaction]. */
class TooltipSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?)
    }

    /**
     * Read when tapped, so it can be set before or after setData; while it is null, taps do
     * nothing.
     */
    var interaction: Interaction? = null

    var currentData: TooltipSnippetType3Data? = null
        private set

    private val title = ZTextView(context)

    init {
        // 12 dp at the sides and half that at top and bottom; integer division rounds an odd pixel
        // count down.
        val pad = ViewUtils2.dpToPx(12)
        title.setPadding(pad, pad / 2, pad, pad / 2)
        addView(title)
        setOnClickListener { interaction?.onTooltipSnippetType3Clicked(currentData) }
    }

    fun setData(data: TooltipSnippetType3Data?) {
        currentData = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, data.title))
        LibViewUtils2.setRoundedBackground(this, ViewUtils2.getColorFromData(context, data.bgColor), ViewUtils2.dpToPx(8).toFloat())
    }
}
