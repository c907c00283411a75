/*
 * Contract for one indicator style. It supplies per-state sizes and colours, answers layout
 * questions such as spacing, centre and maximum size, and draws an item either from its state
 * alone or with a selected flag. Styles that animate use the start, stop and cancel hooks.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas

interface IndicatorItem {
    /**
     * Keyed by item state; the styles here map states 4 down to 1 to pixel sizes.
     */
    val stateSizeMap: Map<Int, Int>
    val selectedColor: Int
    val unselectedColor: Int

    fun getIndex(): Int
    fun getSpacing(offset: Int): Int

    fun getMaxSize(): Int
    fun getCenterX(offset: Int): Float
    fun getSizeForState(currentState: Int): Int?
    fun getItemSpacing(): Int
    fun setOffset(offset: Int)
    fun setCurrentIndex(currentIndex: Int)
    fun setPosition(offset: Int)
    fun setDotSize(sizeRatio: Int)
    fun isSelectedItem(): Boolean?
    fun supportsAnimation(): Boolean


    fun reset()
    fun drawItemWithState(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int,
        isSelected: Boolean
    )

    fun drawItem(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int
    )
    fun isOverflowing(): Boolean?

    fun startAnimation()
    fun stopAnimation()
    fun cancelAnimation()
}
