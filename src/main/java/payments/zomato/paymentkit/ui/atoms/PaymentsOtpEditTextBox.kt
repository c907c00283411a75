package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import ticketnew.android.ui.R

/**
 * OTP input drawn as a row of boxes, one digit in each. It is an ordinary edit text for its users
 * (filters, text watchers, setText); [setNumItems] sets how many boxes are drawn. The box the next
 * digit goes into is outlined in the accent colour, the others in grey.
 */
class PaymentsOtpEditTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var numItems = DEFAULT_NUM_ITEMS
    private val boxSize = resources.getDimensionPixelSize(R.dimen.size_44).toFloat()
    private val boxGap = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat()
    private val cornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_corner_radius).toFloat()
    private val boxRect = RectF()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat().coerceAtLeast(1f)
    }
    private val idleColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
    private val activeColor = ContextCompat.getColor(context, R.color.sushi_blue_500)

    /**
     * The box's click listener. The box's own click handler (login ClickRouter, else branch) moves the
     * caret to the end of the text and then passes the click on to it.
     */
    var clickListener: View.OnClickListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
        setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_900))
    }

    /** Sets how many digit boxes are drawn; the caller limits the text to the same length. */
    fun setNumItems(count: Int) {
        numItems = count.coerceAtLeast(1)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (numItems * boxSize + (numItems - 1) * boxGap).toInt() + paddingLeft + paddingRight
        val height = boxSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn box by box here instead of as one line, so super.onDraw is not used.
        val content = text?.toString().orEmpty()
        val textPaint = paint.apply { color = currentTextColor }
        val baselineOffset = (textPaint.descent() + textPaint.ascent()) / 2
        val half = boxPaint.strokeWidth / 2
        for (index in 0 until numItems) {
            val left = paddingLeft + index * (boxSize + boxGap)
            boxRect.set(left + half, paddingTop + half, left + boxSize - half, paddingTop + boxSize - half)
            boxPaint.color = if (index == content.length && isFocused) activeColor else idleColor
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, boxPaint)
            if (index < content.length) {
                val digit = content[index].toString()
                val x = boxRect.centerX() - textPaint.measureText(digit) / 2
                canvas.drawText(digit, x, boxRect.centerY() - baselineOffset, textPaint)
            }
        }
    }

    companion object {
        private const val DEFAULT_NUM_ITEMS = 6
    }
}
