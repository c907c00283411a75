/*
 * Items count as listeners if they implement CompletelyVisibleScrollListener directly or through
 * the first element of a horizontal list. The covered area comes from the top view when there is
 * one, otherwise from the offset provider. Each item's visible area ratio is then compared with
 * its threshold. The payload map is posted for later dispatch, and alreadyTriggered is reset on
 * success and on failure.
 */
package com.zomato.dining.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Computes the completely-visible payload of each item in a range of adapter positions
 * of [recyclerView] and posts them to the adapter through [VisibilityPayloadDispatcher].
 * Only the first visible item of the range is marked as visible.
 */
class VisibleItemsCalculator(
    private val adapter: UniversalAdapter,
    private val recyclerView: RecyclerView,
    private val animController: BaseAnimControllerImpl,
    private val topView: View?,
    private val offsetProvider: (View) -> Number,
    private val thresholdProvider: (View) -> Number,
    private val onRangeResolved: (Int) -> Unit,
    private val onComplete: ((Int) -> Unit)?,
) : (Int, Int) -> Unit {

    override fun invoke(start: Int, end: Int) {
        try {
            val positionVisibleHashMap = LinkedHashMap<Int, CompletelyVisiblePayload>()
            // end is exclusive here, so position end itself is never checked; an out-of-range pair
            // throws and is caught below.
            val subList = adapter.items.subList(start, end)
            var isFirstVisible = true

            subList
                .mapIndexedNotNull { position, data ->
                    if (data is CompletelyVisibleScrollListener ||
                        (data is HorizontalListData &&
                            ViewUtils3.getItemAtOrNull(0, data.horizontalListItems) is CompletelyVisibleScrollListener)
                    ) {
                        // Turns the sublist index back into an adapter position.
                        position + start
                    } else {
                        null
                    }
                }
                .forEach { pos ->
                    val item = recyclerView.findViewHolderForAdapterPosition(pos)?.itemView
                        ?: return@forEach

                    // Area of the item covered by the top view
                    val offset = if (topView != null) {
                        // Example: a top view 1080 wide with bottom 200, and an item top of 150,
                        // give 1080 * min(50, height) = 54000, an area rather than a length.
                        if (item.top < topView.bottom) {
                            topView.width * min(topView.bottom - item.top, topView.height)
                        } else {
                            0
                        }
                    } else {
                        offsetProvider(item).toInt()
                    }
                    val isVisible =
                        PlayerNullChecks.getVisibleAreaRatio(item, recyclerView, offset) >= thresholdProvider(item).toFloat()
                    // Every bound listener gets a payload, so visible items after the first are
                    // sent false.
                    positionVisibleHashMap[pos] = CompletelyVisiblePayload(isVisible && isFirstVisible)
                    if (isVisible) isFirstVisible = false
                }

            // The posted dispatcher starts its last-visible index at -1, so both callbacks receive
            // -1 when no item was visible.
            recyclerView.post(
                VisibilityPayloadDispatcher(
                    payloads = positionVisibleHashMap,
                    onLastVisible = onRangeResolved,
                    lastVisibleIndex = Ref.IntRef().apply { element = -1 },
                    onFinished = onComplete,
                    adapter = adapter,
                )
            )
            // Reset right after posting, before the dispatcher has run.
            animController.alreadyTriggered = false
        } catch (e: Exception) {
            animController.alreadyTriggered = false
            e.printStackTrace()
        }
    }
}
