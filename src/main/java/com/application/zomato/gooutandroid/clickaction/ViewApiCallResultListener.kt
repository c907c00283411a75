/*
 * Runs the follow-up actions of an API-call action that is tied to a view, through
 * GoOutClickActionHandler. On either outcome the configured success or failure action from
 * apiCallData runs first, then the action returned with the result, and then the callback is told.
 */
package com.application.zomato.gooutandroid.clickaction

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ResultCallback
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ViewApiCallResultListener(
    private val apiCallData: ApiCallActionData?,
    private val handler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>,
    private val adapterRef: WeakReference<UniversalAdapter>?,
    private val callback: ResultCallback?,
    private val viewRef: WeakReference<View>
) : ActionResultListener {
    override fun onSuccess(data: ActionItemData?) {
        apiCallData?.successAction?.let {
            handler.handleAction(
                activityRef, it, null, adapterRef, null
            )
        }
        handler.handleAction(activityRef, data, null, adapterRef, null)
        callback?.onSuccess()
    }

    override fun onFailure(data: ActionItemData?) {
        // Unlike the success path, the configured failure action here receives the view reference,
        // though it still gets no callback.
        apiCallData?.failureAction?.let {
            handler.handleAction(
                activityRef, it, null, adapterRef, viewRef
            )
        }
        handler.handleAction(activityRef, data, callback, adapterRef, viewRef)
        // onError is called after the handler has run, whatever the handler did with the callback
        // it was given.
        callback?.onError(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
