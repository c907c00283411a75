/*
 * Shows a title beside a row of round color swatches built from ZPancakeData. setData hides the
 * whole view on null and otherwise binds the title, then passes the data to setItemsInContainer.
 * That method reuses existing children by index, trims extras and creates missing ones, so a
 * rebind refreshes only backgrounds.
 */
package com.zomato.ui.lib.organisms.snippets.pancake

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.cornerBackgroundGradientOrStroke
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateViewMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class PancakeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZPancakeData> {

    /**
     * Each swatch's margin step is this fraction of the radius; a 20px radius gives a 16px step,
     * less than the 40px item width.
     */
    private val offsetFactor = 0.8

    private val radius: Float by lazy {
        resources.getDimension(R.dimen.pancake_view_avatar_size_factor)
    }

    /**
     * Read during construction, so the lazy radius resolves here; the radius is truncated before
     * doubling, so 12.6px gives 24px items.
     */
    private val itemSize: Int = radius.toInt() * 2

    private val whiteColor: Int by lazy {
        ContextCompat.getColor(context, R.color.white)
    }

    private val strokeWidth: Int by lazy {
        context.resources.getDimension(R.dimen.pancake_item_stroke_size).toInt()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val itemContainer: FrameLayout
    private val titleView: ZTextView

    init {
        inflate(context, R.layout.layout_pancake_view, this)
        itemContainer = findViewById(R.id.pancake_item_container)
        titleView = findViewById(R.id.pancakeTitle)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun setItemsInContainer(data: ZPancakeData) {
        // A null or empty list hides the container but leaves its old children attached.
        data.items.takeIf { it?.isNotEmpty() ?: false }?.also { items ->
            itemContainer.visibility = View.VISIBLE

            // Drop child views left over from a previous, longer item list
            val extraChildCount = itemContainer.childCount - items.size
            if (extraChildCount > 0) {
                itemContainer.removeViews(items.size, extraChildCount)
            }

            items.forEachIndexed { index, it ->
                val childAt = itemContainer.getChildAt(index)
                // A child kept from an earlier bind keeps the size and margin it was created with,
                // so only its color is replaced.
                if (childAt != null) {
                    childAt.background = cornerBackgroundGradientOrStroke(childAt, it.bgColor, radius, strokeWidth, whiteColor)
                } else {
                    val item = View(context).apply {
                        id = View.generateViewId()

                        background = cornerBackgroundGradientOrStroke(this, it.bgColor, radius, strokeWidth, whiteColor)

                        layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)

                        val offset = (offsetFactor * radius).toInt()
                        // Margin grows with the index, so with a 20px radius the third swatch
                        // (index 2) gets 32px.
                        updateViewMargins(this, offset * index)
                    }

                    itemContainer.addView(item)
                }
            }
        } ?: run { itemContainer.visibility = View.GONE }
    }

    /**
     * Setting VISIBLE here undoes an earlier null bind that hid the view.
     */
    override fun setData(data: ZPancakeData?) {
        data?.also { itemData ->
            visibility = View.VISIBLE

            setTextData(titleView, itemData.titleData)

            setItemsInContainer(itemData)
        } ?: run { visibility = View.GONE }
    }

}
