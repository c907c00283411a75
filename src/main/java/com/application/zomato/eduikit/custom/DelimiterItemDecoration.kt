/*
 * Reserves a horizontal gap to the right of each info-snippet view in a RecyclerView and draws a
 * plus-sign drawable into that gap. getItemOffsets creates the space. onDraw then places the icon
 * there using the same dimen_16 width, centred vertically within the list's padded height. The
 * icon is drawn only when the item's adapter data carries delimiter icon data.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetDataType1
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetView
import com.application.zomato.eduikit.utils.toIconData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

class DelimiterItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val mPaint: Paint = Paint()

    init {
        mPaint.setColor(context.resources.getColor(R.color.color_white))
        mPaint.setStrokeWidth(
            context.resources.getDimensionPixelSize(R.dimen.dimen_4).toFloat(),
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Only EdInfoSnippetView children get the right offset. Other children keep a zero offset,
        // so there is no room for a delimiter beside them.
        if (view is EdInfoSnippetView) {
            outRect.right = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // The last attached child is skipped, so no plus sign follows it. With zero or one child,
        // repeat gets -1 or 0 and draws nothing.
        val childCount = parent.childCount - 1

        repeat(childCount) {
            val childView = parent.getChildAt(it)
            val params = childView.layoutParams as RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(childView)
            // If the adapter is not a UniversalAdapter, data is null and no icon is drawn for this
            // child.
            val data = (parent.adapter as? UniversalAdapter)?.getItem(position)

            if (data is EdInfoSnippetDataType1) {
                // The icon starts 2 units past the child's right edge plus margin and is 16 units
                // wide, so it sits inside the gap reserved by getItemOffsets.
                val startLeft =
                    childView.right + params.rightMargin + context.resources.getDimensionPixelSize(
                        R.dimen.dimen_2,
                    )
                val endRight =
                    startLeft + context.resources.getDimensionPixelSize(R.dimen.dimen_16)
                // This centres a 16-unit box vertically. For example, with top 0, bottom 100 and
                // dimen_16 as 16px, midOnY is 42 and endOnY is 58, so the box is centred on 50.
                val midOnY = (top + bottom - context.resources.getDimensionPixelSize(R.dimen.dimen_16)) / 2
                val endOnY = midOnY + context.resources.getDimensionPixelSize(R.dimen.dimen_16)
                c.apply {
                    val iconData = data.delimiterData?.icon?.toIconData()
                    // Only whether icon data is present matters here. The drawable drawn is always
                    // plus_sign, whatever icon the data holds.
                    if (iconData != null) {
                        val imageDraw = context.getDrawable(R.drawable.plus_sign)
                        imageDraw?.setBounds(
                            startLeft,
                            midOnY,
                            endRight,
                            endOnY,
                        )
                        imageDraw?.draw(c)
                    }
                }
            }
        }
    }
}
