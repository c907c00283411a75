/*
 * Ties an API call's progress to the fragment's bottom button: the button is told to show its
 * loader when the call starts. It is told to hide the loader when the call ends, whichever way it
 * ends. Each update goes through runAfterLayout with a null first argument, and is skipped when
 * the button is null.
 */
package com.zomato.walletkit.celebrationsFlow

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

import okhttp3.Request

class CelebrationsFlowApiCallback(private val fragment: OpenCelebrationsFlowFragment) :
    ActionCallback {
    override fun onStarted() {
        fragment.bottomButton?.runAfterLayout(null, shouldShowLoader = true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        fragment.bottomButton?.runAfterLayout(null, shouldShowLoader = false)
    }

    /**
     * A failure clears the loader just as success does, so the button leaves its loading state on
     * either reported outcome.
     */
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        fragment.bottomButton?.runAfterLayout(null, shouldShowLoader = false)
    }
}
