/*
 * A FrameLayout holding one ZTextView: setData stores the data and hides the view on null, or else
 * sets the title text and an 8 dp rounded background in the data's colour. The click listener, set
 * once in init, reports whichever data was bound last.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2

/** Shows a [TooltipSnippetType2Data]: its text on a rounded strip of its colour; a tap goes to [listener]. */
class TooltipSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?)
    }

    /**
     * Starts as the constructor's interaction; setInteraction can replace it, and each tap reads
     * the current value.
     */
    var listener: Interaction? = interaction
        private set

    var data: TooltipSnippetType2Data? = null
        private set

    private val title = ZTextView(context)

    init {
        // 8 dp at the sides and half that in pixels, rounded down, at top and bottom.
        val pad = ViewUtils2.dpToPx(8)
        title.setPadding(pad, pad / 2, pad, pad / 2)
        addView(title)
        setOnClickListener { listener?.onTooltipSnippetType2Clicked(data) }
    }

    fun setInteraction(interaction: Interaction?) {
        listener = interaction
    }

    fun setData(data: TooltipSnippetType2Data?) {
        // Stored before the null check, so a null bind also clears the old data.
        this.data = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, data.title))
        LibViewUtils2.setRoundedBackground(this, ViewUtils2.getColorFromData(context, data.bgColorData), ViewUtils2.dpToPx(8).toFloat())
    }
}
