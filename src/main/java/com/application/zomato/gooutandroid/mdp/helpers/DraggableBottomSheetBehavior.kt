package com.application.zomato.gooutandroid.mdp.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import ticketnew.android.ui.R

/**
 * Bottom sheet behavior that places the sheet from the toolbar and top container heights
 * and uses [TouchTracker] to decide when touches are intercepted.
 */
class DraggableBottomSheetBehavior : BottomSheetBehavior<View> {

    //Stores the initial down position so that final click and down could be compared.
    private val touchTracker: TouchTracker

    // Reference to recycler view inside the bottom card
    var bottomCardRecyclerView: RecyclerView? = null

    // Offset applied when the sheet is not expanded.
    var collapsedMargin: Int

    // Offset applied when the sheet is expanded.
    private val expandedMargin: Int

    /**
     * Remembers whether the superclass accepted the nested scroll, because touch interception
     * depends on it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        startedNestedScroll =
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        return startedNestedScroll
    }

    /**
     * Peek height is the parent height minus the toolbar height, plus expandedMargin when expanded
     * or minus collapsedMargin otherwise; for example 2000 minus 200 minus 12 gives 1788 when
     * collapsed.
     */
    fun updatePeekHeight(isExpanded: Boolean?) {
        maxHeight =
            if (isExpanded == true) {
                parentHeight - (toolbarContainer?.measuredHeight ?: 0) + expandedMargin
            } else {
                parentHeight - (toolbarContainer?.measuredHeight ?: 0) - collapsedMargin
            }
        // Reverse the value
        isDraggable = isExpanded != true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            startedNestedScroll = false
        }
        val scrollDirection = touchTracker.trackScrollDirection(ev)
        // True only when the grid layout manager reports 0 from e1; any other manager, or no
        // RecyclerView, gives false.
        val isLinearLayoutManager =
            (bottomCardRecyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)?.findFirstVisibleItemPosition() == 0
        val touchDetected = touchTracker.checkHorVerTouchRegion(ev)

        // A downward drag over that list while a nested scroll is running is always taken by the
        // sheet.
        if (scrollDirection == ScrollDirection.SCROLL_DIRECTION_DOWNWARDS &&
            isLinearLayoutManager &&
            startedNestedScroll
        ) {
            return true
        }

        // The sheet takes the gesture when the touch left the slop without being horizontal and no
        // nested scroll has started.
        if (!touchDetected && !startedNestedScroll) {
            return true
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Views are looked up once and then cached; the lookup runs again only while a view is
        // still null.
        toolbarContainer = toolbarContainer ?: parent.findViewById(R.id.toolbar_container)
        bottomCardRecyclerView = bottomCardRecyclerView ?: parent.findViewById(R.id.bottom_card_rv)
        topContainer = topContainer ?: parent.findViewById(R.id.top_container)
        bottomContainer = bottomContainer ?: parent.findViewById(R.id.bottom_container)

        // Uses the parent's measured height from this pass, so peek height and offset follow each
        // layout.
        parentHeight = parent.measuredHeight

        updatePeekHeight(isExpandedState)
        // The second offset is the parent height minus the top container height plus extraOffset.
        setPeekHeight(parentHeight - (topContainer?.measuredHeight ?: 0) + extraOffset, true)
        super.onLayoutChild(parent, child, layoutDirection)
        return true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Both calls run before the margins and tracker are set, so they touch no state of this
        // class.
        isHideable = false
        isDraggable = true
        touchTracker = TouchTracker(context)
        collapsedMargin =
                ChatSdkGlobals.requireApplication().resources.getDimensionPixelOffset(R.dimen.dimen_12)
        expandedMargin =
                ChatSdkGlobals.requireApplication().resources.getDimensionPixelOffset(R.dimen.size_8)
    }

    private var toolbarContainer: View? = null
    private var bottomContainer: View? = null
    private var topContainer: View? = null

    private var parentHeight = 0
    var extraOffset = 0
    var startedNestedScroll = false
    var isExpandedState = false

    /**
     * Whether the expanded sheet fills the parent (down from its top offset) rather than fitting its
     * contents: the negation of [isFitToContents].
     */
    var isFillViewport: Boolean
        get() = !isFitToContents
        set(value) {
            isFitToContents = !value
        }

    companion object
}
