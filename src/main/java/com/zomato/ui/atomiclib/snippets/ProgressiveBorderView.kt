/*
 * Draws a rounded-rectangle card whose border fills in clockwise from the top centre as progress
 * goes from 0 to 100. onDraw first paints the full background fill and base outline. It then turns
 * progress into a distance along the perimeter and picks which of nine segments that distance ends
 * in. Each segment before that one is drawn whole by the small draw helpers, and the current one
 * is drawn in part with trackPaint. strokeWidth, radius and inset are shared by all the drawing
 * code, and the strokeWidth setter keeps the paints, inset and padding in step.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import kotlin.math.roundToInt
import ticketnew.android.ui.R

class ProgressiveBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // Progress from 0 to 100
    var progress: Float = 0f
        set(value) {
            // Each change triggers a redraw, and onDraw scales this value by the perimeter, so 50
            // marks the point half-way round.
            field = value
            invalidate()
        }

    var strokeWidth: Float = context.resources.getDimension(R.dimen.corner_radius_nano)
        set(value) {
            // One width drives the outline, the progress track and the inset, so setting it keeps
            // them aligned. Padding is half the width, rounded, so 3px gives 2px.
            field = value
            innerStrokeWidth = value
            inset = value
            val padding = (value / 2f).roundToInt()
            setPadding(padding, padding, padding, padding)
            strokePaint.strokeWidth = field
            trackPaint.strokeWidth = innerStrokeWidth
        }

    /**
     * Read only when trackPaint is built and by the strokeWidth setter, so assigning it directly
     * leaves trackPaint's width as it was.
     */
    var innerStrokeWidth: Float = context.resources.getDimension(R.dimen.corner_radius_nano)

    var defaultStrokeColor: Int = ContextCompat.getColor(context, R.color.sushi_blue_500)
        set(value) {
            // Updates strokePaint, which draws the base outline under the progress track.
            field = value
            strokePaint.color = field
        }

    /**
     * Base outline drawn around the whole card on every frame, before any progress.
     */
    private val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressiveBorderView.strokeWidth
            color = defaultStrokeColor
            strokeCap = Paint.Cap.SQUARE
        }

    /**
     * Fills the inside of the rounded rectangle before either stroke is drawn.
     */
    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        }

    /**
     * Paints the progressed part of the border on top of the base outline.
     */
    private val trackPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = innerStrokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_grey_200)
            strokeCap = Paint.Cap.SQUARE
        }

    /**
     * Corner radius. Each corner adds a quarter circle of length πr/2 to the perimeter and removes
     * 2r of straight edge.
     */
    var radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
    /**
     * Pulls the drawn shapes in from the view bounds so the stroke, which is centred on its path,
     * stays inside the view.
     */
    var inset = innerStrokeWidth

    /**
     * These rects are reused across frames, so onDraw allocates none.
     */
    private val backgroundRect = RectF()
    private val bottomRightRect = RectF()
    private val topRightRect = RectF()
    private val bottomLeftRect = RectF()
    private val topLeftRect = RectF()

    init {
        setWillNotDraw(false) // To ensure onDraw is called
        // Applies the same half-width padding rule as the strokeWidth setter, here for the initial
        // width.
        val padding = (inset / 2f).roundToInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw background
        backgroundRect.set(
            inset,
            inset,
            width - inset,
            height - inset,
        )
        // The fill goes first, so the outline drawn with the same rect stays visible on top.
        canvas.drawRoundRect(backgroundRect, radius, radius, fillPaint)
        canvas.drawRoundRect(backgroundRect, radius, radius, strokePaint)

        // Dimensions based on inner rectangle (with dynamic inset)
        val halfTopWidth = width / 2f - radius
        val verticalLineHeight = height - 2 * radius
        val cornerArcSweep : Float = (Math.PI*radius/2).toFloat()

        // Total length of the perimeter
        val perimeter =
            (2 * (height + width)).toFloat() + 4 * cornerArcSweep - 8 * radius

        // Progress distance
        val progressedLength = progress * perimeter / 100

        // Branches test the cumulative segment ends in clockwise order. With the example values
        // these are 90, 105.71, 185.71, 201.42, 381.42, 397.13, 477.13 and 492.83, so 145.71 lands
        // on the right edge.
        when {
            // Progress in the right half of the TOP line
            progressedLength <= halfTopWidth -> drawTopEdge(canvas, halfTopWidth.let { progressedLength })

            // Progress in TOP-RIGHT or complete TOP LINE
            progressedLength < halfTopWidth + cornerArcSweep -> {
                drawTopEdge(canvas, halfTopWidth)
                val topRightArc = progressedLength - halfTopWidth
                // Equals topRightArc / cornerArcSweep, the done fraction of the quarter turn,
                // swept clockwise from straight up (-90°).
                val topRightSweep = 1 - ((cornerArcSweep - topRightArc) / cornerArcSweep)
                topRightRect.set(
                    width - 2 * radius - inset,
                    inset,
                    width - inset,
                    radius * 2 + inset,
                )
                canvas.drawArc(topRightRect, -90f, 90f * topRightSweep, false, trackPaint)
            }

            // Progress in RIGHT or complete RIGHT EDGE
            progressedLength < halfTopWidth + cornerArcSweep + verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                val rightEdge = progressedLength - halfTopWidth - cornerArcSweep
                // Fraction of the right edge covered. In the example, (145.71 - 105.71) / 80 =
                // 0.5, so the line ends half-way down.
                val edgeProgress = 1 - ((verticalLineHeight - rightEdge) / verticalLineHeight)
                canvas.drawLine(
                    width - inset,
                    inset + radius,
                    width - inset,
                    (verticalLineHeight * edgeProgress) + radius - inset,
                    trackPaint,
                )
            }

            // Progress in Bottom right corner arc
            progressedLength < cornerArcSweep * 2 + halfTopWidth + verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                val bottomRightArc = progressedLength - halfTopWidth - cornerArcSweep - verticalLineHeight
                // Fraction of the quarter turn, swept clockwise from 0° (pointing right) toward
                // the bottom.
                val bottomRightSweep = 1 - ((cornerArcSweep - bottomRightArc) / cornerArcSweep)
                bottomRightRect.set(
                    width - 2 * radius - inset,
                    height - 2 * radius - inset,
                    width - inset,
                    height - inset,
                )
                canvas.drawArc(bottomRightRect, 0f, 90f * bottomRightSweep, false, trackPaint)
            }

            // Progress in BOTTOM line
            progressedLength < 3 * halfTopWidth + cornerArcSweep * 2 + verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                drawBottomRightArc(canvas)
                val bottomRightEdge = progressedLength - halfTopWidth - 2 * cornerArcSweep - verticalLineHeight
                // Fraction of the bottom edge still uncovered. The line's left end starts near the
                // right corner and moves left as this value shrinks.
                val horizontalProgress = (halfTopWidth * 2 - bottomRightEdge) / (halfTopWidth * 2)
                canvas.drawLine(
                    (radius + inset) + ((width - 2 * radius) * horizontalProgress),
                    height - inset,
                    width - radius - inset,
                    height - inset,
                    trackPaint,
                )
            }

            // Progress in BOTTOM left arc
            progressedLength < 3 * halfTopWidth + 3 * cornerArcSweep + verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                drawBottomRightArc(canvas)
                drawBottomEdge(canvas)
                val bottomLeftEdge =
                    progressedLength - 3 * halfTopWidth - 2 * cornerArcSweep - verticalLineHeight
                // Fraction of the bottom-left quarter. -270° points the same way as 90°, straight
                // down, so the arc sweeps toward the left side.
                val bottomRightSweep = 1 - ((cornerArcSweep - bottomLeftEdge) / cornerArcSweep)
                bottomLeftRect.set(
                    inset,
                    height - 2 * radius - inset,
                    radius * 2 + inset,
                    height - inset,
                )
                canvas.drawArc(bottomLeftRect, -270f, 90f * bottomRightSweep, false, trackPaint)
            }

            // Progress in LEFT
            progressedLength < 3 * halfTopWidth + 3 * cornerArcSweep + 2 * verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                drawBottomRightArc(canvas)
                drawBottomEdge(canvas)
                drawBottomLeftArc(canvas)
                val leftFinalProgress =
                    progressedLength - 3 * halfTopWidth - 3 * cornerArcSweep - verticalLineHeight
                // Fraction of the left edge still uncovered. The line's top end rises from the
                // bottom as this value shrinks.
                val leftProgress = (verticalLineHeight - leftFinalProgress) / verticalLineHeight
                canvas.drawLine(
                    inset,
                    radius + verticalLineHeight * leftProgress,
                    inset,
                    height - radius - inset,
                    trackPaint,
                )
            }

            // Progress in TOP left arc
            progressedLength < 3 * halfTopWidth + 4 * cornerArcSweep + 2 * verticalLineHeight -> {
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                drawBottomRightArc(canvas)
                drawBottomEdge(canvas)
                drawBottomLeftArc(canvas)
                // The whole left edge is drawn here, because drawBottomLeftArc draws only the
                // bottom-left arc.
                canvas.drawLine(
                    inset,
                    inset + radius,
                    inset,
                    height - radius - inset,
                    trackPaint,
                )
                val topLeftFinalProgress =
                    progressedLength - 3 * halfTopWidth - 3 * cornerArcSweep - 2 * verticalLineHeight
                // Fraction of the top-left quarter, swept clockwise from 180° (the left side) up
                // to the top.
                val topLeftProgress = 1 - ((cornerArcSweep - topLeftFinalProgress) / cornerArcSweep)
                topLeftRect.set(inset, inset, radius * 2 + inset, radius * 2 + inset)
                canvas.drawArc(topLeftRect, 180f, 90f * topLeftProgress, false, trackPaint)
            }

            // Progress in TOP
            else -> {
                // Final stretch from the top-left corner back toward the centre. Progress of 100
                // ends here, and values above 100 also fall into this branch.
                drawTopEdge(canvas, halfTopWidth)
                drawTopRightArc(canvas)
                drawRightEdge(canvas)
                drawBottomRightArc(canvas)
                drawBottomEdge(canvas)
                drawBottomLeftArc(canvas)
                canvas.drawLine(
                    inset,
                    inset + radius,
                    inset,
                    height - radius - inset,
                    trackPaint,
                )
                topLeftRect.set(inset, inset, radius * 2 + inset, radius * 2 + inset)
                canvas.drawArc(topLeftRect, 180f, 90f, false, trackPaint)
                val topFinalLeft =
                    progressedLength - 3 * halfTopWidth - 4 * cornerArcSweep - 2 * verticalLineHeight
                // Fraction of the left half of the top edge covered, drawn rightward from the
                // corner.
                val topLeftProgress = 1 - ((halfTopWidth - topFinalLeft) / halfTopWidth)
                canvas.drawLine(
                    inset + radius,
                    inset,
                    radius + (halfTopWidth * topLeftProgress),
                    inset,
                    trackPaint,
                )
            }
        }
    }

    /**
     * Starts at the horizontal centre, with the inset added to the start x and subtracted from the
     * end x.
     */
    private fun drawTopEdge(
        canvas: Canvas,
        length: Float,
    ) {
        canvas.drawLine(width / 2f + inset, inset, width / 2f + length - inset, inset, trackPaint)
    }

    /**
     * Full quarter arc, drawn once a later segment is in progress. Each helper resets its rect
     * because the partial branches write into the same rects.
     */
    private fun drawTopRightArc(canvas: Canvas) {
        topRightRect.set(
            width - 2 * radius - inset,
            inset,
            width - inset,
            radius * 2 + inset,
        )
        canvas.drawArc(topRightRect, -90f, 90f, false, trackPaint)
    }

    /**
     * Full right edge, between the ends of the two right-hand corner arcs.
     */
    private fun drawRightEdge(canvas: Canvas) {
        canvas.drawLine(
            width - inset,
            inset + radius,
            width - inset,
            height - radius - inset,
            trackPaint,
        )
    }

    /**
     * Full bottom-right quarter, from 0° clockwise to straight down.
     */
    private fun drawBottomRightArc(canvas: Canvas) {
        bottomRightRect.set(
            width - 2 * radius - inset,
            height - 2 * radius - inset,
            width - inset,
            height - inset,
        )
        canvas.drawArc(bottomRightRect, 0f, 90f, false, trackPaint)
    }

    /**
     * Full bottom edge, between the two bottom corner arcs.
     */
    private fun drawBottomEdge(canvas: Canvas) {
        canvas.drawLine(
            radius + inset,
            height - inset,
            width - radius - inset,
            height - inset,
            trackPaint,
        )
    }

    private fun drawBottomLeftArc(canvas: Canvas) {
        bottomLeftRect.set(
            inset,
            height - 2 * radius - inset,
            radius * 2 + inset,
            height - inset,
        )
        // -270° equals 90°, so this sweeps from the bottom round to the left side.
        canvas.drawArc(bottomLeftRect, -270f, 90f, false, trackPaint)
    }
}
