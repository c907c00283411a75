/*
 * Turns the result of an API-call action into follow-up click actions on the restaurant page
 * fragment. On success it runs the action data's success action. On failure it first marks the
 * matching list item with a failure payload, then runs the failure action.
 */
package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.ApiCallFailurePayloadInInteractiveSnippet
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import okhttp3.Request

class ApiCallActionListener(
    private val actionData: ApiCallActionData,
    private val fragment: ResPageV2Fragment
): ActionCallback {

    override fun onSuccess(response: ApiCallActionResponse?) {
        // Handle Success Action
        val successAction = actionData.successAction
        // The success action goes through the fragment's shared click-action handling with the
        // current activity, so it behaves like a tapped action.
        fragment.handleClickAction(successAction, fragment.activity, null, null)
        return
    }

    override fun onStarted() {

    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        // Handle Failure Action
        val successAction = actionData.successAction
        val successActionData = successAction?.actionData
        // A failure payload is sent only when the success action would update a snippet, because
        // only then is there an item to find by its id. The fragment must still be added and its
        // activity alive, since the adapter belongs to a live view.
        if(successActionData is UpdateSnippetActionData) {
            fragment.let { t ->
                val safeContext = if (t.isAdded) t else null
                safeContext?.activity?.let { safeActivity ->
                    if(!safeActivity.isFinishing && !safeActivity.isDestroyed) {
                        val id = successActionData.id
                        val position = fragment.indexOfItemWithId(id)
                        // `NO_POSITION` means no item carries this id, so there is nothing to
                        // rebind.
                        if (position != RecyclerView.NO_POSITION) {
                            fragment.adapter.notifyItemChanged(position, ApiCallFailurePayloadInInteractiveSnippet())
                        }
                    }
                }
            }

        }
        // The failure action always runs, whether or not a snippet was marked.
        val failureAction = actionData.failureAction
        fragment.handleClickAction(failureAction, fragment.activity, null, null)
    }
}
