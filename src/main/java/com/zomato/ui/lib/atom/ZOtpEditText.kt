package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * An OTP field drawn as one box (an underline) per digit, the typed digits centred in their
 * boxes. [setNumItems] sets how many digits it takes.
 */
class ZOtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Called (after the cursor moves to the end) when the field is tapped. */
    var clickListener: View.OnClickListener? = null

    @set:JvmName("setNumItemsValue") var numItems: Int = 6
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * density
        color = 0xFF9E9E9E.toInt()
    }

    init {
        isCursorVisible = false
        background = null
        filters = arrayOf(InputFilter.LengthFilter(numItems))
        super.setOnClickListener {
            text?.length?.let { setSelection(it) }
            clickListener?.onClick(it)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /** Number of digit boxes; the input is limited to that many characters. */
    fun setNumItems(count: Int) {
        numItems = count.coerceAtLeast(1)
        filters = arrayOf(InputFilter.LengthFilter(numItems))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight
        val space = 8 * density
        val boxWidth = (available - space * (numItems - 1)) / numItems
        val bottom = (height - paddingBottom).toFloat()
        val value = text?.toString().orEmpty()
        val textPaint = paint
        textPaint.color = currentTextColor
        val textY = bottom - linePaint.strokeWidth - 4 * density
        for (i in 0 until numItems) {
            val start = paddingLeft + i * (boxWidth + space)
            canvas.drawLine(start, bottom, start + boxWidth, bottom, linePaint)
            if (i < value.length) {
                val ch = value.substring(i, i + 1)
                val w = textPaint.measureText(ch)
                canvas.drawText(ch, start + (boxWidth - w) / 2, textY, textPaint)
            }
        }
    }
}
