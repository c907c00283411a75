package com.application.zomato.eduikit.base

import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.videoutils.DtPlayer

/**
 * A media item that also listens to lifecycle state changes.
 */
interface LifecycleAwareItem : MediaControllable, LifecycleStateListener, DtPlayer {

    /** Items that do not react to lifecycle changes themselves hand the state to the dispatcher. */
    override fun onLifecycleStateChanged(lifecycleState: Lifecycle.State) =
        LifecycleDispatcher.dispatchState(this, lifecycleState)

    /**
     * Matches the given state against the lifecycle states; no action is taken for any of them.
     */
    object LifecycleDispatcher {
        /**
         * Every branch does nothing, so calling this has no effect for any state.
         */
        fun dispatchState(item: LifecycleAwareItem, state: Lifecycle.State) {
            when {
                state.isAtLeast(Lifecycle.State.RESUMED) -> Unit
                state.isAtLeast(Lifecycle.State.STARTED) -> Unit
                state.isAtLeast(Lifecycle.State.CREATED) -> Unit
                state.isAtLeast(Lifecycle.State.INITIALIZED) -> Unit
            }
        }
    }
}
