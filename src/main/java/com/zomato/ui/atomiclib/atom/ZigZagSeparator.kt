package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A separator drawn as a row of zig-zag teeth across the view's width, in the separator's color
 * (its own color, else its type's, else the subtle border color). Without a set height it is
 * DEFAULT_HEIGHT_DP tall.
 */
open class ZigZagSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_SUBTLE)
    }
    private val path = Path()

    fun setData(data: SnippetConfigSeparator?) {
        val colorData = data?.colorData ?: data?.snippetConfigSeparatorType?.colorData
        ViewUtils2.getColorFromData(context, colorData)?.let { paint.color = it }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        if (h <= 0f || width <= 0) return
        // Each tooth is twice as wide as the view is tall.
        val tooth = 2 * h
        path.reset()
        path.moveTo(0f, h)
        var x = 0f
        while (x < width) {
            path.lineTo(x + tooth / 2, 0f)
            path.lineTo(x + tooth, h)
            x += tooth
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    companion object {
        const val DEFAULT_HEIGHT_DP = 6
    }
}
