/*
 * Runs one of two deferred actions chosen by a: completing an optional provider, or replaying a
 * queued batch of item animations.
 */
package com.google.firebase.components

import com.google.firebase.inject.Provider
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator

class j_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    override fun run() {
        when (a) {
            // The deferred provider is completed through the library's own set(), which refuses
            // a second provider.
            0 -> (b as OptionalProvider<Any?>).set(c as Provider<Any?>)

            else -> {
                val baseItemAnimator = b as ZBaseItemAnimator
                val animationList = baseItemAnimator.pendingBatches
                val animations = c as ArrayList<ZBaseItemAnimator.PendingAnimation>

                // Removal doubles as a guard: a batch that is no longer pending is skipped, so a
                // second run never replays it, and clearing empties it afterwards.
                if (animationList.remove(animations)) {
                    for (it in animations) {
                        baseItemAnimator.runPendingAnimation(it)
                    }
                    animations.clear()
                }
            }
        }
    }
}
