/*
 * Holds the state for loading more items into horizontal lists that are keyed by string id. That
 * state is a map from id to the running Job, a LiveData for results tagged with their id, and a
 * coroutine exception handler. The handler logs uncaught exceptions instead of letting them crash,
 * when it is part of a coroutine's context.
 */
package com.zomato.dining.utils

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DiningHorizontalListLoadMoreHelper(val coroutineScope: CoroutineScope) {

    /**
     * A map keeps at most one Job per list id, so storing a new Job under an id replaces the old
     * entry.
     */
    private val horizontalListLoaderId = mutableMapOf<String, Job>()
    private val horizontalLoadMoreLD = MutableLiveData<HorizontalListLoadMoreResourceData>()

    /**
     * Registered under the CoroutineExceptionHandler key, so adding it to a context overrides the
     * handler for uncaught exceptions in coroutines started there.
     */
    private val coroutineErrorHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, val helper: DiningHorizontalListLoadMoreHelper) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AtomicContextHolder.logException(exception)
        }
    }

    /**
     * The list id travels with the result so one LiveData can carry loads for several lists.
     */
    data class HorizontalListLoadMoreResourceData(val id: String, val data: Resource<List<UniversalRvData>>): Serializable

    companion object
}
