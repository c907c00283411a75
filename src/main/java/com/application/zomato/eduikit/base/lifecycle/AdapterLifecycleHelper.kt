package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** [updateLifecycleState] under the name screens call it by. */
object AdapterLifecycleHelper {
    @JvmStatic
    fun setLifecycleState(adapter: UniversalAdapter, state: Lifecycle.State) = adapter.updateLifecycleState(state)
}
