/*
 * Dims the whole view with translucent black, leaves a rounded square scanning window clear, then
 * draws four bracket marks just outside that window. Each onDraw rebuilds the window from the
 * current width and height, fills everything outside it, and derives every corner's arc and two
 * lines from the same box edges, so both layers stay aligned at any size.
 */
package com.zomato.android.zcommons.qrscan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import ticketnew.android.ui.R

class QRBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reused across draws and reset before each rebuild, so no path is allocated per frame.
     */
    private val path = Path()
    private val backgroundPaint: Paint = Paint().apply {
        color = Color.parseColor("#CC000000")
    }

    private val strokePaint = Paint().apply {
        color = ThemeUtils.getColorFromAttr(R.attr.color_icon_brand, context)
        strokeWidth = ResourceUtils.getDimension4(R.dimen.sushi_spacing_micro).toFloat()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Corner radius of the cut-out window; the bracket arcs use cornerLength instead, so the two
     * curves need not match.
     */
    private val cornerRadius = ResourceUtils.getDimension4(R.dimen.sushi_spacing_loose).toFloat()
    private val cornerLength = ResourceUtils.getDimension4(R.dimen.size_28).toFloat()
    private val strokePadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_micro).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The window is a square of side 2 × side = 0.6 × width, centred horizontally at 30% of
        // the height; width / 2 is integer division. For a 1000 × 2000 view: centre y 600, side
        // 300, box 200..800 across and 300..900 down.
        val middleYPoint = this.height * .3f
        val side = width * 0.3F
        val boxLeft = (width / 2) - side
        val boxRight = (width / 2) + side
        val boxTop = middleYPoint - side
        val boxBottom = middleYPoint + side
        path.reset()
        path.addRoundRect(
            boxLeft, boxTop, boxRight, boxBottom, floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ), Path.Direction.CW
        )
        // Inverse even-odd fill paints everything outside the rounded rectangle, leaving the
        // window itself clear.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.drawPath(path, backgroundPaint)

        // Pushes every bracket outward by half the stroke width plus padding, so the stroke sits
        // fully outside the window edge.
        val halfStroke = strokePaint.strokeWidth / 2f + strokePadding
        // The arc's bounding square is 2 × cornerLength, so each arc is a quarter circle of radius
        // cornerLength whose ends land cornerLength along each edge; the straight lines start
        // there and run 1.1 × cornerLength further.
        val arcSize = 2f * cornerLength
        val extraLine = 1.1f * cornerLength

        // Top-left corner (outside border)
        val leftCornerArcLeft = boxLeft - halfStroke
        val leftCornerTop = boxTop - halfStroke
        // Sweeping 90 degrees clockwise from 180 traces the quarter from the left edge up to the
        // top edge.
        canvas.drawArc(
            leftCornerArcLeft, leftCornerTop,
            leftCornerArcLeft + arcSize, leftCornerTop + arcSize,
            180f, 90f, false, strokePaint
        )
        canvas.drawLine(
            leftCornerArcLeft, leftCornerTop + cornerLength,
            leftCornerArcLeft, leftCornerTop + cornerLength + extraLine, strokePaint
        )
        canvas.drawLine(
            leftCornerArcLeft + cornerLength, leftCornerTop,
            leftCornerArcLeft + cornerLength + extraLine, leftCornerTop, strokePaint
        )

        // Top-right corner (outside border)
        val rightCornerArcRight = boxRight + halfStroke
        val rightCornerArcLeft = rightCornerArcRight - arcSize
        val rightCornerTop = leftCornerTop
        canvas.drawArc(
            rightCornerArcLeft, rightCornerTop,
            rightCornerArcRight, rightCornerTop + arcSize,
            270f, 90f, false, strokePaint
        )
        canvas.drawLine(
            rightCornerArcRight, rightCornerTop + cornerLength,
            rightCornerArcRight, rightCornerTop + cornerLength + extraLine, strokePaint
        )
        canvas.drawLine(
            rightCornerArcRight - cornerLength, rightCornerTop,
            rightCornerArcRight - cornerLength - extraLine, rightCornerTop, strokePaint
        )

        // Bottom-left corner (outside border)
        val bottomCornerArcLeft = leftCornerArcLeft
        // Despite its name this is the y of the lower brackets' bottom edge; their arc's bounding
        // square reaches arcSize above it.
        val bottomCornerTop = boxBottom + halfStroke
        val bottomCornerArcTop = bottomCornerTop - arcSize
        canvas.drawArc(
            bottomCornerArcLeft, bottomCornerArcTop,
            bottomCornerArcLeft + arcSize, bottomCornerTop,
            90f, 90f, false, strokePaint
        )
        canvas.drawLine(
            bottomCornerArcLeft, bottomCornerTop - cornerLength,
            bottomCornerArcLeft, bottomCornerTop - cornerLength - extraLine, strokePaint
        )
        canvas.drawLine(
            bottomCornerArcLeft + cornerLength, bottomCornerTop,
            bottomCornerArcLeft + cornerLength + extraLine, bottomCornerTop, strokePaint
        )

        // Bottom-right corner (outside border)
        canvas.drawArc(
            rightCornerArcLeft, bottomCornerArcTop,
            rightCornerArcRight, bottomCornerTop,
            0f, 90f, false, strokePaint
        )
        canvas.drawLine(
            rightCornerArcRight, bottomCornerTop - cornerLength,
            rightCornerArcRight, bottomCornerTop - cornerLength - extraLine, strokePaint
        )
        canvas.drawLine(
            rightCornerArcRight - cornerLength, bottomCornerTop,
            rightCornerArcRight - cornerLength - extraLine, bottomCornerTop, strokePaint
        )
    }
}
