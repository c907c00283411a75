/*
 * Pushes a toggle-image state change to every matching snippet on screen. For a
 * ToggleImageSelectedEvent carrying UpdateToggleImageActionData, it walks each adapter from
 * adaptersSupplier and compares each top-level item, and each child of carousel and
 * horizontal-list rows, against the event identity. On a match it writes the new state into that
 * data and sends a partial-update payload addressed to the outer row. It then passes each
 * standalone layout from pairsSupplier to SnippetToggleUpdater. Both suppliers are called again on
 * each event, so adapters and layouts added later are still reached.
 */
package com.application.edition.commons.utils

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.accordiansnippet.type3.AccordionUpdatePayload
import com.application.zomato.eduikit.accordiansnippet.type3.DTAccordionSnippetDataType3
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.callbacks.UpdateHorizontalPayload
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.eduikit.utils.ToggleImageSelectedEvent
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload
import com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds no state of its own: adaptersSupplier yields the recycler adapters to scan, and
 * pairsSupplier yields standalone snippet layouts with their bound data; either may return null to
 * skip that stage.
 */
class ToggleStateObserver(
    val adaptersSupplier: () -> List<UniversalAdapter>?,
    val pairsSupplier: () -> List<Pair<SingleSnippetLayout?, UniversalRvData?>>?
) : Observer<Event> {
    /**
     * Events of other types, or events whose data is not UpdateToggleImageActionData, are ignored
     * and no adapter is touched.
     */
    override fun onChanged(event: Event) {
        if (event.type is ToggleImageSelectedEvent) {
            (event.data as? UpdateToggleImageActionData)?.let { toggleActionEvent ->
                adaptersSupplier()?.filterNotNull()?.forEach { adapter ->
                    adapter.items.forEachIndexed { i, item ->
                        when (item) {
                            is PagerCarouselData -> {
                                // For a carousel, i is the adapter position of the carousel row
                                // and itemInnerIndex is the page inside it; both go into the
                                // payload so that only that page rebinds.
                                item.snippetDataList?.forEachIndexed { itemInnerIndex, itemInner ->
                                    if ((itemInner as? DTBaseSnippetData)?.identity == toggleActionEvent.identity?.toEdIdentificationData()) {
                                        // Write the state first and skip repeats, so an event
                                        // carrying the state a card already has triggers no call
                                        // to adapter.updateItem.
                                        if ((itemInner as? ToggleImageProvider)?.toggleImageData?.currentState != toggleActionEvent.state) {
                                            (itemInner as? ToggleImageProvider)?.toggleImageData?.currentState =
                                                toggleActionEvent.state
                                            // Example: a match on page 2 of the carousel in row 5
                                            // becomes updateItem(5,
                                            // UpdatePagerCarouselViewPayload(2, …)) rather than a
                                            // rebind of the whole row.
                                            adapter.updateItem(
                                                i,
                                                UpdatePagerCarouselViewPayload(
                                                    itemInnerIndex,
                                                    UpdateToggleImagePayload(
                                                        UpdateToggleImagePayload.ToggleImagePayloadData(
                                                            state = toggleActionEvent.state,
                                                            updateToggleImageActionData = toggleActionEvent
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            is EdHorizontalRvData -> {
                                // Horizontal lists follow the same scheme: index is the child's
                                // position within the list at row i, and it is wrapped in
                                // UpdateHorizontalPayload.
                                item.horizontalListItems?.forEachIndexed { index, itemInner ->
                                    if ((itemInner as? DTBaseSnippetData)?.identity == toggleActionEvent.identity?.toEdIdentificationData()) {
                                        // The state is written into the data before updateItem, so
                                        // a later full rebind of row i also shows the new state
                                        // and not only the payload.
                                        if ((itemInner as? ToggleImageProvider)?.toggleImageData?.currentState != toggleActionEvent.state) {
                                            (itemInner as? ToggleImageProvider)?.toggleImageData?.currentState =
                                                toggleActionEvent.state
                                            adapter.updateItem(
                                                i,
                                                UpdateHorizontalPayload(
                                                    index,
                                                    UpdateToggleImagePayload(
                                                        UpdateToggleImagePayload.ToggleImagePayloadData(
                                                            state = toggleActionEvent.state,
                                                            updateToggleImageActionData = toggleActionEvent
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Plain top-level snippet; after this write, the check near the
                                // end of the loop sees the matching state and does not call
                                // adapter.updateItem a second time.
                                if ((item as? DTBaseSnippetData)?.identity == toggleActionEvent.identity?.toEdIdentificationData()) {
                                    // A top-level match sends its payload straight to row i, with
                                    // no inner index.
                                    if ((item as? ToggleImageProvider)?.toggleImageData?.currentState != toggleActionEvent.state) {
                                        (item as? ToggleImageProvider)?.toggleImageData?.currentState =
                                            toggleActionEvent.state
                                        adapter.updateItem(
                                            i,
                                            UpdateToggleImagePayload(
                                                UpdateToggleImagePayload.ToggleImagePayloadData(
                                                    state = toggleActionEvent.state,
                                                    updateToggleImageActionData = toggleActionEvent
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Accordion rows receive the event on every toggle event, whatever its
                        // identity, because this method does not look inside them.
                        if (item is DTAccordionSnippetDataType3) {
                            adapter.updateItem(
                                i,
                                AccordionUpdatePayload(
                                    toggleActionEvent
                                )
                            )
                        }
                        // only a single level of nesting is handled
                        // final call for any snippet in the rv feed
                        // after any direct or nested layout has been updated
                        if ((item as? DTBaseSnippetData)?.identity == toggleActionEvent.identity?.toEdIdentificationData()) {
                            // For rows handled in the else branch this check already holds; it
                            // matters when a carousel or horizontal-list row itself carries the
                            // matching identity, so one event can update both the outer row and a
                            // child.
                            if ((item as? ToggleImageProvider)?.toggleImageData?.currentState != toggleActionEvent.state) {
                                (item as? ToggleImageProvider)?.toggleImageData?.currentState =
                                    toggleActionEvent.state
                                adapter.updateItem(
                                    i,
                                    UpdateToggleImagePayload(
                                        UpdateToggleImagePayload.ToggleImagePayloadData(
                                            state = toggleActionEvent.state,
                                            updateToggleImageActionData = toggleActionEvent
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // Runs only after all adapters have been scanned; pairs with a null layout are
                // skipped, while a null data is still passed on.
                pairsSupplier()?.forEach { (layout, data) ->
                    if (layout != null) {
                        SnippetToggleUpdater.applyToggleImageUpdate(layout, data, toggleActionEvent)
                    }
                }
            }
        }
    }
}
