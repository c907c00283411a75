/*
 * Observes events and acts on `target` according to `eventType`. A value of 0 treats `target` as a
 * MediaStubView and updates its volume. Any other value treats it as a ZMoneyFragment and reacts
 * only to events whose type is an EventKeyProvider: it stores the event's page type in the
 * deeplink params and then refreshes the fragment's data. If `target` does not match the chosen
 * branch, the cast throws.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import androidx.lifecycle.Observer

import com.application.zomato.eduikit.utils.EventKeyProvider
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.quavaren.snippetregistrykt.protos.ZMoneyRefreshData
import com.zomato.commons.events.Event

class SnippetEventObserver(val target: Any, val eventType: Int) :
    Observer<Any> {
    override fun onChanged(event: Any) {
        val genericEvent = event as Event
        when (eventType) {
            0 -> (target as MediaStubView).updateVolume()
            else -> {
                with(ZMoneyFragment) {
                    if (genericEvent.type is EventKeyProvider) {
                        (target as ZMoneyFragment).apply {
                            // The put comes before refreshData so the refresh sees the new
                            // page_type. Data that is not ZMoneyRefreshData yields an empty
                            // string. If initModel or deeplinkParams is null, the put is skipped
                            // but the refresh still runs.
                            viewModel.initModel?.deeplinkParams?.put(
                                "page_type",
                                (genericEvent.data as? ZMoneyRefreshData)?.page_type.orEmpty()
                            )
                            viewModel.refreshData()
                        }
                        return
                    }
                }
            }
        }
    }
}
