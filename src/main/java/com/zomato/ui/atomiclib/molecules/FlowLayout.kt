/*
 * Wraps child views into rows. onMeasure and onLayout walk the non-GONE children in the same order
 * with the same fit test, so rows break in the same places when the laid-out width equals the
 * measured one. Measuring adds up each row's tallest child and keeps the widest row. Laying out
 * gathers each row's children and hands them to layoutRow, which shifts the row according to the
 * gravity set through setGravity.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row when the next child does not fit in
 * the width; each child keeps its own margins.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Margin-aware params, so each child's margins count in both passes; the three constructors
     * back the three generate overrides below.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width there is no limit, so measuring never breaks a row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Each child is measured against the whole width less padding and its own margins;
            // width already used in the row is not taken off.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The rowWidth > 0 check gives a child wider than the limit a row of its own instead
            // of leaving an empty row. Example: maxWidth 300 and three children 120 wide: the
            // third makes 360 > 300, so it starts row two and usedWidth becomes 240.
            if (!unbounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                totalHeight += rowHeight
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += w
            rowHeight = maxOf(rowHeight, h)
        }
        // The last row is never closed inside the loop, so it is added here; with no visible
        // children only the padding is measured.
        usedWidth = maxOf(usedWidth, rowWidth)
        totalHeight += rowHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        val row = ArrayList<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // This is the same break rule as onMeasure with x counted from paddingLeft; x >
            // paddingLeft means the row already holds a child.
            if (x > paddingLeft && x + w > maxRight) {
                // maxRight - x is the width the closed row leaves unused, which layoutRow spends
                // on gravity.
                layoutRow(row, maxRight - x, y)
                row.clear()
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            row.add(child)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        // Places the final row; with no visible children the row is empty and nothing is laid out.
        layoutRow(row, maxRight - x, y)
    }

    /** Places one row's children from the left edge, moved right by the share of freeWidth the gravity asks for. */
    private fun layoutRow(row: List<View>, freeWidth: Int, top: Int) {
        // START and END become LEFT or RIGHT for the current layout direction before the
        // horizontal bits are masked out.
        val horizontalGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        var x = paddingLeft + when (horizontalGravity) {
            // Example: freeWidth 60 with centred gravity moves the row 30 px right. A negative
            // freeWidth, from a lone child wider than the space, is clamped to 0.
            Gravity.CENTER_HORIZONTAL -> freeWidth.coerceAtLeast(0) / 2
            Gravity.RIGHT -> freeWidth.coerceAtLeast(0)
            else -> 0
        }
        for (child in row) {
            val lp = child.layoutParams as MarginLayoutParams
            // The child sits after its left margin, and x then advances past both margins,
            // matching the widths summed while measuring.
            child.layout(x + lp.leftMargin, top + lp.topMargin, x + lp.leftMargin + child.measuredWidth, top + lp.topMargin + child.measuredHeight)
            x += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
    }

    /** How each row sits across the width (Gravity.CENTER_HORIZONTAL centres it); rows sit at the left by default. */
    private var gravity: Int = Gravity.LEFT

    fun setGravity(gravity: Int) {
        // An unchanged gravity skips the relayout.
        if (this.gravity == gravity) return
        this.gravity = gravity
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    /**
     * The casts in onMeasure, onLayout and layoutRow rely on this check. Params that fail it are
     * converted by generateLayoutParams(p) when a child is added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is MarginLayoutParams
}
