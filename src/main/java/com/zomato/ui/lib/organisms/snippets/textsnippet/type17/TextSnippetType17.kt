/*
 * Rebuilds the whole row on every setData. Old pills are removed, then one wrap-content ZTextView
 * is made per item, padded, given a rounded grey outline and a click that hands that item to
 * interaction. The click reads interaction when tapped, not when the pill is built, so setting it
 * after setData still takes effect.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/** A horizontal row of outlined pills, one per item; a tap is passed to [interaction]. */
class TextSnippetType17 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TextSnippetType17Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType17Data> {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * JvmName renames this on the JVM because the var interaction already generates a
     * setInteraction setter with the same signature, which would clash.
     */
    @JvmName("setInteractionListener")
    fun setInteraction(interaction: TextSnippetType17Interaction?) {
        this.interaction = interaction
    }

    override fun setData(data: TextSnippetType17Data?) {
        // Without this, rebinding a reused row would append new pills after the old ones.
        removeAllViews()
        val items = data?.items.orEmpty()
        // A null or empty list hides the whole row.
        visibility = if (items.isEmpty()) GONE else VISIBLE
        val paddingH = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val paddingV = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        items.forEachIndexed { index, item ->
            val pill = ZTextView(context)
            pill.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The gap between pills reuses the vertical padding value; the first pill gets no
                // start margin.
                if (index > 0) marginStart = paddingV
            }
            pill.setPadding(paddingH, paddingV, paddingH, paddingV)
            // A title text wins. Otherwise a whole value drops its fraction, so 500.0 gives "500"
            // while 2.5 stays "2.5". With neither a title text nor a value, the label is null.
            val label = item.title?.text ?: item.value?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() }
            ViewUtils2.setTextData(pill, ZTextData.createFromTextData(13, item.title, textString = label))
            pill.background = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
                setStroke(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), ContextCompat.getColor(context, R.color.sushi_grey_300))
            }
            // The lambda captures this item, so each pill reports its own item even after the row
            // is rebuilt.
            pill.setOnClickListener { interaction?.onTextSnippetType17ItemClicked(item) }
            addView(pill)
        }
    }
}
