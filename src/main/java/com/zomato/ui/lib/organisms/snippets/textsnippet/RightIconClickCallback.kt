package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * Progress of the api call started by a tap on the right icon of [snippet]. Its callers show no
 * reaction of the snippet to the call's progress, so every step is left without effect.
 */
class RightIconClickCallback(val snippet: TextSnippetType3) : ActionCallback {
    override fun onStarted() {
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
    }
}
