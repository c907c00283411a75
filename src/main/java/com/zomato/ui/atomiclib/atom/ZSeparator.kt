package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A separator line: a view filled with the separator color (subtle border color by default).
 * setZSeparatorType picks the style: TYPE_LINE (0) and TYPE_THICK (5) fill the view, TYPE_DASHED
 * (4) draws dashes across its middle; the height comes from the layout.
 */
open class ZSeparator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        val dash = 4f * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
    }

    /** The separator style: TYPE_LINE, TYPE_DASHED or TYPE_THICK. */
    var zSeparatorType: Int = TYPE_LINE
        @JvmName("applyZSeparatorType") set(value) {
            field = value
            setSeparatorColor(separatorColor)
        }

    @ColorInt
    var separatorColor: Int = Color.TRANSPARENT
        @JvmName("applySeparatorColor") set(value) {
            field = value
            dashPaint.color = value
            setBackgroundColor(if (zSeparatorType == TYPE_DASHED) Color.TRANSPARENT else value)
            invalidate()
        }

    init {
        setSeparatorColor(ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BORDER_SUBTLE))
    }

    fun setSeparatorColor(@ColorInt color: Int) {
        separatorColor = color
    }

    fun setZSeparatorType(type: Int) {
        zSeparatorType = type
    }

    /** setZSeparatorType under the name some callers use. */
    fun setSeparatorType(type: Int) = setZSeparatorType(type)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (zSeparatorType != TYPE_DASHED) return
        dashPaint.strokeWidth = height.toFloat()
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, dashPaint)
    }

    /** Shows the configured separator in its color; a null config hides the line. */
    fun bindSeparator(data: SnippetConfigSeparator?) {
        val type = data?.snippetConfigSeparatorType
        if (type == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.getColorFromData(context, type.colorData)?.let { setSeparatorColor(it) }
    }

    companion object {
        const val TYPE_LINE = 0
        const val TYPE_DASHED = 4
        const val TYPE_THICK = 5
    }
}
