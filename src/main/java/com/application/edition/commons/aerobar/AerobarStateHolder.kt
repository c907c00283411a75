/*
 * Fetches aerobar content through the repository and turns the response into three outputs: mapped
 * aerobar data posted to LiveData, page-load actions emitted on a shared flow after their delays,
 * and invalidation actions posted to LiveData when each item's invalidation time arrives. All work
 * runs in the caller-assigned scope, so nothing launches while scope is null. scheduleUpdate
 * re-runs the fetch after a delay.
 */
package com.application.edition.commons.aerobar

import androidx.lifecycle.MutableLiveData
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.application.zomato.eduikit.aerobar.DTAerobarData.Companion.toDTAerobarData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.quavaren.snippetregistrykt.protos.AerobarRequest
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AerobarStateHolder(val repo: AerobarRepository) {
    val uniqueItems = mutableSetOf<Any>()
    val mutableAerobarData = MutableLiveData<DTAerobarData?>(null)
    val aerobarData: MutableLiveData<DTAerobarData?> = mutableAerobarData

    val mutableActionItem = MutableLiveData<ActionItemData>()
    val actionItem: MutableLiveData<ActionItemData> = mutableActionItem

    var parentJob: Job? = null
    /**
     * Must be assigned before fetchAerobarContent or scheduleUpdate; every launch here goes
     * through this scope.
     */
    var scope: CoroutineScope? = null
    var fetchJob: Job? = null
    val invalidationJobs = mutableListOf<Job>()

    /**
     * The extra buffer lets up to five emits proceed without suspending on slow collectors; with
     * no replay, actions emitted while nothing collects are lost.
     */
    val actionFlow = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 5)
    val actionFlowPublic: SharedFlow<ActionItemData> = actionFlow.asSharedFlow()

    fun fetchAerobarContent(queryParams: Map<String, String>?) {
        // Only the latest fetch keeps running, but the delayed and invalidation jobs it started
        // use scope, not this job, so they are not cancelled here.
        fetchJob?.cancel()
        fetchJob =
            scope?.launch {
                val res =
                    repo.fetchAerobarData(
                        queryParams = queryParams ?: emptyMap(),
                        request =
                        AerobarRequest(
                            app_stored_properties = StoredPropertyUtils.getMergedProperties(),
                        ),
                    )
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        // A null body still posts null aerobar data below.
                        val response = res.data as AerobarResponse?

                        response?.api_common_data?.page_load_action?.forEach { delayedAction ->
                            val delay = delayedAction.delay.toLong()
                            delayedAction.click_action?.let { clickAction ->
                                val actionItemData = ActionItemMapper.toActionItemData(clickAction) ?: return@let
                                // Each page-load action gets its own timer, so a delay of 2000
                                // emits that action about two seconds after the response.
                                scope?.launch {
                                    delay(delay)
                                    actionFlow.emit(actionItemData)
                                }
                            }
                        }
                        val aeroBarData =
                            response
                                ?.toDTAerobarData()
                        mutableAerobarData.postValue(aeroBarData)

                        // Earlier timers are dropped so items replaced by this response cannot
                        // fire stale invalidation actions.
                        invalidationJobs.forEach { it.cancel() }
                        invalidationJobs.clear()

                        response?.aerobar_items?.forEach { aerobarItem ->
                            // time_for_invalidation is an epoch time in seconds
                            val invalidationTime =
                                (aerobarItem.config?.let { (it.time_for_invalidation * 1000).toLong() } ?: 0L) - System.currentTimeMillis()
                            val invalidationActionData =
                                aerobarItem.config?.invalidation_action?.let { ActionItemMapper.toActionItemData(it) }
                            // Past or missing times and unmappable actions schedule nothing.
                            if (invalidationTime > 0 && invalidationActionData != null) {
                                scope?.let { parentScope ->
                                    invalidationJobs.add(
                                        parentScope.launch {
                                            delay(invalidationTime)
                                            mutableActionItem.postValue(invalidationActionData)
                                        },
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
    }

    fun scheduleUpdate(
        updateAfterMillis: Long,
        data: DTUpdateAerobarData?,
    ) {
        // These delayed jobs are not tracked, so each call eventually triggers its own fetch,
        // which cancels any still-running earlier fetch.
        scope?.launch {
            delay(updateAfterMillis)
            fetchAerobarContent(data?.queryParams)
        }
    }
}
