package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * Follows an action run for the list item at [position] of a generic listing page. Once the
 * action succeeds the item is redrawn, so it shows whatever the action changed.
 */
class ItemActionCallback(
    val fragment: GenericListingFragment,
    val position: Int
) : ActionCallback {

    override fun onStarted() {}

    override fun onSuccess(response: ApiCallActionResponse?) {
        fragment.adapter?.notifyItemChanged(position)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {}
}
