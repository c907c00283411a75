package com.google.firebase.components

import com.google.firebase.inject.a_2
import com.google.firebase.inject.b_2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator

/**
 * a selects the behaviour. With 0, b is a deferred provider completed with c; otherwise b is an
 * item animator and c is one of its pending batches.
 */
class j_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val deferredProvider = b as r<Any?>
                val provider = c as b_2<Any?>

                // b still holding the sentinel r.d means no provider has been set yet.
                if (deferredProvider.b !== r.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: a_2.a_3<Any?>
                // The handler is taken and the provider stored under one lock. The handler is then
                // called after the lock is released.
                synchronized(deferredProvider) {
                    handler = deferredProvider.a
                    deferredProvider.a = null
                    deferredProvider.b = provider
                }
                handler.d(provider)
            }

            else -> {
                val baseItemAnimator = b as ZBaseItemAnimator
                val animationList = baseItemAnimator.pendingBatches
                val animations = c as ArrayList<ZBaseItemAnimator.PendingAnimation>

                // A batch runs only if it was still pending, so a repeated or cancelled run does
                // nothing.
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
