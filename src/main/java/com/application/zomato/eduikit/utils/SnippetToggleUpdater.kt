package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.accordiansnippet.type3.AccordionUpdatePayload
import com.application.zomato.eduikit.accordiansnippet.type3.DTAccordionSnippetDataType3
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.spotlightsnippet.type5.CollapsibleViewWrapper
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetDataType5
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload
import com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * SnippetToggleUpdater
 *
 * Utility that updates toggle states (button / icon / image) of snippets inside
 * RecyclerView adapters and snippet layouts and dispatches typed payloads for them.
 */
object SnippetToggleUpdater {

    /**
     * Handles snippet updates for collapsible views.
     *
     * This does two things:
     * 1) Sends the collapsible data as a payload to the first spotlight snippet in the list.
     * 2) Locates the EdCollapsibleViewData instance matching the provided `data`'s id and inserts/removes
     *    expanded items accordingly.
     */
    @JvmStatic
    fun refreshCollapsibleSpotlight(
        universalAdapter: UniversalAdapter,
        data: EdCollapsibleViewData?
    ) {
        // Only the first spotlight snippet gets the payload; later ones are not notified. The
        // payload may carry a null data.
        val spotlightSnippetIndex = universalAdapter.items.indexOfFirst { it is DTSpotlightSnippetDataType5 }
        if (spotlightSnippetIndex != -1) {
            universalAdapter.notifyItemChanged(spotlightSnippetIndex, CollapsibleViewWrapper(data))
        }
        // Runs even when no spotlight snippet exists, so expanded items are still toggled.
        toggleExpandedItems(universalAdapter, data)
    }

    /**
     * Toggle the expanded items of the collapsible view:
     * - If `data.isExpanded == true` -> insert the expanded items list at the collapsible position.
     * - Otherwise -> remove as many items as the expanded items list holds, ending just before the collapsible position.
     */
    @JvmStatic
    fun toggleExpandedItems(universalAdapter: UniversalAdapter, data: EdCollapsibleViewData?) {
        // Returns when data or its id is null, or when no collapsible item has that id; duplicate
        // ids resolve to the first match.
        val collapsiblePosition = universalAdapter.items
            .firstOrNull { it is EdCollapsibleViewData && it.id == data?.id && it.id != null }
            ?.let { universalAdapter.items.indexOf(it) }
            ?: return

        // indexOf on an element just found in the same list is never -1 here, so this branch does
        // not normally run.
        when (collapsiblePosition) {
            -1 -> return

            else -> {
                // A null data or a null isExpanded is treated as a collapse.
                if (data?.isExpanded == true) {
                    // Insert expanded snippet items at the collapsible position
                    universalAdapter.addItems(
                        collapsiblePosition,
                        data.expandedSnippetItemList ?: ArrayList()
                    )
                } else {
                    // Collapse: remove the previously inserted expanded items.
                    // Compute start index of inserted items and count, then remove them
                    val startRemoveIndex = collapsiblePosition - (data?.expandedSnippetItemList?.size ?: 0)
                    // Example: collapsible at 7 with 3 expanded items removes positions 4, 5 and
                    // 6. The items are taken to sit just before the collapsible row, and a count
                    // of 0 removes nothing.
                    universalAdapter.removeItems(startRemoveIndex, data?.expandedSnippetItemList?.size ?: 0)
                }
            }
        }
    }

    /**
     * Updates the toggle image state on the model and rebinds the layout only when the payload's
     * identity matches the model and the state actually changes.
     */
    @JvmStatic
    fun applyToggleImageUpdate(
        layout: SingleSnippetLayout,
        model: UniversalRvData?,
        payloadData: UpdateToggleImageActionData?
    ) {

        // A model that is not a DTBaseSnippetData has a null identity, so it matches only a
        // payload whose identity also maps to null.
        if ((model as? DTBaseSnippetData)?.identity != payloadData?.identity?.toEdIdentificationData()) {
            return
        }

        // Update the cached model
        val typed = model as? ToggleImageProvider
        // Skips the rebind when the state is unchanged. A model without toggle image data compares
        // null to the state, so a null state also returns here.
        if (typed?.toggleImageData?.currentState == payloadData?.state) return
        typed?.toggleImageData?.currentState = payloadData?.state

        layout.rebindPayloads(
            model,
            mutableListOf(
                UpdateToggleImagePayload(
                    data = UpdateToggleImagePayload.ToggleImagePayloadData(
                        payloadData?.state,
                        payloadData
                    )
                )
            )
        )
    }

    /**
     * Update toggle icon state and fire a payload.
     */
    @JvmStatic
    fun applyToggleIconUpdate(
        layout: SingleSnippetLayout,
        model: UniversalRvData?,
        payloadData: UpdateToggleStateActionData?
    ) {

        // Same identity gate as the image update; unlike it, this path rebinds even if the state
        // is unchanged.
        if ((model as? DTBaseSnippetData)?.identity != payloadData?.identity?.toEdIdentificationData()) {
            return
        }

        // Update the cached model
        if (model is ToggleIconProvider) {
            val typed = model
            // Clearing loading with the new state ends any in-flight toggle indicator on the
            // cached model.
            typed.toggleIconData?.currentState = payloadData?.icon_toggle_state
            typed.toggleIconData?.isLoading = false
        }

        // The payload is sent even when the model is not a ToggleIconProvider.
        layout.rebindPayloads(model, mutableListOf(
            UpdateToggleIconPayload(
                data = UpdateToggleIconPayload.ToggleIconPayloadData(
                    payloadData?.icon_toggle_state,
                    payloadData
                )
            )
        ))
    }

    /**
     * Update toggle button + icon state and submit payloads.
     */
    @JvmStatic
    fun applyToggleUpdateAt(
        universalAdapter: UniversalAdapter,
        position: Int,
        model: UniversalRvData?,
        payloadData: UpdateToggleStateActionData?
    ) {
        // Both the button and the icon payloads are sent to the same position, so the view
        // receives two partial rebinds.
        if ((model as? DTBaseSnippetData)?.identity != payloadData?.identity?.toEdIdentificationData()) {
            return
        }

        // Update the cached model
        if (model is ToggleButtonProvider) {
            val typed = model
            typed.toggleButtonData?.currentState = payloadData?.state
            typed.toggleButtonData?.isLoading = false
        }
        // The button payload is posted even for models without toggle button data.
        universalAdapter.notifyItemChanged(
            position,
            UpdateToggleButtonPayload(
                UpdateToggleButtonPayload.ToggleButtonPayloadData(
                    payloadData?.state,
                    payloadData
                )
            )
        )

        if (model is ToggleIconProvider) {
            val typed = model
            typed.toggleIconData?.currentState = payloadData?.icon_toggle_state
            typed.toggleIconData?.isLoading = false
        }

        // Submit the icon payload.
        universalAdapter.notifyItemChanged(
            position,
            UpdateToggleIconPayload(
                UpdateToggleIconPayload.ToggleIconPayloadData(
                    payloadData?.icon_toggle_state,
                    payloadData
                )
            )
        )
    }

    /** [applyToggleUpdateToAll] under the name screens call it by; without an adapter nothing changes. */
    @JvmStatic
    fun updateToggleState(universalAdapter: UniversalAdapter?, payloadData: UpdateToggleStateActionData?) {
        applyToggleUpdateToAll(universalAdapter ?: return, payloadData)
    }

    /**
     * Iterate through the adapter list and update any snippets / pager items
     * whose identity matches `payloadData.identity`.
     */
    @JvmStatic
    fun applyToggleUpdateToAll(
        universalAdapter: UniversalAdapter,
        payloadData: UpdateToggleStateActionData?
    ) {
        // One item can be notified several times, through its pager children, its background
        // wrapper, its accordion and the generic path.
        universalAdapter.items.forEachIndexed { index, item ->
            if (item is PagerCarouselData) {
                // Each matching child inside a carousel is addressed by its pagerIndex within one
                // notify on the carousel row.
                item.snippetDataList?.forEachIndexed { pagerIndex, data ->
                    if ((data as? DTBaseSnippetData)?.identity != payloadData?.identity?.toEdIdentificationData()) {
                        // Returns from this lambda only, so it skips to the next pager child.
                        return@forEachIndexed
                    }

                    if (data is ToggleButtonProvider) {
                        val typed = data
                        typed.toggleButtonData?.currentState = payloadData?.state
                        typed.toggleButtonData?.isLoading = false
                    }
                    universalAdapter.notifyItemChanged(
                        index,
                        UpdatePagerCarouselViewPayload(
                            pagerIndex,
                            UpdateToggleButtonPayload(
                                UpdateToggleButtonPayload.ToggleButtonPayloadData(
                                    payloadData?.state,
                                    payloadData
                                )
                            )
                        )
                    )

                    if (data is ToggleIconProvider) {
                        val typed = data
                        typed.toggleIconData?.currentState = payloadData?.icon_toggle_state
                        typed.toggleIconData?.isLoading = false
                    }
                    // This wraps the icon payload data in UpdateToggleIconPayload, as the button case
                    // wraps it in UpdateToggleButtonPayload.
                    universalAdapter.notifyItemChanged(
                        index,
                        UpdatePagerCarouselViewPayload(
                            pagerIndex,
                            UpdateToggleIconPayload(
                                UpdateToggleIconPayload.ToggleIconPayloadData(
                                    payloadData?.icon_toggle_state,
                                    payloadData
                                )
                            )
                        )
                    )
                }
            }

            // The wrapped snippetData is checked against the identity, not the wrapper itself.
            if (item is SnippetBgImageData) {
                applyToggleUpdateAt(
                    universalAdapter,
                    index,
                    item.snippetData,
                    payloadData
                )
            }

            // Accordion snippets receive the action data as a payload
            if (item is DTAccordionSnippetDataType3) {
                // Accordions get the raw action data without an identity check.
                universalAdapter.notifyItemChanged(index, AccordionUpdatePayload(payloadData))
            }

            // Generic per-item updates (buttons, icons)
            applyToggleUpdateAt(universalAdapter, index, item, payloadData)
        }
    }
}

/** [SnippetToggleUpdater.toggleExpandedItems] on the receiver. */
fun UniversalAdapter.toggleExpandedItems(data: EdCollapsibleViewData?) =
    SnippetToggleUpdater.toggleExpandedItems(this, data)

/** [SnippetToggleUpdater.refreshCollapsibleSpotlight] on the receiver. */
fun UniversalAdapter.refreshCollapsibleSpotlight(data: EdCollapsibleViewData?) =
    SnippetToggleUpdater.refreshCollapsibleSpotlight(this, data)
