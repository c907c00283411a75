/*
 * Observes toggle-state events and pushes the new state to two places: the header's toolbar
 * snippet and the footer, when the footer is a ToggleButtonProvider. Events whose data is not
 * UpdateToggleStateActionData are ignored, and each step is skipped when its binding or data is
 * null.
 */
package com.application.edition.commons.details.ui

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ToggleStateObserver(val fragment: GenericDetailsFragment) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // This hard cast throws for any value that is not an Event, unlike the soft cast of its
        // data on the next line.
        val event = obj as Event
        val data = (event.data as? UpdateToggleStateActionData) ?: return

        // 1) Toolbar snippet (if it needs updates)
        val headerData = fragment.viewModel.header.value
        val toolbarSnippetData = headerData?.toolbarSnippetData
        fragment.rootBinding?.let {
            SnippetToggleUpdater.applyToggleIconUpdate(
                it.toolbarContainer,
                toolbarSnippetData,
                data
            )
        }

        // 2) Optional snippet from vm
        fragment.viewModel.footer.value
            ?.let { it as? ToggleButtonProvider }
            ?.also { provider ->

                provider.toggleButtonData?.currentState = data.state
                // The footer's model is updated and its loading flag cleared before the rebind, so
                // the payload rebind shows the settled state. The cast to UniversalRvData below
                // throws if the provider is not that type.
                provider.toggleButtonData?.isLoading = false

                val payload = UpdateToggleButtonPayload(
                    UpdateToggleButtonPayload.ToggleButtonPayloadData(data.state, data)
                )
                fragment.binding?.snippetLayout
                    ?.rebindPayloads(provider as UniversalRvData, listOf(payload))
            }
    }
}
