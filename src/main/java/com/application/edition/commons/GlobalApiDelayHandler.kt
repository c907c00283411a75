package com.application.edition.commons

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.GlobalPollingActionData
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Core engine for executing global API delay actions.
 *
 * This object manages the execution of time-delayed actions triggered by global polling actions.
 * It handles task scheduling, cancellation, and result propagation.
 */

object GlobalApiDelayHandler {

    /**
     * Only one delayed action is pending at a time; a new call cancels the previous job before
     * scheduling its own.
     */
    private var delayJob: Job? = null
    /**
     * Work runs on the IO dispatcher, so the flow emission and the delayed handling happen off the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * No replay buffer: emit suspends until collectors take the item, and results emitted while
     * nobody collects are not kept.
     */
    private val mutableActionFlow = MutableSharedFlow<ActionItemData>()
    val actionFlow = mutableActionFlow.asSharedFlow()

    /**
     * executes an API call based on the provided [ApiCallActionData] using [ApiCallExecutor].
     * shows a toast when there is no network, but still performs the call.
     */
    private fun triggerApiCallOnTap(
        reference: WeakReference<out Context?>,
        data: ApiCallActionData?
    ) {
        // network check
        if (!NetworkUtils.isNetworkAvailable()) {
            // The toast only warns; the call below still runs without a network.
            scope.launch(Dispatchers.Main) {
                Toast.makeText(
                    reference.get(),
                    R.string.no_internet_connection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // api call
        ApiCallExecutor.executeApiCall(object : ActionResultListener {
            // Success and failure payloads go to the same flow, so collectors cannot tell them
            // apart by channel; a null payload emits nothing.
            override fun onSuccess(data: ActionItemData?) {
                data?.let {
                    scope.launch {
                        mutableActionFlow.emit(it)
                    }
                }
            }

            override fun onFailure(data: ActionItemData?) {
                data?.let {
                    scope.launch {
                        mutableActionFlow.emit(it)
                    }
                }
            }
        }, data)
    }

    /**
     * Handles a global delay API click action.
     * executes the wrapped click action or API call after the specified delay.
     */
    fun handleGlobalDelayApiClickAction(clickAction: ActionItemData, activity: WeakReference<FragmentActivity>) {
        // If the action data is not polling data, the delay falls back to zero and the
        // click-action branches see null.
        val data = clickAction.actionData as? GlobalPollingActionData
        delayJob?.cancel()
        delayJob = null
        // The previous job was cancelled above, so this assignment replaces it rather than running
        // alongside it.
        delayJob = scope.launch {
            delay(data?.delayTime ?: 0L)
            // Both api-call types end in the same executor; the edition type is first mapped to
            // ApiCallActionData, and a failed cast passes null on.
            if (data?.clickAction?.actionType == "api_call_on_tap") {
                val apiActionData = data?.clickAction?.actionData as? ApiCallActionData
                triggerApiCallOnTap(activity, apiActionData)
            } else if (data?.clickAction?.actionType == "ed_api_call_on_tap") {
                val convertedActionData = data?.clickAction?.actionData as? ApiCallOnTapActionData
                val apiActionData = convertedActionData?.let { ActionItemMapper.toApiCallActionData(it) }
                triggerApiCallOnTap(activity, apiActionData)
            } else {
                // Nothing runs when the activity has already been collected.
                activity.get()?.let { fragmentActivity ->
                    co.touchlab.kermit.h_2.b?.let { handler -> ClickActionDispatch.handleClickAction(handler, data?.clickAction, fragmentActivity) }
                }
            }
            // Clears the handle once the job has finished, so a later call does not cancel a job
            // that is already complete.
            if (delayJob === coroutineContext[Job]) {
                delayJob?.cancel()
                delayJob = null
            }
        }
    }
}
