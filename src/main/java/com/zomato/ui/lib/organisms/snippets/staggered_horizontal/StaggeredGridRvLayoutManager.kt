package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of [spanCount] lanes across the scroll direction in which every item covers a block of
 * cells: spanSize lanes wide and height cells long, as [spanSizeLookup] gives it (1 by 1 while the
 * lookup is off). Each item goes into the first free block, searched row by row from the start and
 * lane by lane within a row, so smaller items fill the gaps beside taller ones. A cell is square:
 * the width across the lanes divided by [spanCount]. With [isRtl] the lanes of a vertical grid run
 * from the right.
 *
 * Set the lookup, [isSpanLookupEnabled] and [isRtl], then call [applySpanConfig].
 */
class StaggeredGridRvLayoutManager(
    val orientation: Orientation,
    val spanCount: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /** Gives the size of the item at an adapter position. */
    class SpanSizeLookup(private val lookupFunction: (Int) -> StaggeredItemSize) {
        fun getSpanSize(position: Int): StaggeredItemSize = lookupFunction(position)
    }

    var isSpanLookupEnabled: Boolean = false
    var isRtl: Boolean = false
    var spanSizeLookup: SpanSizeLookup? = null

    /** Block of each item in cells: left/right are lanes, top/bottom rows along the scroll. */
    private val itemBlocks = ArrayList<Rect>()
    private var rowCount = 0
    private var scrollOffset = 0
    private val decorInsets = Rect()

    /** Drops the computed blocks so the next layout builds them from the current settings. */
    fun applySpanConfig() {
        itemBlocks.clear()
        rowCount = 0
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    private fun sizeAt(position: Int): StaggeredItemSize {
        val size = if (isSpanLookupEnabled) spanSizeLookup?.getSpanSize(position) else null
        return size ?: StaggeredItemSize(1, 1)
    }

    private fun computeBlocks(itemCount: Int) {
        itemBlocks.clear()
        val occupied = ArrayList<BooleanArray>()
        fun isFree(row: Int, lane: Int, span: Int, length: Int): Boolean {
            for (r in row until row + length) {
                val cells = occupied.getOrNull(r) ?: continue
                for (l in lane until lane + span) if (cells[l]) return false
            }
            return true
        }
        var firstOpenRow = 0
        for (position in 0 until itemCount) {
            val size = sizeAt(position)
            val span = size.spanSize.coerceIn(1, spanCount)
            val length = size.height.coerceAtLeast(1)
            val block = firstFreeBlock(firstOpenRow, span, length, ::isFree)
            while (occupied.size < block.bottom) occupied.add(BooleanArray(spanCount))
            for (r in block.top until block.bottom) for (l in block.left until block.right) occupied[r][l] = true
            itemBlocks.add(block)
            while (firstOpenRow < occupied.size && occupied[firstOpenRow].all { it }) firstOpenRow++
        }
        rowCount = occupied.size
    }

    private fun firstFreeBlock(
        fromRow: Int,
        span: Int,
        length: Int,
        isFree: (Int, Int, Int, Int) -> Boolean
    ): Rect {
        var row = fromRow
        while (true) {
            for (lane in 0..spanCount - span) {
                if (isFree(row, lane, span, length)) return Rect(lane, row, lane + span, row + length)
            }
            row++
        }
    }

    private fun crossLength(): Int =
        if (orientation == Orientation.VERTICAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    private fun viewportLength(): Int =
        if (orientation == Orientation.VERTICAL) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight

    private fun cellSize(): Int = if (spanCount > 0) crossLength() / spanCount else 0

    private fun maxScroll(): Int = (rowCount * cellSize() - viewportLength()).coerceAtLeast(0)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0 || spanCount <= 0) {
            removeAndRecycleAllViews(recycler)
            itemBlocks.clear()
            rowCount = 0
            scrollOffset = 0
            return
        }
        computeBlocks(state.itemCount)
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        fill(recycler)
    }

    /** Lays out the items whose blocks meet the visible part and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val cell = cellSize()
        val visibleStart = scrollOffset
        val visibleEnd = scrollOffset + viewportLength()
        itemBlocks.forEachIndexed { position, block ->
            val blockStart = block.top * cell
            val blockEnd = block.bottom * cell
            if (blockEnd <= visibleStart || blockStart >= visibleEnd) return@forEachIndexed
            val view = recycler.getViewForPosition(position)
            addView(view)
            val across = block.width() * cell
            val along = block.height() * cell
            val laneOffset = if (isRtl && orientation == Orientation.VERTICAL) {
                (spanCount - block.right) * cell
            } else {
                block.left * cell
            }
            if (orientation == Orientation.VERTICAL) {
                layoutItem(view, paddingLeft + laneOffset, paddingTop + blockStart - scrollOffset, across, along)
            } else {
                layoutItem(view, paddingLeft + blockStart - scrollOffset, paddingTop + laneOffset, along, across)
            }
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun layoutItem(view: View, left: Int, top: Int, itemWidth: Int, itemHeight: Int) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(view, decorInsets)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            (itemWidth - decorInsets.left - decorInsets.right - params.leftMargin - params.rightMargin).coerceAtLeast(0),
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            (itemHeight - decorInsets.top - decorInsets.bottom - params.topMargin - params.bottomMargin).coerceAtLeast(0),
            View.MeasureSpec.EXACTLY
        )
        view.measure(widthSpec, heightSpec)
        layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0) return 0
        val newOffset = (scrollOffset + delta).coerceIn(0, maxScroll())
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        fill(recycler)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (orientation == Orientation.VERTICAL) scrollBy(dy, recycler) else 0

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (orientation == Orientation.HORIZONTAL) scrollBy(dx, recycler) else 0
}
