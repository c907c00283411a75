package com.zomato.android.zcommons.rangebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.application.edition.commons.bottomsheet.collections.LazySupplier
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A vertical bar of stops ("pitstops") numbered from 1 at the top to the stop count at the bottom.
 * The user drags a thumb along it and the thumb snaps to the nearest stop. In range mode two thumbs
 * mark [realStartValue]..[realEndValue] and each move is reported through [OnRangeChangeListener];
 * in single mode ([setSelectedPitstop]) one thumb marks [realEndValue] and moves are reported through
 * [OnPositionSelectedListener]. Positions are 1-based, as the filter screens read them.
 */
class ZVerticalRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Reports the stop picked in single mode. */
    interface OnPositionSelectedListener {
        fun onPositionSelected(pos: Int)
    }

    /** Reports each move of the range's start or end thumb. */
    interface OnRangeChangeListener {
        fun onStartChanged(pos: Int)
        fun onEndChanged(pos: Int)
    }

    /** Width of the bar line in px (set through [setLineThickness]). */
    var barStrokeWidth: Float = RangeBarUtils.dpToPx(DEFAULT_LINE_THICKNESS_DP)

    /** Colour of the unselected part of the line and of unselected stops. */
    var barColor: Int = DEFAULT_DISABLED_LINE_COLOR

    /** Colour of the thumbs and of the selected part of the line. */
    var eventColor: Int = RangeBarLazyInit(context, 1).invoke() as Int

    /** Draws a dot on every stop. */
    var showPitstops: Boolean = true

    /** Draws [pitstopLabels] beside the stops. */
    var showPitstopLabels: Boolean = true

    /** Draws the start thumb's circle (range mode). */
    var isStartThumbCircleEnabled: Boolean = true

    /** Draws the end (or single) thumb's circle. */
    var isEndThumbCircleEnabled: Boolean = true

    /** Places the stops closer together when the height is not fixed. */
    var isCompactLayout: Boolean = false

    /** Height in px that overrides the measured one; null measures from the stop count. */
    var fixedHeight: Int? = null

    /** Label of each stop, keyed by its 1-based position. */
    var pitstopLabels: Map<Int, String>? = null
        @JvmName("assignPitstopLabels")
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Draws a short line across the bar at every stop. */
    var showPitstopLine: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Moves the stop lines of [showPitstopLine] off the bar's centre to its label side. */
    var shiftLinesForPitstops: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Text of each stop, keyed by its 1-based position; the texts of the selected stops are drawn
     * in a bubble beside the stop labels.
     */
    var bubbleLabels: Map<Int, String>? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Colour of each selected stop (and the line segment ending at it); missing ones use [eventColor]. */
    var rangeColor: Map<Int, Int>? = null
        @JvmName("assignRangeColor")
        set(value) {
            field = value
            invalidate()
        }

    /** Thumb diameter in px (also set through [setThumbSize]). */
    var thumbSize: Int
        get() = thumbSizePx.roundToInt()
        @JvmName("assignThumbSize")
        set(value) {
            setThumbSize(value)
        }

    /** First selected stop (equals [realEndValue] in single mode). */
    var realStartValue: Int = 1
        private set

    /** Last selected stop, or the picked stop in single mode. */
    var realEndValue: Int = DEFAULT_STOP_COUNT
        private set

    private var stopCount: Int = DEFAULT_STOP_COUNT
    private var minRestrictedStop: Int = 1
    private var thumbSizePx: Float = RangeBarUtils.dpToPx(DEFAULT_THUMB_SIZE_DP)
    private var isSingleSelection = false
    private var rangeChangeListener: OnRangeChangeListener? = null
    private var positionSelectedListener: OnPositionSelectedListener? = null
    private var draggedThumb = THUMB_NONE

    private val textPaint: Paint = (RangeBarLazyInit(context, 0).invoke() as Paint).apply {
        textSize = RangeBarUtils.dpToPx(DEFAULT_TEXT_SIZE_DP)
        textAlign = Paint.Align.LEFT
    }
    private var linePaint: Paint = buildLinePaint()
    private var thumbPaint: Paint = buildThumbPaint()

    init {
        // The thumb paint carries a shadow layer, which needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Restores the defaults before the bar is set up for another filter. */
    fun reset() {
        stopCount = DEFAULT_STOP_COUNT
        minRestrictedStop = 1
        realStartValue = 1
        realEndValue = DEFAULT_STOP_COUNT
        isSingleSelection = false
        rangeChangeListener = null
        positionSelectedListener = null
        draggedThumb = THUMB_NONE
        showPitstops = true
        showPitstopLabels = true
        isStartThumbCircleEnabled = true
        isEndThumbCircleEnabled = true
        textPaint.textSize = RangeBarUtils.dpToPx(DEFAULT_TEXT_SIZE_DP)
        textPaint.typeface = (RangeBarLazyInit(context, 0).invoke() as Paint).typeface
        thumbSizePx = RangeBarUtils.dpToPx(DEFAULT_THUMB_SIZE_DP)
        barStrokeWidth = RangeBarUtils.dpToPx(DEFAULT_LINE_THICKNESS_DP)
        barColor = DEFAULT_DISABLED_LINE_COLOR
        eventColor = RangeBarLazyInit(context, 1).invoke() as Int
        linePaint = buildLinePaint()
        thumbPaint = buildThumbPaint()
        isCompactLayout = false
        fixedHeight = null
        pitstopLabels = null
        rangeColor = null
        showPitstopLine = false
        shiftLinesForPitstops = false
        bubbleLabels = null
        requestLayout()
        invalidate()
    }

    fun setLineThickness(thickness: Int) {
        barStrokeWidth = thickness.toFloat()
        linePaint = buildLinePaint()
        requestLayout()
        invalidate()
    }

    fun setPitstopLabels(labels: Map<Int, String>?) {
        pitstopLabels = labels
    }

    fun setRangeColor(colors: Map<Int, Int>?) {
        rangeColor = colors
    }

    fun setThumbSize(size: Int) {
        thumbSizePx = size.toFloat()
        requestLayout()
        invalidate()
    }

    fun setThumbColor(color: Int) {
        eventColor = color
        thumbPaint = buildThumbPaint()
        invalidate()
    }

    fun setDisabledLineColor(color: Int) {
        barColor = color
        linePaint = buildLinePaint()
        invalidate()
    }

    /** Text size of the stop labels in px. */
    fun setPitstopTextSize(size: Int) {
        textPaint.textSize = size.toFloat()
        requestLayout()
        invalidate()
    }

    fun setTypeFace(typeface: Typeface?) {
        textPaint.typeface = typeface
        requestLayout()
        invalidate()
    }

    /** Sets the number of stops; the selection is kept within the new count. */
    fun setPitstopCount(count: Int) {
        stopCount = max(count, 1)
        realStartValue = clampStop(realStartValue)
        realEndValue = clampStop(realEndValue)
        requestLayout()
        invalidate()
    }

    /** The end thumb (or the single thumb) cannot be dragged to a stop below this one. */
    fun setMinRestrictedValue(value: Int) {
        minRestrictedStop = max(value, 1)
    }

    /** Selects start..end (1-based) in range mode without notifying the listener. */
    fun setSelectedRange(start: Int, end: Int) {
        isSingleSelection = false
        val safeStart = clampStop(min(start, end))
        val safeEnd = clampStop(max(start, end))
        realStartValue = safeStart
        realEndValue = safeEnd
        invalidate()
    }

    /** Selects one stop (1-based) in single mode without notifying the listener. */
    fun setSelectedPitstop(position: Int) {
        isSingleSelection = true
        realEndValue = clampStop(position)
        realStartValue = realEndValue
        invalidate()
    }

    fun setRangeListener(listener: OnRangeChangeListener?) {
        rangeChangeListener = listener
    }

    fun setSingleRangeListener(listener: OnPositionSelectedListener?) {
        isSingleSelection = true
        positionSelectedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bubblesWidth = bubbleLabels?.values?.maxOfOrNull { textPaint.measureText(it) }
            ?.let { it + RangeBarUtils.dpToPx(LABEL_GAP_DP + 2 * BUBBLE_PADDING_DP) } ?: 0f
        val desiredWidth =
            paddingLeft + paddingRight + thumbSizePx + RangeBarUtils.dpToPx(LABEL_GAP_DP) + labelsWidth() + bubblesWidth
        val spacing = RangeBarUtils.dpToPx(if (isCompactLayout) COMPACT_STOP_SPACING_DP else STOP_SPACING_DP)
        val desiredHeight = fixedHeight
            ?: (paddingTop + paddingBottom + thumbSizePx + spacing * (stopCount - 1)).roundToInt()
        val width = resolveSize(desiredWidth.roundToInt(), widthMeasureSpec)
        val height = if (fixedHeight != null) desiredHeight else resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineX = paddingLeft + thumbSizePx / 2
        val top = stopY(1)
        val bottom = stopY(stopCount)
        // Unselected line first, then the selected segments over it.
        canvas.drawLine(lineX, top, lineX, bottom, linePaint)
        for (stop in realStartValue + 1..realEndValue) {
            val segmentPaint = Paint(linePaint).apply { color = selectedColor(stop) }
            canvas.drawLine(lineX, stopY(stop - 1), lineX, stopY(stop), segmentPaint)
        }
        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        for (stop in 1..stopCount) {
            val y = stopY(stop)
            if (showPitstops) {
                dotPaint.color = if (stop in realStartValue..realEndValue) selectedColor(stop) else barColor
                canvas.drawCircle(lineX, y, max(barStrokeWidth, thumbSizePx / 4), dotPaint)
            }
            if (showPitstopLine) {
                val half = thumbSizePx / 4
                val startX = if (shiftLinesForPitstops) lineX else lineX - half
                dotPaint.color = if (stop in realStartValue..realEndValue) selectedColor(stop) else barColor
                dotPaint.strokeWidth = max(barStrokeWidth / 2, 1f)
                canvas.drawLine(startX, y, startX + 2 * half, y, dotPaint)
            }
            val label = pitstopLabels?.get(stop)
            val textX = lineX + thumbSizePx / 2 + RangeBarUtils.dpToPx(LABEL_GAP_DP)
            val textY = y - (textPaint.descent() + textPaint.ascent()) / 2
            if (showPitstopLabels && !label.isNullOrEmpty()) {
                canvas.drawText(label, textX, textY, textPaint)
            }
            val bubble = bubbleLabels?.get(stop)
            if (!bubble.isNullOrEmpty() && (stop == realStartValue || stop == realEndValue)) {
                drawBubble(canvas, bubble, textX + labelsWidth() + RangeBarUtils.dpToPx(LABEL_GAP_DP), y)
            }
        }
        if (!isSingleSelection && isStartThumbCircleEnabled) {
            drawThumb(canvas, lineX, realStartValue)
        }
        if (isEndThumbCircleEnabled) {
            drawThumb(canvas, lineX, realEndValue)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggedThumb = nearestThumb(event.y)
                parent?.requestDisallowInterceptTouchEvent(true)
                moveDraggedThumb(nearestStop(event.y))
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveDraggedThumb(nearestStop(event.y))
                return true
            }
            MotionEvent.ACTION_UP -> {
                moveDraggedThumb(nearestStop(event.y))
                draggedThumb = THUMB_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                draggedThumb = THUMB_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveDraggedThumb(stop: Int) {
        when (draggedThumb) {
            THUMB_START -> {
                // The start stays above the end, so the range always spans at least two stops.
                val target = stop.coerceIn(1, max(realEndValue - 1, 1))
                if (target != realStartValue) {
                    realStartValue = target
                    invalidate()
                    rangeChangeListener?.onStartChanged(target)
                }
            }
            THUMB_END -> {
                val lowest = if (isSingleSelection) minRestrictedStop else max(minRestrictedStop, realStartValue + 1)
                val target = stop.coerceIn(min(lowest, stopCount), stopCount)
                if (target != realEndValue) {
                    realEndValue = target
                    if (isSingleSelection) {
                        realStartValue = target
                        invalidate()
                        positionSelectedListener?.onPositionSelected(target)
                    } else {
                        invalidate()
                        rangeChangeListener?.onEndChanged(target)
                    }
                }
            }
        }
    }

    private fun nearestThumb(y: Float): Int {
        if (isSingleSelection) return THUMB_END
        val toStart = abs(y - stopY(realStartValue))
        val toEnd = abs(y - stopY(realEndValue))
        // On a tie (both thumbs on the same stop) the one that can move towards the touch is taken.
        return when {
            toStart < toEnd -> THUMB_START
            toEnd < toStart -> THUMB_END
            y < stopY(realStartValue) -> THUMB_START
            else -> THUMB_END
        }
    }

    private fun nearestStop(y: Float): Int {
        if (stopCount <= 1) return 1
        val spacing = stopSpacing()
        if (spacing <= 0f) return 1
        return clampStop(((y - stopY(1)) / spacing).roundToInt() + 1)
    }

    private fun stopSpacing(): Float {
        if (stopCount <= 1) return 0f
        val usable = height - paddingTop - paddingBottom - thumbSizePx
        return max(usable, 0f) / (stopCount - 1)
    }

    private fun stopY(stop: Int): Float = paddingTop + thumbSizePx / 2 + (stop - 1) * stopSpacing()

    private fun clampStop(stop: Int): Int = stop.coerceIn(1, stopCount)

    private fun selectedColor(stop: Int): Int = rangeColor?.get(stop) ?: eventColor

    private fun drawThumb(canvas: Canvas, x: Float, stop: Int) {
        val paint = if (rangeColor?.get(stop) != null) Paint(thumbPaint).apply { color = selectedColor(stop) } else thumbPaint
        canvas.drawCircle(x, stopY(stop), thumbSizePx / 2, paint)
    }

    private fun labelsWidth(): Float =
        if (showPitstopLabels) pitstopLabels?.values?.maxOfOrNull { textPaint.measureText(it) } ?: 0f else 0f

    /** A rounded box in the thumb colour with the text in white, its left edge at [left]. */
    private fun drawBubble(canvas: Canvas, text: String, left: Float, centerY: Float) {
        val padding = RangeBarUtils.dpToPx(BUBBLE_PADDING_DP)
        val halfHeight = (textPaint.descent() - textPaint.ascent()) / 2 + padding
        val box = RectF(left, centerY - halfHeight, left + textPaint.measureText(text) + 2 * padding, centerY + halfHeight)
        val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = eventColor }
        canvas.drawRoundRect(box, halfHeight, halfHeight, boxPaint)
        val bubbleText = Paint(textPaint).apply { color = Color.WHITE }
        canvas.drawText(text, left + padding, centerY - (textPaint.descent() + textPaint.ascent()) / 2, bubbleText)
    }

    private fun buildLinePaint(): Paint = CollectionsLambda(this, 4).invoke() as Paint

    private fun buildThumbPaint(): Paint = LazySupplier(this, 9).invoke() as Paint

    companion object {
        /**
         * Static ints the Java paint builders (RangeBarLazyInit, ClearPaintFactory) read before
         * building a paint, which makes sure this class is initialised; the values are not used.
         */
        @JvmField
        val classInitMarker: Int = 0

        @JvmField
        val defaultState: Int = 0

        private const val THUMB_NONE = 0
        private const val THUMB_START = 1
        private const val THUMB_END = 2
        private const val DEFAULT_STOP_COUNT = 2
        private const val DEFAULT_LINE_THICKNESS_DP = 4
        private const val DEFAULT_THUMB_SIZE_DP = 20
        private const val DEFAULT_TEXT_SIZE_DP = 12
        private const val STOP_SPACING_DP = 40
        private const val COMPACT_STOP_SPACING_DP = 24
        private const val LABEL_GAP_DP = 12
        private const val BUBBLE_PADDING_DP = 4
        private const val DEFAULT_DISABLED_LINE_COLOR = 0xFFE8E8E8.toInt()
    }
}
