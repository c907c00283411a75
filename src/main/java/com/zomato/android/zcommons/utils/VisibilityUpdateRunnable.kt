/*
 * Applies a computed visibility map to an adapter. Each entry calls notifyItemChanged with its
 * payload, in map order, and visible entries update the shared IntRef. At the end,
 * onPositionResult receives that position and onFinished receives true when no entry was visible,
 * that is, when the value is still -1.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.jvm.internal.Ref

class VisibilityUpdateRunnable(
    private val visibilityMap: LinkedHashMap<Int, CompletelyVisiblePayload>,
    private val onPositionResult: (Int?) -> Unit,
    private val lastVisiblePosition: Ref.IntRef,
    private val onFinished: ((Boolean) -> Unit)?,
    private val adapter: UniversalAdapter
) : Runnable {
    override fun run() {
        visibilityMap.forEach { (position, payload) ->
            adapter.notifyItemChanged(
                position,
                payload
            )
            // Later visible entries overwrite earlier ones, so with position-ordered keys the
            // highest visible position is the one reported.
            if (payload.visible) lastVisiblePosition.element = position
        }

        onPositionResult.invoke(lastVisiblePosition.element)
        onFinished?.invoke(lastVisiblePosition.element == -1)
    }
}
