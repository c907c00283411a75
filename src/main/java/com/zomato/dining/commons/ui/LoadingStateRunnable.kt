package com.zomato.dining.commons.ui

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import kotlin.jvm.internal.Ref

/**
 * Posted by ApiCallbackListener: shows (isLoading true) or hides the loader of the list item at the
 * position ref holds when it runs. A position outside the list changes nothing. The interaction
 * provider comes with the callback's state and is not read here.
 */
class LoadingStateRunnable(
    provider: DiningSnippetInteractionProvider,
    private val ref: Ref.IntRef,
    private val adapter: UniversalAdapter,
    private val isLoading: Boolean,
) : Runnable {
    override fun run() {
        adapter.updateItem(ref.element, LoadingStatePayload(isLoading))
    }
}
