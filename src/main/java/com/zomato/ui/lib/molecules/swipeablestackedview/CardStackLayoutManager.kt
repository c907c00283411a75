package com.zomato.ui.lib.molecules.swipeablestackedview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.molecules.swipeablestackedview.internal.CardStackSmoothScroller

/**
 * Lays out adapter items as a stack of cards: the card at [CardStackState.position] on top, the next
 * [CardStackSetting.visibleCount] - 1 peeking behind it, smaller and lower. Dragging moves (and
 * tilts) the top card; a snap helper decides whether a release swipes it away or puts it back.
 */
class CardStackLayoutManager @JvmOverloads constructor(
    private val context: Context,
    var listener: CardStackListener? = null
) : RecyclerView.LayoutManager() {

    val state = CardStackState()
    val swipeSettings = CardStackSetting()
    val swipeInfo = SwipeInfo()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean =
        swipeSettings.canScrollHorizontal && state.position < itemCount &&
            swipeSettings.swipeableDirections.any { it == Direction.Left || it == Direction.Right }

    override fun canScrollVertically(): Boolean =
        swipeSettings.canScrollVertical && state.position < itemCount &&
            swipeSettings.swipeableDirections.any { it == Direction.Top || it == Direction.Bottom }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, rvState: RecyclerView.State) {
        update(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, rvState: RecyclerView.State): Int {
        if (state.position >= itemCount) return 0
        state.dx -= dx
        update(recycler)
        listener?.onCardDragging(state.swipeDirection(), state.ratio())
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, rvState: RecyclerView.State): Int {
        if (state.position >= itemCount) return 0
        state.dy -= dy
        update(recycler)
        listener?.onCardDragging(state.swipeDirection(), state.ratio())
        return dy
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        state.position = position
        state.targetPosition = position
        state.dx = 0
        state.dy = 0
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, rvState: RecyclerView.State?, position: Int) {
        if (position < 0 || position >= itemCount || position == state.position) return
        if (position > state.position) {
            state.targetPosition = position
            val scroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this)
            scroller.targetPosition = state.position
            startSmoothScroll(scroller)
        } else {
            scrollToPosition(position)
        }
    }

    /** Puts the stack back so that [position] (0 by default) is on top again. */
    @JvmOverloads
    fun smoothCardResetToStart(position: Int = 0) {
        swipeInfo.swipedCount = 0
        swipeInfo.lastDirection = null
        scrollToPosition(position.coerceIn(0, maxOf(itemCount - 1, 0)))
        listener?.onCardsReset()
    }

    /** Called by the smooth scroller once a swipe animation has moved the top card off screen. */
    internal fun onSwipeCompleted(direction: Direction) {
        val swiped = state.position
        state.position = maxOf(state.targetPosition, state.position + 1)
        state.targetPosition = state.position
        state.dx = 0
        state.dy = 0
        swipeInfo.swipedCount++
        swipeInfo.lastDirection = direction
        requestLayout()
        listener?.onCardSwiped(direction, swiped)
    }

    /** Called by the smooth scroller once a cancelled drag has settled back. */
    internal fun onCancelCompleted() {
        state.dx = 0
        state.dy = 0
        requestLayout()
        listener?.onCardCanceled()
    }

    private fun update(recycler: RecyclerView.Recycler) {
        state.width = width - paddingLeft - paddingRight
        state.height = height - paddingTop - paddingBottom
        detachAndScrapAttachedViews(recycler)
        if (state.position >= itemCount) return
        val last = minOf(state.position + swipeSettings.visibleCount, itemCount) - 1
        // Back cards first, so the top card is added last and drawn above the others.
        for (pos in last downTo state.position) {
            val view = recycler.getViewForPosition(pos)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = pos - state.position
            if (depth == 0) {
                view.translationX = state.dx.toFloat()
                view.translationY = state.dy.toFloat()
                view.scaleX = 1f
                view.scaleY = 1f
                view.rotation = if (state.width > 0) {
                    swipeSettings.maxDegree * state.dx / state.width
                } else 0f
                listener?.onCardAppeared(view, pos)
            } else {
                // Cards behind move up and grow as the top card is dragged away.
                val progress = state.ratio()
                val effectiveDepth = depth - progress
                var scale = 1f
                repeat(depth) { scale *= swipeSettings.scaleInterval }
                val nextScale = scale / swipeSettings.scaleInterval
                val s = scale + (nextScale - scale) * progress
                view.scaleX = s
                view.scaleY = s
                view.rotation = 0f
                view.translationX = 0f
                view.translationY = swipeSettings.translationInterval * effectiveDepth
            }
        }
    }

    /** The view of the card on top, if laid out. */
    fun getTopView(): View? = findViewByPosition(state.position)
}
