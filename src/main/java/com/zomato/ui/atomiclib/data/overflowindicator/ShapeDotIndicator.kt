/*
 * A shape indicator with a dark grey selected colour, a lighter grey unselected colour, 5 dp
 * spacing and dp sizes per state. drawItemWithState draws a circle whose radius comes from the
 * size passed in. drawItem draws a right-pointing triangle whose size comes from the item state
 * instead. In both, state 4 picks the selected paint.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class ShapeDotIndicator(weakReference: WeakReference<Context?>) : ShapeIndicatorBase(weakReference) {
    /**
     * Both colours are resolved once, when the object is built, from the context held at that
     * moment.
     */
    override val selectedColor = ThemeColorUtils.getColor(weakReference.get(), R.color.sushi_grey_900)
    override val unselectedColor = ThemeColorUtils.getColor(weakReference.get(), R.color.sushi_grey_400)

    override fun getItemSpacing() = ViewUtils2.dpToPx(5f)
    override val stateSizeMap: Map<Int, Int>
        get() = mapOf(
            4 to ViewUtils2.dpToPx(6f),
            3 to ViewUtils2.dpToPx(6f),
            2 to ViewUtils2.dpToPx(4.5f),
            1 to ViewUtils2.dpToPx(2f)
        )

    /**
     * Centre of an item slot, e.g. itemSize 12 with offset 30 gives 36.
     */
    override fun getCenterX(offset: Int): Float = itemSize / 2f + offset

    override fun drawItem(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int
    ) {
        // Medium (2) and small (1) states shrink the triangle.
        val size = when (state) {
            // With itemSize 20, state 2 draws 15 px and state 1 draws 12 px.
            2 -> (itemSize * 0.75).toInt()
            1 -> (itemSize * 0.6).toInt()
            else -> itemSize
        }

        // Centres the smaller triangle in the item slot, e.g. (20 - 12) / 2 = 4 px in from x -
        // offset.
        val sX = (itemSize - size) / 2f + x - offset
        val sY = y - size / 2f - (0).toFloat()
        val lX = sX + size
        // The tip sits at y for even sizes; for size 15 the Int division gives y - 7.5 + 7 = y -
        // 0.5.
        val lY = y - size / 2f + (0f) + size / 2

        // Left edge from top to bottom, then down to the tip on the right, then back to the start.
        val path = Path().apply {
            close()
            moveTo(sX, sY)
            lineTo(sX, sY + size)
            lineTo(lX, lY)
            lineTo(sX, sY)
        }
        canvas?.drawPath(
            path,
            if (state == 4) {
                selectedPaint
            } else {
                normalPaint
            }
        )
    }

    override fun drawItemWithState(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int,
        isSelected: Boolean
    ) {
        // Centred in the item slot at height y; the size argument, not the state, sets the radius.
        canvas?.drawCircle(
            x + itemSize / 2f - offset,
            y,
            size / 2f,
            if (state == 4) {
                selectedPaint
            } else {
                normalPaint
            }
        )
    }

    companion object
}
