/*
 * Draws a one-dp separator line from separator data: the view is hidden for null data, stroked in
 * dashes for the "dashed" type, and otherwise filled with the data's gradient or a plain colour,
 * with a fixed fallback colour.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A separator line drawn from a [SnippetConfigSeparatorType]: solid, or "dashed", in the data's
 * colour or gradient (grey by default).
 */
open class GenericSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val line: View = View(context).apply { id = R.id.line_separator }

    init {
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(1)))
    }

    fun setData(data: SnippetConfigSeparatorType?) {
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val gradient = data.gradient
        // The colour is resolved before the type check because the dashed stroke uses it as well
        // as the plain fill.
        val color = ViewUtils2.getColorFromData(context, data.colorData) ?: 0xFFE8E8E8.toInt()
        if (data.type == "dashed") {
            // Dash and gap are both 4 dp.
            val dash = ViewUtils2.dpToPx(4).toFloat()
            // A software layer is used so the stroke's dash pattern is drawn.
            line.setLayerType(LAYER_TYPE_SOFTWARE, null)
            line.background = GradientDrawable().apply {
                shape = GradientDrawable.LINE
                setStroke(ViewUtils2.dpToPx(1), color, dash, dash)
            }
        } else if (gradient != null) {
            // The gradient only applies to non-dashed lines; a dashed type ignores it.
            line.background = gradient.getLinearGradientColorDrawable(context)
        } else {
            // Clears any drawable left from an earlier bind, such as the dashed stroke or a
            // gradient.
            line.background = null
            line.setBackgroundColor(color)
        }
    }
}
