/*
 * Sends a Lifecycle.State as a change payload to all itemCount items of the adapter.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

fun UniversalAdapter.updateLifecycleState(lifecycleState: Lifecycle.State) {
    notifyItemRangeChanged(0, itemCount, lifecycleState)
}
