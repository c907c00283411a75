/*
 * Relays app events to the web page. Only events whose type is a TextKeyProvider and whose data is
 * a WebViewPayload go further. The payload's params are wrapped in a WebCallbackEventBridge,
 * turned into JSON through Gson, and sent to the bridge named in the payload, but only when the
 * view model's JS bridge has that name registered.
 */
package com.quavaren.webkit.webview.ui

import androidx.lifecycle.Observer
import com.application.edition.network.getGson
import com.application.zomato.eduikit.utils.TextKeyProvider
import com.quavaren.snippetregistrykt.protos.WebViewPayload
import com.quavaren.webkit.bridges.webCallbackEvents.WebCallbackEventBridge
import com.zomato.commons.events.Event

class WebCallbackEventObserver(
    private val fragment: WebViewFragment,
) : Observer<Event> {

    override fun onChanged(event: Event) {
        val eventType = event.type
        if (eventType !is TextKeyProvider) {
            return
        }

        val payload = event.data as? WebViewPayload ?: return
        if (fragment.viewModel.jsBridge?.hasBridge(payload.bridge) == true) {
            val bridgeResponse = WebCallbackEventBridge(payload.params)
            fragment.viewModel.jsBridge?.sendResponse(
                getGson().toJsonTree(bridgeResponse).asJsonObject,
                payload.bridge
            )
        }

    }

}
