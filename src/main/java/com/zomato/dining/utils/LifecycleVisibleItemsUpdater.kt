package com.zomato.dining.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import kotlin.math.min

/**
 * Passes lifecycle states to the lifecycle-aware items in a range of adapter positions.
 * When [state] is at least resumed, the first item visible by [thresholdProvider] is resumed
 * and the other visible ones are started; otherwise [state] is passed to the whole range.
 *
 * @param state Lifecycle state which the items should have state for
 * @param recyclerView View holding the items
 * @param topView Optional header or other view covering the views under it
 */
class LifecycleVisibleItemsUpdater(
    private val state: Lifecycle.State,
    private val adapter: UniversalAdapter?,
    private val recyclerView: RecyclerView,
    private val topView: View?,
    private val offsetProvider: (View) -> Number,
    private val thresholdProvider: (View) -> Number,
) : (Int, Int) -> Unit {

    override fun invoke(visibleStartPosition: Int, visibleEndPosition: Int) {
        try {
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                // The sublist includes visibleEndPosition, as the non-resumed branch below does,
                // so both branches cover the same range.
                val toUpdate = adapter?.items?.subList(visibleStartPosition, visibleEndPosition + 1) ?: return

                // Find LifecycleStateListenerData indices
                val positionVisibleHashMap = toUpdate.mapIndexedNotNull { index, data ->
                    if (data is LifecycleStateListenerData ||
                        (data is HorizontalListData &&
                            ViewUtils3.getItemAtOrNull(0, data.horizontalListItems) is LifecycleStateListenerData)
                    ) {
                        // Converts the sublist index back to an adapter position.
                        index + visibleStartPosition
                    } else {
                        null
                    }
                }
                val keysToUpdate = ArrayList<Int>()

                for (key in positionVisibleHashMap) {
                    // Positions without a bound view holder, such as ones already scrolled off or
                    // not yet laid out, are skipped.
                    val view = recyclerView.findViewHolderForAdapterPosition(key)?.itemView
                    if (view != null) {
                        var offset = 0
                        if (topView != null) {
                            // Area of the item covered by the top view
                            if (view.top < topView.bottom) {
                                // Covered area is width times overlapping height, capped at the
                                // top view's height; for example a 400px-wide top view overlapping
                                // 30px gives 12000.
                                offset = topView.width * min(topView.bottom - view.top, topView.height)
                            }
                        } else {
                            offset = offsetProvider(view).toInt()
                        }
                        val visibleRatio = PlayerNullChecks.getVisibleAreaRatio(view, recyclerView, offset)
                        // Only views whose visible area ratio reaches the threshold are updated;
                        // items below it get no payload here.
                        if (visibleRatio >= thresholdProvider(view).toFloat()) {
                            keysToUpdate.add(key)
                        }
                    }
                }

                // The lifecycle state is sent as a partial-change payload so the holder updates
                // without a full rebind.
                fun update(position: Int, atLeast: Lifecycle.State) {
                    adapter?.notifyItemChanged(position, atLeast)
                }

                // Resume the first visible item, start the others
                var isFirst = true
                // Keys are in ascending adapter order, so the topmost visible item is resumed.
                keysToUpdate.forEach {
                    if (isFirst) {
                        update(it, Lifecycle.State.RESUMED)
                        isFirst = false
                    } else {
                        update(it, Lifecycle.State.STARTED)
                    }
                }
            } else {
                // Pass the state to the whole range
                adapter?.notifyItemRangeChanged(
                    visibleStartPosition,
                    visibleEndPosition - visibleStartPosition + 1,
                    state,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
