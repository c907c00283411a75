package com.zomato.dining.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.jvm.internal.Ref

/**
 * Dispatches the computed [CompletelyVisiblePayload]s to the adapter
 * and notifies the caller of the last fully-visible position.
 */
class VisibilityPayloadDispatcher(
    private val payloads: LinkedHashMap<Int, CompletelyVisiblePayload>,
    private val onLastVisible: (Int) -> Unit,
    private val lastVisibleIndex: Ref.IntRef,
    private val onFinished: ((Int) -> Unit)?,
    private val adapter: UniversalAdapter,
) : Runnable {

    override fun run() {
        // LinkedHashMap keeps insertion order, so positions are notified in ascending adapter
        // order.
        payloads.forEach { (position, payload) ->
            adapter.notifyItemChanged(position, payload)
            if (payload.visible) {
                // At most one payload is visible, so this holds that position or stays -1.
                lastVisibleIndex.element = position
            }
        }
        // The callback gets -1, not null, when nothing in the range was visible.
        onLastVisible(lastVisibleIndex.element)
        // The same position as onLastVisible: -1 means no item in the range was visible.
        onFinished?.invoke(lastVisibleIndex.element)
    }
}
