/*
 * Lays out RecyclerView items of varying sizes in a fixed-height strip that scrolls horizontally.
 * On the first layout pass it computes one pixel rect per adapter position and caches it in
 * itemRects. The rects come either from presetRects or from a first-fit scan over dp sizes given
 * by sizeProvider, and totalSize becomes the scroll range. Both onLayoutChildren and
 * scrollHorizontallyBy then call fillVisibleItems, which recycles children outside the visible
 * window and adds the ones entering it, shifted by scrollOffset. The cache is built only once per
 * instance, because laidOut is private and is only ever set to true.
 */
package com.application.zomato.eduikit.staggerhorizontal

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.staggered.utils.StaggeredSpanProvider
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

import ticketnew.android.ui.R

/**
 * containerHeight and spacing are in pixels and are compared directly with dpToPx sizes. When
 * presetRects is non-empty it replaces the computed layout, with list index equal to adapter
 * position.
 */
class StaggeredHorizontalLayoutManager(
    val containerHeight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.size_400),
    val spacing: Int = 0,
    val presetRects: List<Rect?>? = null,
    val sizeProvider: StaggeredSpanProvider,
) : RecyclerView.LayoutManager() {

    /**
     * Content width in pixels, including a trailing spacing gap; it is used as the horizontal
     * scroll range.
     */
    private var totalSize = 0
    private var laidOut: Boolean = false

    /**
     * Maps each adapter position to its rect in unscrolled content coordinates.
     */
    private val itemRects = SparseArray<Rect>()
    /**
     * Pixels scrolled from the left edge, held within 0 to totalSize minus width by
     * scrollHorizontallyBy.
     */
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = width
    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = scrollOffset
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = totalSize

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        if (!laidOut) {
            itemRects.clear()
            if (HelperUtils.isNullOrEmpty(presetRects)) {
                // The farthest right edge placed so far; it bounds the first-fit scan.
                var lastPlacedX = spacing
                val placedRects = mutableListOf<Rect>()

                for (i in 0 until itemCount) {
                    val span = sizeProvider.getSpanInfo(i)
                    val wPx = ViewUtils2.dpToPx(span.first)
                    val hPx = ViewUtils2.dpToPx(span.second)

                    var placedRect: Rect? = null
                    var found = false

                    val startCandidate = spacing
                    // Candidate x runs from spacing to lastPlacedX. For the first item both are
                    // spacing, so only one column is tried.
                    val maxScan = lastPlacedX

                    // Look for the first free slot within the width already in use
                    for (candidateX in startCandidate..maxScan) {
                        // If the item is taller than the container this is negative, the y loop
                        // never runs, and the item falls through to the fallback.
                        val maxTopY = containerHeight - hPx

                        for (candidateY in 0..maxTopY) {
                            val trialRect =
                                Rect(candidateX, candidateY, candidateX + wPx, candidateY + hPx)

                            // The trial rect is inflated by spacing, and Rect.intersects uses
                            // strict comparisons, so a gap of exactly spacing is allowed. For
                            // example, with a placed right edge of 110 and spacing 10, a left of
                            // 120 inflates to 110, which does not collide.
                            val collides = placedRects.any { Rect.intersects(
                                it,
                                Rect(
                                    trialRect.left - spacing,
                                    trialRect.top - spacing,
                                    trialRect.right + spacing,
                                    trialRect.bottom + spacing
                                )
                            ) }

                            if (!collides) {
                                placedRect = trialRect
                                found = true
                                break
                            }
                        }
                        if (found) break
                    }

                    // No free slot: place the item to the right of everything placed so far
                    if (!found) {
                        // Every placed rect ends at or before lastPlacedX, and the inflated trial
                        // starts exactly there. So the first y tried never collides, and the
                        // fallback always lands at y 0.
                        val fallbackX = lastPlacedX + spacing
                        val fallbackRightEdge = fallbackX + wPx
                        var fallbackY = 0

                        val maxTopY = containerHeight - hPx

                        for (y in 0..maxTopY) {
                            val trialRect = Rect(fallbackX, y, fallbackRightEdge, y + hPx)
                            val collides = placedRects.any { Rect.intersects(
                                it,
                                Rect(
                                    trialRect.left - spacing,
                                    trialRect.top - spacing,
                                    trialRect.right + spacing,
                                    trialRect.bottom + spacing
                                )
                            ) }
                            if (!collides) {
                                fallbackY = y
                                break
                            }
                        }

                        placedRect = Rect(
                            fallbackX,
                            fallbackY,
                            fallbackRightEdge,
                            fallbackY + hPx
                        )
                    }

                    // placedRect is set on both paths, so every position receives a rect.
                    placedRect?.let {
                        itemRects.put(i, it)
                        placedRects += it
                        lastPlacedX = maxOf(lastPlacedX, it.right)
                    }
                }

                // Right edges of 300 and 520 with spacing 8 give 528. An empty adapter gives twice
                // the spacing.
                totalSize = (placedRects.maxOfOrNull { it.right } ?: spacing) + spacing
            } else {
                // The rects are copied, so later changes to the preset list do not move cached
                // items. Positions past the list's end get no rect, and fillVisibleItems skips
                // them.
                presetRects?.forEachIndexed {
                        index,
                        rect,
                    ->
                    itemRects.put(index, Rect(rect))
                }
                totalSize =
                    (presetRects?.maxOfOrNull { it?.right ?: 0 } ?: spacing) + spacing
            }
            laidOut = true
        }

        // All views are scrapped first so that fillVisibleItems re-adds every one in range at its
        // cached rect.
        detachAndScrapAttachedViews(recycler)
        fillVisibleItems(recycler)
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // When the content is narrower than the view this is 0, so scrolling is blocked.
        val maxScrollX = (totalSize - width).coerceAtLeast(0)

        // With scrollOffset 100 and maxScrollX 400, a dx of -150 clamps to -100 and a dx of 350
        // clamps to 300. The clamped amount is returned so RecyclerView knows an edge was reached.
        val scrollBy = dx.coerceIn(-scrollOffset, maxScrollX - scrollOffset)

        offsetChildrenHorizontal(-scrollBy)
        scrollOffset += scrollBy
        fillVisibleItems(recycler)
        return scrollBy
    }

    fun fillVisibleItems(recycler: RecyclerView.Recycler) {
        val visibleLeft = scrollOffset
        // The window extends half a width past the right edge so items attach before they scroll
        // into view. There is no margin on the left.
        val visibleRight = visibleLeft + width * 1.5

        val visibleViewSnapshot = mutableListOf<View>()
        (0 until childCount).forEach { i ->
            getChildAt(i)?.let { view ->
                val position = getPosition(view)
                val rect = itemRects.get(position)
                // Views are collected first and removed afterward, because removing inside the
                // index loop would shift childCount indices.
                if (rect.right < visibleLeft || rect.left > visibleRight) {
                    visibleViewSnapshot += view
                }
            }
        }

        visibleViewSnapshot.forEach { removeAndRecycleView(it, recycler) }

        (0 until itemCount).forEach { i ->
            val rect = itemRects[i] ?: return@forEach

            // findViewByPosition prevents duplicate views for items kept across a scroll.
            if (rect.right >= visibleLeft && rect.left <= visibleRight && findViewByPosition(i) == null) {
                val child = recycler.getViewForPosition(i)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                // Only x is shifted by scrollOffset, since there is no vertical scroll. The cached
                // rect, not the measured size, sets the bounds.
                layoutDecoratedWithMargins(
                    child,
                    rect.left - scrollOffset,
                    rect.top,
                    rect.right - scrollOffset,
                    rect.bottom
                )
            }
        }
    }
}
