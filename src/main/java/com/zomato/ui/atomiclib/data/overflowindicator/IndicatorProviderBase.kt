package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import java.lang.ref.WeakReference

/**
 * Shared state and defaults of an indicator style: it remembers its index, offset, position and
 * the selected index, and by default draws each item as a circle of its state's size, in the
 * selected colour for the selected state (4). Styles give their colours and state sizes.
 */
abstract class IndicatorProviderBase(protected val weakReference: WeakReference<Context?>) : IndicatorItem {

    private var index = 0
    private var offset = 0
    private var currentIndex = 0
    private var position = 0
    protected var dotSizeRatio = 0

    /** Built on first draw, once the subclass has its colours. */
    protected val selectedPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectedColor } }
    protected val normalPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = unselectedColor } }

    /** Border colour of the selected item set by the host view; null until one is set. */
    protected var borderColor: Int? = null

    /** Replaces the style's colour for unselected items. */
    fun setDefaultColor(color: Int) {
        normalPaint.color = color
    }

    /** Replaces the style's colour for the selected item. */
    fun setSelectedColor(color: Int) {
        selectedPaint.color = color
    }

    fun setBorderColor(color: Int) {
        borderColor = color
    }

    override fun getIndex(): Int = index
    override fun getSpacing(offset: Int): Int = getItemSpacing()
    override fun getMaxSize(): Int = stateSizeMap.values.maxOrNull() ?: 0
    override fun getCenterX(offset: Int): Float = getMaxSize() / 2f + offset
    override fun getSizeForState(currentState: Int): Int? = stateSizeMap[currentState]
    override fun getItemSpacing(): Int = 0

    override fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    override fun setPosition(offset: Int) {
        position = offset
        index = offset
    }

    override fun setDotSize(sizeRatio: Int) {
        dotSizeRatio = sizeRatio
    }

    override fun isSelectedItem(): Boolean? = position == currentIndex
    override fun supportsAnimation(): Boolean = false
    override fun isOverflowing(): Boolean? = null

    override fun reset() {
        offset = 0
        position = 0
        currentIndex = 0
    }

    override fun drawItemWithState(canvas: Canvas?, x: Float, y: Float, offset: Int, state: Int?, size: Int, isSelected: Boolean) =
        drawItem(canvas, x, y, offset, state, size)

    override fun drawItem(canvas: Canvas?, x: Float, y: Float, offset: Int, state: Int?, size: Int) {
        canvas?.drawCircle(x + size / 2f - offset, y, size / 2f, if (state == 4) selectedPaint else normalPaint)
    }

    override fun startAnimation() {}
    override fun stopAnimation() {}
    override fun cancelAnimation() {}
}
