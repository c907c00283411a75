/*
 * Turns the three stages of an API call action into loading updates: onStarted posts true, and
 * both onSuccess and onFailure post false. Each update runs later through view.post as a
 * LoadingStateRunnable, and when view is null no update happens at all.
 */
package com.zomato.dining.commons.ui

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

import kotlin.jvm.internal.Ref

import okhttp3.Request

class ApiCallbackListener(
    private val view: RecyclerView?,
    private val provider: DiningSnippetInteractionProvider,
    private val ref: Ref.IntRef,
    private val adapter: UniversalAdapter
) : ActionCallback {

    fun notifyLoading(isLoading: Boolean) {
        view?.post(LoadingStateRunnable(provider, ref, adapter, isLoading))
    }

    override fun onStarted() = notifyLoading(true)

    override fun onSuccess(response: ApiCallActionResponse?) = notifyLoading(false)

    override fun onFailure(response: ApiCallActionResponse?, exception: Request?) = notifyLoading(false)
}
