/*
 * Routes a single one-argument callback to one of many unrelated UI objects, choosing the
 * behaviour by a case number fixed at construction. Each call casts the stored target and the
 * incoming argument to the types its case expects and then acts on them: painting a page
 * background, registering a player listener, choosing between app start and skipping login,
 * reporting a payment failure, showing or hiding a close button, merging updated filter sections
 * into a list adapter, feeding an overlay, opening a no-CVV page, enabling a feedback submit
 * button, or forwarding a selected position. Because the casts use plain `as`, a target or
 * argument of the wrong type throws ClassCastException instead of being ignored. Every case
 * returns Unit except the fallback case, which returns whatever handleSelectedPosition gives back.
 */
package com.application.edition.commons.details.ui

import android.view.View
import com.application.edition.commons.utils.PageConfig
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.data.UpdateType
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterSnippetType6
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import kotlin.collections.firstOrNull
import payments.zomato.paymentkit.common.NoCvvPageHelper
import payments.zomato.paymentkit.models.NoCvvDetailsData

/**
 * Stores the object to act on and the case number that picks the branch in invoke; the pair must
 * agree, because each branch casts target to one specific type. For example, caseId 3 needs a
 * WebViewFragment and caseId 8 needs a FeedbackActivity. Any caseId other than 0 to 8 goes to the
 * fallback branch, which needs an InstructionsV4Snippet.
 */
class UiActionHandler(private val target: Any?, private val caseId: Int) :
    (Any?) -> Any? {

    /**
     * p1 is the callback's only argument, and its required type depends on caseId: a PageConfig
     * for 0, a YouTubePlayer for 1, a non-null Boolean for 4, a nullable
     * V2FilterUpdateSectionItemData for 5, a NitroOverlayData for 6, a nullable NoCvvDetailsData
     * for 7 and a nullable Int for the fallback. Cases 2, 3 and 8 ignore it.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Paints the details fragment's root view with the page's configured background
            // colour.
            0 -> {
                with(target as GenericDetailsFragment) {
                    val config = p1 as PageConfig
                    val bgColor = config.bgColor
                    // The colour-data lookup runs only while the fragment has a context; the
                    // primary background token colour is used whenever the left side of the elvis
                    // yields null, which includes the case of a fragment with no context.
                    val color = context?.let {
                        ViewUtils2.getColorFromColorData(
                            it,
                            bgColor
                        )
                    } ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                    // binding is nullable, so once the fragment's view binding is gone this call
                    // silently does nothing.
                    binding?.rootView?.setBackgroundColor(color)
                }

            }
            // The target itself is the listener, and it is attached to whichever player instance
            // arrives as the argument.
            1 -> (p1 as YouTubePlayer).addListener(
                target as YouTubePlayerListener
            )
            // Decides, from stored tokens, whether the deeplink activity can go ahead or must
            // first skip login.
            2 -> {
                (target as DeeplinkActivity).apply {
                    // && binds tighter than ||, so this reads (auth token non-empty and refresh
                    // token non-empty) or guest token non-empty. For example, an auth token with
                    // an empty refresh token but a non-empty guest token still gives true, while
                    // an auth token alone gives false.
                    val isTokenNotEmpty = BasePreferencesManager.getString(
                        "ed_auth_token",
                        ""
                    ).isNotEmpty() && BasePreferencesManager.getString(
                        "ed_refresh_token",
                        ""
                    ).isNotEmpty() || BasePreferencesManager.getString("ed_guest_token", "").isNotEmpty()
                    if (isTokenNotEmpty) {
                        startWithAppId()
                    } else {
                        // With no usable token pair and no guest token, the login view model's
                        // skip path runs instead of starting the app.
                        loginViewModel.skipLogin()
                    }
                }
            }
            3 -> (target as WebViewFragment).apply {
                // The argument is ignored; this case always reports the fixed "failure" result to
                // the view model's payment callback.
                viewModel.sendPaymentCallback("failure")
            }
            // p1 must be a non-null Boolean, or the cast throws; GONE drops the button from the
            // layout instead of only hiding it.
            4 -> (target as GenericFormBottomSheet).closeButton.run {
                visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            }
            // Merges updated filter sections into the bottom sheet's adapter. A back-press update
            // restores every changed section by replacing items, while any other update type
            // either splices sections whose item count changed or updates same-sized sections in
            // place, and then removes sections that disappeared. A null data object falls into the
            // second path, where every step is skipped.
            5 -> with(target as V2FiltersBottomSheetFragment) {
                val data = p1 as V2FilterUpdateSectionItemData?
                if (data?.updateType == UpdateType.ON_BACK_PRESS.type) {
                    // update data.currentSectionItemsMap list items in adapter one by one
                    data.currentSectionItemsMap.forEach { currentMapEntry ->
                        val currentSectionItemId = currentMapEntry.key
                        // The first item of a section's new list decides which kind of row is
                        // being updated; a first item matching none of the three types below
                        // leaves that section untouched.
                        val currentSectionItem =
                            ViewUtils3.getListItemOrNull(0, currentMapEntry.value)
                        // return@with leaves the whole case, not only this entry, so when the
                        // adapter has no items list no later section is processed either.
                        val adapterItems = adapter?.items ?: return@with

                        when {
                            // A horizontal row counts only when the section's new list holds
                            // exactly that one HorizontalRvData, which wraps the section's child
                            // filters.
                            currentMapEntry.value.size == 1 && currentSectionItem is HorizontalRvData -> {
                                // find index of horizontal filter to be replaced
                                val horizontalFilterIndex =
                                    adapterItems.indexOfFirst {
                                        it is HorizontalRvData && it.id == currentSectionItemId
                                    }

                                // -1 means no row with this section id is shown; the section is
                                // then skipped and nothing is inserted.
                                if (horizontalFilterIndex != -1) {
                                    val adapterSectionItems =
                                        (ViewUtils3.getListItemOrNull(horizontalFilterIndex, adapterItems) as? HorizontalRvData)?.horizontalListItems as MutableList<UniversalRvData>?
                                    val currentSectionItems =
                                        (ViewUtils3.getListItemOrNull(0, currentMapEntry.value) as? HorizontalRvData)?.horizontalListItems

                                    // The child lists are refreshed only when their sizes match;
                                    // two null lists also compare equal here. A size change on
                                    // back press leaves the row as it is.
                                    if (adapterSectionItems?.size == currentSectionItems?.size) {
                                        // The section whose show-more was opened is refreshed with
                                        // ignoreScreenRefresh set to true (every item redrawn).
                                        if (currentSectionItemId == viewModel?.activeShowMoreSectionId) {
                                            updateListItems(
                                                horizontalFilterIndex,
                                                adapterSectionItems,
                                                currentSectionItems,
                                                ignoreScreenRefresh = true
                                            )
                                        } else {
                                            updateListItems(
                                                horizontalFilterIndex,
                                                adapterSectionItems,
                                                currentSectionItems,
                                                ignoreScreenRefresh = false
                                            )
                                        }
                                    }
                                }
                            }
                            // A flat section is treated as the block of adapter items from the
                            // first to the last BaseFilterItem whose sectionId matches. Everything
                            // between those two positions is passed on as the old range, whatever
                            // its type.
                            currentSectionItem is BaseFilterItem -> {
                                // find index of old items to be removed from adapter
                                val oldItemsStartIndex =
                                    adapterItems.indexOfFirst {
                                        it is BaseFilterItem && it.sectionId == currentSectionItemId
                                    }
                                val oldItemsEndIndex =
                                    adapterItems.indexOfLast {
                                        it is BaseFilterItem && it.sectionId == currentSectionItemId
                                    }

                                // indexOfFirst and indexOfLast either both find a match or both
                                // return -1, so this skips sections that are not currently shown.
                                if (oldItemsStartIndex != -1 && oldItemsEndIndex != -1) {
                                    if (currentSectionItemId == viewModel?.activeShowMoreSectionId) {
                                        // The section whose show-more was opened is refreshed with
                                        // ignoreScreenRefresh set to true, like the horizontal
                                        // case above.
                                        updateItemsRange(
                                            oldItemsStartIndex,
                                            oldItemsEndIndex,
                                            currentMapEntry.value,
                                            adapterItems,
                                            ignoreScreenRefresh = true
                                        )
                                    } else {
                                        updateItemsRange(
                                            oldItemsStartIndex,
                                            oldItemsEndIndex,
                                            currentMapEntry.value,
                                            adapterItems,
                                            ignoreScreenRefresh = false
                                        )
                                    }
                                }
                            }

                            // A FilterDataType6 row is swapped whole for the incoming row object.
                            currentSectionItem is FilterDataType6 -> {
                                // find index of horizontal filter to be replaced
                                val horizontalFilterIndex =
                                    adapterItems.indexOfFirst {
                                        it is FilterDataType6 && it.id == currentSectionItemId
                                    }

                                if (horizontalFilterIndex != -1) {
                                    ViewUtils3.getListItemOrNull(0, currentMapEntry.value)?.let {
                                        // The adapter list is written in place and then notified
                                        // without a payload, so the row is fully rebound with the
                                        // new data.
                                        adapterItems[horizontalFilterIndex] = it
                                        adapter?.notifyItemChanged(horizontalFilterIndex)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Collects the ids of every section present in the new data, so the pass at
                    // the end can tell which old sections were dropped; a null key is recorded as
                    // an empty string.
                    val currentSectionIdsProcessed = ArrayList<String>()
                    data?.let {
                        data.currentSectionItemsMap?.forEach { currentMapEntry ->
                                val currentSectionItemId = currentMapEntry.key
                                val currentMapSize = currentMapEntry.value.size
                                // A section missing from the old map counts as size 0, so a newly
                                // added section with any items always takes the size-change
                                // branch.
                                val oldMapSize = data.oldSectionItemsMap[currentSectionItemId]?.size ?: 0

                                currentSectionIdsProcessed.add(currentSectionItemId ?: "")

                                // When a section's item count changed, its old items are cut out
                                // of the adapter and the new ones are inserted at the same
                                // position.
                                if (currentMapSize != oldMapSize) {
                                    val oldFirstItem = data.oldSectionItemsMap?.get(currentSectionItemId)?.firstOrNull()
                                    val oldSize = data.oldSectionItemsMap?.get(currentSectionItemId)?.size ?: 0
                                    val newSize = data.currentSectionItemsMap?.get(currentSectionItemId)?.size ?: 0
                                    // Finds the adapter position of the old section's first item
                                    // by matching BaseFilterItem ids; return@run stops at the
                                    // first match. For example, if the old first item's id sits at
                                    // adapter index 4, the result is 4, and with no match it stays
                                    // -1.
                                    val adapterItemsStartIndex = run {
                                        var foundIndex = -1
                                        adapter?.items.let {
                                            it?.forEachIndexed { index, item ->
                                                if ((item as? BaseFilterItem)?.id == (oldFirstItem as? BaseFilterItem)?.id) {
                                                    foundIndex = index; return@run foundIndex
                                                }
                                            }

                                        }
                                        foundIndex
                                    }
                                    if (adapterItemsStartIndex != -1) {
                                        adapter?.items?.apply {
                                            // The old block ends just past start plus the old
                                            // count. For example, start 4 and old size 3 give
                                            // endIndex 7, so subList(4, 7) covers indices 4, 5 and
                                            // 6; the bounds check keeps subList from throwing when
                                            // the adapter holds fewer items.
                                            val endIndex = adapterItemsStartIndex + oldSize
                                            if (adapterItemsStartIndex >= 0 && adapterItemsStartIndex <= endIndex && endIndex <= size) {
                                                // toList copies the range because subList is only a
                                                // view over this same list, which removeAll is about
                                                // to change.
                                                val itemsToBeRemoved = subList(adapterItemsStartIndex, endIndex).toList()
                                                // removeAll removes by equality, so it drops every
                                                // element of the list equal to an item in the copied
                                                // range, not only positions 4 to 6 in the example.
                                                removeAll(itemsToBeRemoved)
                                                data.currentSectionItemsMap?.get(currentSectionItemId)?.let {
                                                    // The new items go in at the old start position. For
                                                    // example, five new items starting at index 4 then
                                                    // occupy indices 4 to 8.
                                                    addAll(adapterItemsStartIndex, it)
                                                }
                                                // The number of items shifted, so a full refresh is
                                                // used instead of item-level notifications.
                                                adapter?.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                } else {
                                    // update data.currentSectionItemsMap list items in adapter one by one
                                        val sectionItems =
                                            data.currentSectionItemsMap?.get(currentSectionItemId) ?: emptyList()
                                        // The item count is unchanged here, so existing adapter
                                        // entries are updated instead of being cut and reinserted.
                                        val currentSectionItem =
                                            ViewUtils3.getListItemOrNull(0, sectionItems)
                                        // In this path return@forEach skips only the current
                                        // section when the adapter has no items list, unlike the
                                        // back-press path, which stops the whole case.
                                        val adapterItems = adapter?.items ?: return@forEach

                                        when {
                                            sectionItems.size == 1 &&
                                                    currentSectionItem is HorizontalRvData -> {
                                                // find index of horizontal filter to be replaced
                                                val horizontalFilterIndex =
                                                    adapterItems.indexOfFirst {
                                                        it is HorizontalRvData && it.id == currentSectionItemId
                                                    }

                                                if (horizontalFilterIndex != -1) {
                                                    val adapterSectionItems =
                                                        (ViewUtils3.getListItemOrNull(
                                                            horizontalFilterIndex,
                                                            adapterItems
                                                        ) as? HorizontalRvData)?.horizontalListItems as MutableList<UniversalRvData>?
                                                    val currentSectionItems =
                                                        (ViewUtils3.getListItemOrNull(0, sectionItems) as? HorizontalRvData)?.horizontalListItems

                                                    if (adapterSectionItems?.size == currentSectionItems?.size) {
                                                        // The section the user just interacted with only has
                                                        // its applied and disabled flags copied onto the
                                                        // existing child objects, with a payload for a
                                                        // partial rebind; other sections go through
                                                        // updateListItems.
                                                        if (currentSectionItemId == viewModel?.interactedSectionId) {
                                                            // oldFilterItem here holds the incoming child at the
                                                            // same index, and its flags are written onto the
                                                            // adapter's existing child. For example, an incoming
                                                            // child 2 with isApplied true sets adapter child 2
                                                            // to applied.
                                                            adapterSectionItems?.forEachIndexed { index, item ->
                                                                val oldFilterItem =
                                                                    ViewUtils3.getListItemOrNull(
                                                                        index,
                                                                        currentSectionItems
                                                                    )

                                                                oldFilterItem?.let {
                                                                    val currentSectionHorizontalFilterItem =
                                                                        item as? BaseFilterItem
                                                                    val oldBaseFilterItem =
                                                                        oldFilterItem as? BaseFilterItem

                                                                    currentSectionHorizontalFilterItem?.isApplied =
                                                                        oldBaseFilterItem?.isApplied
                                                                    currentSectionHorizontalFilterItem?.isDisabled =
                                                                        oldBaseFilterItem?.isDisabled

                                                                    // The payload names both the horizontal row and the
                                                                    // child index inside it, so only that child's state
                                                                    // is redrawn rather than the whole row.
                                                                    adapter?.notifyItemChanged(
                                                                        horizontalFilterIndex,
                                                                        HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                                                                            index,
                                                                            UpdateFilterStateApiPayload(
                                                                                oldBaseFilterItem?.id,
                                                                                oldBaseFilterItem?.isApplied,
                                                                                oldBaseFilterItem?.isDisabled
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        } else {
                                                            // Sections the user did not touch are handed to
                                                            // updateListItems without the ignoreScreenRefresh
                                                            // flag.
                                                            updateListItems(
                                                                horizontalFilterIndex,
                                                                adapterSectionItems,
                                                                currentSectionItems,
                                                                ignoreScreenRefresh = false
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            currentSectionItem is BaseFilterItem -> {
                                                val oldItemsStartIndex =
                                                    adapterItems.indexOfFirst {
                                                        it is BaseFilterItem && it.sectionId == currentSectionItemId
                                                    }
                                                val oldItemsEndIndex =
                                                    adapterItems.indexOfLast {
                                                        it is BaseFilterItem && it.sectionId == currentSectionItemId
                                                    }

                                                if (oldItemsStartIndex != -1 && oldItemsEndIndex != -1) {
                                                    // For the interacted section, adapter positions map
                                                    // to section-list positions by subtracting the block
                                                    // start. For example, with start 10, adapter index
                                                    // 12 reads section item 2.
                                                    if (currentSectionItemId == viewModel?.interactedSectionId) {
                                                        (oldItemsStartIndex..oldItemsEndIndex).forEach { index ->
                                                            val oldFilterItem =
                                                                ViewUtils3.getListItemOrNull(
                                                                    index - oldItemsStartIndex,
                                                                    sectionItems
                                                                )

                                                            oldFilterItem?.let {
                                                                val oldBaseFilterItem =
                                                                    oldFilterItem as? BaseFilterItem
                                                                val currentSectionHorizontalFilterItem =
                                                                    adapterItems[index] as? BaseFilterItem

                                                                currentSectionHorizontalFilterItem?.isApplied =
                                                                    oldBaseFilterItem?.isApplied
                                                                currentSectionHorizontalFilterItem?.isDisabled =
                                                                    oldBaseFilterItem?.isDisabled

                                                                // If the titles match, only the state changes, so a
                                                                // state payload is enough; null or missing titles on
                                                                // both sides compare equal as empty strings.
                                                                if ((oldBaseFilterItem?.titleData?.text
                                                                        ?: "") == (currentSectionHorizontalFilterItem?.titleData?.text
                                                                        ?: "")
                                                                ) {
                                                                    adapter?.notifyItemChanged(
                                                                        index,
                                                                        UpdateFilterStateApiPayload(
                                                                            oldBaseFilterItem?.id,
                                                                            oldBaseFilterItem?.isApplied,
                                                                            oldBaseFilterItem?.isDisabled
                                                                        )
                                                                    )
                                                                } else {
                                                                    // A different title means the incoming item replaces
                                                                    // the adapter entry and the row is fully rebound.
                                                                    adapterItems[index] = oldFilterItem
                                                                    adapter?.notifyItemChanged(index)
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Other same-sized flat sections are replaced
                                                        // through updateItemsRange without the
                                                        // ignoreScreenRefresh flag.
                                                        updateItemsRange(
                                                            oldItemsStartIndex,
                                                            oldItemsEndIndex,
                                                            sectionItems,
                                                            adapterItems,
                                                            ignoreScreenRefresh = false
                                                        )
                                                    }
                                                }
                                            }
                                            currentSectionItem is FilterDataType6 -> {
                                                val horizontalFilterIndex =
                                                    adapterItems.indexOfFirst {
                                                        it is FilterDataType6 && it.id == currentSectionItemId
                                                    }

                                                if (horizontalFilterIndex != -1) {
                                                    // For the interacted section, the pill states are
                                                    // carried over and the row is notified with a
                                                    // payload holding the new data, instead of a plain
                                                    // full rebind.
                                                    if (currentSectionItemId == viewModel?.interactedSectionId) {
                                                        ViewUtils3.getListItemOrNull(0, sectionItems)?.let { uiRvData ->
                                                            val adapterItem =
                                                                adapterItems[horizontalFilterIndex] as? FilterDataType6
                                                            val currentItem =
                                                                uiRvData as? FilterDataType6
                                                            
                                                            // If the incoming first item is not a
                                                            // FilterDataType6, this row is left as it is.
                                                            if (currentItem == null) return@let

                                                            // The pills are updated only when both lists have
                                                            // the same count; with different counts this row is
                                                            // not changed at all.
                                                            if (adapterItem?.items?.size == currentItem.items?.size) {
                                                                // The flags are copied onto each existing pill, and
                                                                // then the pill at that index is replaced by the
                                                                // incoming pill object wherever one exists.
                                                                adapterItem?.items?.forEachIndexed { index, pillData ->
                                                                    pillData.isApplied =
                                                                        ViewUtils3.getListItemOrNull(
                                                                            index,
                                                                            currentItem.items
                                                                        )?.isApplied
                                                                    pillData.isDisabled =
                                                                        ViewUtils3.getListItemOrNull(
                                                                            index,
                                                                            currentItem.items
                                                                        )?.isDisabled

                                                                    ViewUtils3.getListItemOrNull(
                                                                        index,
                                                                        currentItem.items
                                                                    )?.let {
                                                                        adapterItem.items?.set(
                                                                            index, it
                                                                        )
                                                                    }
                                                                }
                                                                // The adapter's row object is swapped for the
                                                                // incoming row, and the payload carries that same
                                                                // new item so the snippet can update its pills
                                                                // without a full rebind.
                                                                adapterItems[horizontalFilterIndex] =
                                                                    uiRvData
                                                                adapter?.notifyItemChanged(
                                                                    horizontalFilterIndex,
                                                                    FilterSnippetType6.ItemsUpdatedPayload(
                                                                        currentItem
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    } else {
                                                        // A section the user did not touch has its row
                                                        // replaced and fully rebound.
                                                        ViewUtils3.getListItemOrNull(0, sectionItems)?.let { uiRvData ->
                                                            adapterItems[horizontalFilterIndex] =
                                                                uiRvData
                                                            adapter?.notifyItemChanged(horizontalFilterIndex)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                }
                            }
                    }
                    // Any old section id that was not seen among the new sections counts as
                    // removed and is taken out of the adapter.
                    data?.oldSectionItemsMap?.keys?.forEach { oldMapId ->
                        // Handle case where section is removed
                        if (oldMapId !in currentSectionIdsProcessed) {
                            // Only the first item of the removed section is used as the key for
                            // finding what to delete.
                            val oldFirstItem = data.oldSectionItemsMap?.get(oldMapId)?.firstOrNull()

                            adapter?.items?.apply {
                                // Every adapter item whose Identifiable id equals that first
                                // item's id is collected and removed, and then the adapter is
                                // fully refreshed, even when nothing matched.
                                val occurrences = this.filter {
                                    (it as? Identifiable)?.id == (oldFirstItem as? Identifiable)?.id
                                }.toList()
                                removeAll(occurrences)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // Hands the overlay data to the offer wall's overlay when the overlay accepts
            // NitroOverlayData; if the cast fails, setItem is skipped.
            6 -> (target as GenericOfferWallFragment).apply {
                val item = p1 as NitroOverlayData
                (binding.overlay as? BaseNitroOverlay<NitroOverlayData>)?.setItem(item)
                // A paddingBottom value of exactly 1 also triggers a full refresh of the offer
                // wall's list adapter; any other value leaves the list untouched.
                if(item.paddingBottom == 1) {
                    this.adapter.notifyDataSetChanged()
                }

            }
            // Opens the no-CVV page in the cart fragment; a null argument or null fragment makes
            // this case do nothing.
            7 -> {
                val noCvvDetailsData = p1 as NoCvvDetailsData?
                if (noCvvDetailsData != null) {
                    val fragment = target as GenericCartFragment?
                    if (fragment != null) {
                        // The activity is read only while the fragment is added; a detached
                        // fragment yields null here, so the page is not shown.
                        val activity = (if (fragment.isAdded) fragment else null)?.activity
                        // only when the host activity is still alive
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            // The page is placed in the fragment's child fragment manager, using
                            // the binding's noCvvContainer, which is null when the binding is
                            // gone.
                            NoCvvPageHelper.showNoCvvPage(
                                fragment,
                                fragment.childFragmentManager,
                                fragment.binding?.noCvvContainer,
                                noCvvDetailsData
                            )
                        }
                    }
                }
            }
            // Enables the feedback submit button only when a rating is selected and every
            // mandatory question has an answer; without a rating the button stays disabled.
            8 -> (target as FeedbackActivity).run {
                submitButton?.let { button ->
                    var isEnabled = false
                    val repo = viewModel?.repo
                    // A "text" question blocks when its answer is null or empty; "multiselect" and
                    // "singleSelect" block when no option is selected; other question types never
                    // block. A null questions list counts as complete through the elvis. For
                    // example, one mandatory blank text question makes none return false, so the
                    // button is disabled.
                    if (repo?.feedback?.selectedFeedbackRating != null) {
                        // a mandatory question left unanswered keeps the button disabled
                        isEnabled = repo.feedback?.selectedFeedbackRating?.questions?.none { question ->
                            when (question.questionType) {
                                "text" -> question.textAnswer.isNullOrEmpty() &&
                                        question.mandatory == true
                                "multiselect", "singleSelect" -> question.options?.filter { it.selected }
                                    .isNullOrEmpty() && question.mandatory == true
                                else -> false
                            }
                        } ?: true
                    }
                    // The result is written even when it is false, so the button is turned off
                    // again once a rating or answer is cleared.
                    button.isEnabled = isEnabled
                }
            }
            else -> return (target as InstructionsV4Snippet).handleSelectedPosition(p1 as Int?)
        }
        // Every numbered case ends here with Unit; only the fallback branch returns its own value
        // from handleSelectedPosition.
        return Unit
    }
}
