/*
 * Decides which listening items in a visible range of a RecyclerView count as completely visible,
 * then dispatches the result. For each item that implements CompletelyVisibleScrollListener, or
 * each horizontal list whose first child does, it takes the bound view. It subtracts the part
 * covered by topView, or an offset from offsetProvider, and compares the visible area with a
 * per-view threshold. The payload map, kept in position order, is posted to a
 * VisibilityUpdateRunnable along with the callbacks. The initial-animation flag is reset whether
 * this succeeds or throws.
 */
package com.zomato.android.zcommons.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import kotlin.jvm.internal.Ref

class CompletelyVisibleItemsChecker(
    val adapter: UniversalAdapter,
    val recyclerView: RecyclerView,
    val animController: CommonsBaseAnimControllerImpl,
    val topView: View?,
    val offsetProvider: (View) -> Number,
    val visibilityThresholdProvider: (View) -> Number,
    val onLastVisiblePosition: (Int?) -> Unit,
    val onScrollFinished: ((Boolean) -> Unit)?
) : ((Int, Int) -> Unit) {
    override fun invoke(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        try {
            val visibilityMap = LinkedHashMap<Int, CompletelyVisiblePayload>()
            // Covers firstVisibleItemPosition up to but not including lastVisibleItemPosition. A
            // pair outside the list throws and is caught below.
            val visibleRange = adapter.dataList.subList(
                firstVisibleItemPosition, lastVisibleItemPosition
            )
            // The sublist index is shifted back to an adapter position; for example, index 2 with
            // a first position of 5 gives 7.
            val visibleRangePositions = visibleRange.mapIndexedNotNull { index, item ->
                (index + firstVisibleItemPosition).takeIf {
                    item is CompletelyVisibleScrollListener || item is HorizontalListData && ViewUtils3.getItemOrNull(
                        0,
                        item.horizontalListItems
                    ) is CompletelyVisibleScrollListener
                }
            }

            var isFirstFound = false

            visibleRangePositions.forEach { position ->
                val view = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return@forEach

                // Part of the item hidden behind the top view
                val offset = if (topView != null) {
                    if (view.top < topView.bottom) {
                        topView.let {
                            // The overlap is the top view's width times the covered height, capped
                            // at the top view's full height. For example, width 1080, bottom 200,
                            // view.top 150 and height 200 give 1080 × 50.
                            it.width * Math.min(it.bottom - view.top, it.height)
                        }
                    } else {
                        0
                    }
                } else {
                    offsetProvider.invoke(view).toInt()
                }

                val calculatedPositionVisibility =
                    PlayerNullChecks.getVisibleAreaOffset(view, recyclerView, offset)

                val isVisible = calculatedPositionVisibility >= visibilityThresholdProvider.invoke(view).toFloat()

                // Only the first visible item is reported as visible
                visibilityMap[position] = CompletelyVisiblePayload(
                    isVisible && !isFirstFound
                )

                if (isVisible) {
                    // Once set, the flag stays set, so every later visible item gets a false
                    // payload.
                    isFirstFound = true
                }
            }

            // The adapter updates are posted so they run after the current pass. The IntRef starts
            // at -1, the value the runnable reports when no payload is visible.
            recyclerView.post(
                VisibilityUpdateRunnable(
                    visibilityMap,
                    onLastVisiblePosition,
                    Ref.IntRef().apply { element = -1 },
                    onScrollFinished,
                    adapter
                )
            )
            animController.isInitialAnimationTriggered = false
        } catch (e: Exception) {
            animController.isInitialAnimationTriggered = false
            e.printStackTrace()
        }
    }
}
