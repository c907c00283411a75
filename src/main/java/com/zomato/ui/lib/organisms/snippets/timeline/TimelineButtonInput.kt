package com.zomato.ui.lib.organisms.snippets.timeline

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import okhttp3.Request

/**
 * Callback handed out with a button click: while the action runs the loader replaces the button,
 * and when it ends the button comes back. The loading state is kept on the data, when given, so
 * a rebind shows the same state.
 */
class TimelineButtonInput(
    private val data: V2ImageTextSnippetType60Data?,
    private val button: ZButton?,
    private val loader: ZProgressView?,
) : ActionCallback {
    override fun onStarted() {
        setLoading(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        setLoading(false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        data?.isLoading = isLoading
        loader?.visibility = if (isLoading) View.VISIBLE else View.GONE
        button?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
