package com.application.zomato.gooutandroid.edp

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Applies a toggle state update to the toolbar snippet and the footer toggle button.
 */
class EdpToggleStateObserver(val fragment: EDPFragment) : Observer<Event> {
    override fun onChanged(event: Event) {
        // Events carrying no UpdateToggleStateActionData are ignored.
        val updateData = event.data as? UpdateToggleStateActionData ?: return
        val fragment = this.fragment
        val headerData = (fragment.viewModel.headerStateView.value as GenericHeaderData?)?.toolbarSnippetData
        // The header toggle update is skipped when the binding is null, for example once the view
        // is gone.
        fragment.binding?.let { SnippetToggleUpdater.applyToggleIconUpdate(it.toolbarContainer, headerData, updateData) }
        // Only a footer that provides a toggle button is updated; any other footer data is left
        // untouched.
        val footerProvider = fragment.viewModel.footerStateView.value as? ToggleButtonProvider
        if (footerProvider != null) {
            footerProvider.toggleButtonData?.currentState = updateData.state
            // The new state is set and loading cleared on the model before the payload is sent, so
            // a full rebind shows the same state.
            footerProvider.toggleButtonData?.isLoading = false
            val payloadData = UpdateToggleButtonPayload.ToggleButtonPayloadData(updateData.state, updateData)
            val payloadList = listOf(UpdateToggleButtonPayload(payloadData))
            // Updating by payload refreshes only the toggle in place rather than rebinding the
            // whole footer item (the footer is bound into footerSnippet, the header into
            // toolbarContainer).
            fragment.binding?.footerSnippet?.rebindPayloads(footerProvider as UniversalRvData, payloadList)
        }
    }
}
