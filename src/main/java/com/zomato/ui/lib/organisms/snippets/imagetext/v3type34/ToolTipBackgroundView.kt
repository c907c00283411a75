package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The box of a tooltip: a filled, stroked rounded rectangle with a small arrow on its top edge.
 * The arrow sits at the start, the centre or the end, as the anchor alignment says ("left"/"start",
 * "right"/"end", anything else the centre).
 */
class ToolTipBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val arrowSize = ViewUtils2.dpToPx(6f)
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arrowPath = Path()
    private var alignment: String? = null

    init {
        setWillNotDraw(false)
    }

    /** Radii are in px; a null stroke radius draws no stroke. */
    fun customSetBackground(strokeColor: Int, bgColor: Int, bgRadius: Int?, strokeRadius: Int?, gravity: String?) {
        background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = (bgRadius ?: 0).toFloat()
            if (strokeRadius != null) setStroke(ViewUtils2.dpToPx(1f), strokeColor)
        }
        arrowPaint.color = bgColor
        alignment = gravity
        invalidate()
    }

    /** Like [customSetBackground], with the radius in dp and always a stroke. */
    fun setTooltipStyle(strokeColor: Int, bgColor: Int, radiusDp: Int, strokeRadius: Int?, gravity: String?) {
        val radius = ViewUtils2.dpToPx(radiusDp)
        customSetBackground(strokeColor, bgColor, radius, strokeRadius ?: radius, gravity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (background == null || width == 0) return
        val center = when (alignment?.lowercase()) {
            "left", "start" -> arrowSize * 3f
            "right", "end" -> width - arrowSize * 3f
            else -> width / 2f
        }
        arrowPath.reset()
        arrowPath.moveTo(center - arrowSize, 0f)
        arrowPath.lineTo(center, -arrowSize.toFloat())
        arrowPath.lineTo(center + arrowSize, 0f)
        arrowPath.close()
        canvas.drawPath(arrowPath, arrowPaint)
    }
}
