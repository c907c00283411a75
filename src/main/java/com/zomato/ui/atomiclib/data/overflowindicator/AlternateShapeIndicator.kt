package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * The alternate to the dot style: items drawn with state are rounded squares of their state's
 * size, centred in slots of the largest size; plain items (drawItem) stay circles.
 */
class AlternateShapeIndicator(weakReference: WeakReference<Context?>) : ShapeIndicatorBase(weakReference) {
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

    override fun getCenterX(offset: Int): Float = itemSize / 2f + offset

    override fun drawItemWithState(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int,
        isSelected: Boolean
    ) {
        val left = x + (itemSize - size) / 2f - offset
        val top = y - size / 2f
        // A quarter of the side rounds the corners without turning the square into a circle.
        val radius = size / 4f
        canvas?.drawRoundRect(left, top, left + size, top + size, radius, radius, if (state == 4) selectedPaint else normalPaint)
    }
}
