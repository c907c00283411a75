/*
 * Routes each value this observer receives to one of several screens, choosing the behaviour by
 * the integer caseId fixed at construction and casting target to the type that case expects. Cases
 * 1, 2, 3, 7 and 8 hand the value to a callable target. Case 0 shows or hides a pair of bottom
 * buttons. Case 4 merges new snippets into a tab of a dining search list, keeping the adapter rows
 * and the tab's own child list in step. Cases 5 and 6 act on a fragment only while it and its
 * activity are live, and any other caseId retries a payment and refetches page data.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.edition.crystal.ui.FragmentCallback
import com.application.edition.login.ui.fragment.DispatchLambda
import com.zomato.chatsdk.chatuikit.helpers.ChatSnippetFilter
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.HelperUtils
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitleLinesProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.setWeight
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.AddOrUpdateTabSnippetItemActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.ViewRendererBase
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import kotlin.math.roundToInt
import payments.zomato.paymentkit.common.NoCvvPageHelper
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * target and caseId must agree, because each case casts target to one concrete type; pairing a
 * caseId with a different target throws ClassCastException when the first value arrives.
 */
class GenericFormSheetDispatcher(
    val target: Any?,
    val caseId: Int
) : TypedObserver<Any?> {

    /**
     * Null input is tolerated only where the cast is nullable (cases 0, 5 and 6 for target); case
     * 4 and the default case cast the value to a non-null Event, so a null value throws there.
     */
    override fun onChanged(p0: Any?) {
        when (caseId) {
            0 -> {
                val newData = p0 as GenericBottomSheetData.HorizontalBottomButtons?
                val leftButtonData = newData?.leftButtonData
                val rightButtonData = newData?.rightButtonData
                // The cast runs before the null checks, so a wrong target fails even when the data
                // is null.
                val container = target as GenericFormBottomSheet
                // Both buttons must be present; if either is missing, the whole row is hidden
                // rather than showing one button.
                if (newData != null && leftButtonData != null && rightButtonData != null) {
                    container.horizontalButtonsLinearLayout.visibility = View.VISIBLE

                    if (newData.leftButtonData != null)
                        // The left button takes the remainder of the width, with a missing
                        // proportion counting as 0; for example, proportionateWidth 0.3 gives the
                        // left button weight 0.7 and the right button 0.3.
                        setWeight(container.leftBottomButton, 1 - (newData.proportionateWidth ?: 0f))

                    if (newData.rightButtonData != null)
                        setWeight(container.rightBottomButton, newData.proportionateWidth)

                    container.updateButtonsLayout()

                } else
                    container.horizontalButtonsLinearLayout.visibility = View.GONE
            }
            // Cases 1, 2, 3 and 7 forward the raw value unchanged; cases 2 and 3 behave
            // identically.
            1 -> (target as DispatchLambda).invoke(p0)
            2 -> (target as FragmentCallback).invoke(p0)
            3 -> (target as FragmentCallback).invoke(p0)
            4 -> {
                val obj = p0 as Event
                val actionData = obj.data as? AddOrUpdateTabSnippetItemActionData
                val fragment = target as DiningSearchV14Fragment
                val rvAdapter = fragment.adapter

                // Without addData there is nothing to insert, so the event is dropped silently.
                if (actionData == null || actionData.addData == null) return

                // Find snippet and tabItem
                var foundTabItem: BaseTabSnippetItem? = null
                // The predicate assigns foundTabItem as a side effect, so when the search stops,
                // foundTabItem holds the matching tab of the first snippet whose tabs contain
                // tabId.
                val foundSnippet = rvAdapter.items.filterIsInstance<BaseTabSnippet>().firstOrNull {
                    foundTabItem = it.items?.firstOrNull { item -> item.id == actionData.tabId }
                    foundTabItem != null
                }

                if (foundSnippet == null || foundTabItem == null) return

                // Convert incoming data list
                val incomingList = actionData.addData?.let {
                    // The single addData is wrapped into a one-element list for conversion, and
                    // the result can still be empty, which the next check catches.
                    SnippetLayoutHelper.convertSnippetList(listOf(it))
                }

                if (HelperUtils.isEmpty(incomingList)) return

                // Handle horizontal list special case
                val existingChildItem =
                    foundTabItem?.curatedChildRvItems?.find { (it as? Identifiable)?.id == actionData.addData?.layoutData?.id }

                // When the tab already has a child with the incoming layout id and it is a
                // horizontal list, the incoming cards are merged into that row instead of adding a
                // new row.
                if (existingChildItem is HorizontalListData) {
                    // If the converted data holds no horizontal list, nothing is merged.
                    val incomingItems =
                        incomingList?.filterIsInstance<HorizontalListData>()?.firstOrNull()?.horizontalListItems
                            ?: return

                    // Insert right after the anchor snippet, or at the start when there is none
                    val anchorIndex = existingChildItem.horizontalListItems
                        ?.indexOfFirst { (it as? Identifiable)?.id == actionData.anchorSnippetID } ?: -1
                    // With the anchor at position 2 the insert goes to 3; a missing anchor yields
                    // -1 + 1 = 0, so the items go to the start, and the cap keeps the index within
                    // the list.
                    val insertIndex = minOf(anchorIndex + 1, existingChildItem.horizontalListItems?.size ?: 0)

                    var spanLayoutChanged = false
                    var minLineChanged = false

                    val existingItems = existingChildItem.horizontalListItems
                    if (existingItems != null) {
                        val layoutSectionCount =
                            (getListItemOrNull(0, existingItems) as? ItemSpanProvider)?.spanLayoutConfig?.layoutSectionCount

                        val visibleCardsCount =
                            (getListItemOrNull(0, existingItems) as? VisibleCardsProvider)?.visibleCards?.roundToInt()
                        // A zero or missing visible-card count aborts the whole merge before the
                        // division below, so nothing is inserted or refreshed.
                        if (visibleCardsCount == null || visibleCardsCount == 0) return
                        // This is the ceiling of total cards over cards per row; for example, 5
                        // existing and 4 incoming with 3 visible gives (4 + 5 - 1) / 3 + 1 = 3
                        // rows.
                        val finalRowsCount =
                            (incomingItems.size + existingItems.size - 1) / visibleCardsCount + 1
                        // The payload's sectionCount is capped by the row count; for example,
                        // sectionCount 4 with 3 rows gives 3.
                        val incomingListCount =
                            actionData.addData?.layoutData?.sectionCount?.let { minOf(finalRowsCount, it.toInt()) }
                        // The span layout is only ever grown here; a smaller incoming count leaves
                        // spanLayoutChanged false.
                        spanLayoutChanged =
                            layoutSectionCount != null && incomingListCount != null && layoutSectionCount < incomingListCount

                        val minLines = getListItemOrNull(0, existingItems) as? TitleLinesProvider
                        val incomingMinLines = getListItemOrNull(0, incomingItems) as? TitleLinesProvider
                        // A change is flagged when any of the three min-line values of the first
                        // incoming card exceeds that of the first existing card.
                        minLineChanged =
                            minLines != null && incomingMinLines != null && (minLines.titleMinLines < incomingMinLines.titleMinLines || minLines.subtitleMinLines < incomingMinLines.subtitleMinLines || minLines.subtitle2MinLines < incomingMinLines.subtitle2MinLines)

                        // All three incoming values are copied, so a value that was higher on the
                        // existing cards is replaced too. Since minLines is the first existing
                        // card itself, it reports the copied values afterwards.
                        if (minLineChanged || spanLayoutChanged) {
                            existingItems.forEach { item ->
                                if (minLineChanged && incomingMinLines != null) {
                                    (item as? TitleLinesProvider)?.let {
                                        it.titleMinLines = incomingMinLines.titleMinLines
                                        it.subtitleMinLines = incomingMinLines.subtitleMinLines
                                        it.subtitle2MinLines = incomingMinLines.subtitle2MinLines
                                    }
                                }
                                if (spanLayoutChanged) {
                                    incomingListCount?.let {
                                        (item as? ItemSpanProvider)?.spanLayoutConfig?.layoutSectionCount =
                                            it
                                    }
                                }
                            }
                        }
                        // Incoming cards get the capped section count and are raised to the
                        // existing min lines. Int.MIN_VALUE is skipped as an unset marker.
                        incomingItems.forEach {
                            incomingListCount?.let { count ->
                                (it as? ItemSpanProvider)?.spanLayoutConfig?.layoutSectionCount =
                                    count
                            }
                            // Carry larger min lines of the existing items over to the incoming ones
                            if (minLines != null) {
                                (it as? TitleLinesProvider)?.let { item ->
                                    if (minLines.titleMinLines != Int.MIN_VALUE && minLines.titleMinLines > item.titleMinLines)
                                        item.titleMinLines = minLines.titleMinLines
                                    if (minLines.subtitleMinLines != Int.MIN_VALUE && minLines.subtitleMinLines > item.subtitleMinLines)
                                        item.subtitleMinLines = minLines.subtitleMinLines
                                    if (minLines.subtitle2MinLines != Int.MIN_VALUE && minLines.subtitle2MinLines > item.subtitle2MinLines)
                                        item.subtitle2MinLines = minLines.subtitle2MinLines
                                }
                            }
                        }
                        (existingItems as? MutableList<UniversalRvData>)?.addAll(minOf(insertIndex, existingItems.size), incomingItems)
                    }
                    // Tab children appear in the adapter only while their tab is selected, so only
                    // then is the visible row refreshed.
                    if (foundTabItem?.isSelected == true) {
                        // The row is located in the adapter by the incoming layout id, not by the
                        // tab snippet's position.
                        val index =
                            rvAdapter.items.indexOfFirst { (it as? Identifiable)?.id == actionData.addData?.layoutData?.id }
                        if (index < 0 || index >= rvAdapter.items.size) return
                        val itemAtIndex = getListItemOrNull(index, rvAdapter.items)
                        // When only new cards were added, a payload carrying them and insertIndex
                        // lets the row insert them in place. Overlay rows need their own payload
                        // type. If the existing cards changed as well, the whole row is rebound.
                        if (!(minLineChanged || spanLayoutChanged)) {
                            rvAdapter.updateItem(
                                index, if (itemAtIndex is HorizontalOverlayRvData) {
                                    ViewRendererBase.OverlayPayload.HorizontalOverlayPayload(
                                        incomingItems, insertIndex
                                    )
                                } else {
                                    HorizontalListVR.HorizontalVRPayload.SetItemsPayload(
                                        incomingItems,
                                        insertIndex
                                    )
                                }
                            )
                        } else {
                            rvAdapter.notifyItemChanged(index)
                        }
                    }
                    // Returning here keeps the general path below from adding the same data a
                    // second time as a new row.
                    return
                }

                // Handle general tab item insertions/additions
                val validIncomingList = if (HelperUtils.isEmpty(incomingList)) null else incomingList
                validIncomingList ?: return

                val tabItem = foundTabItem ?: return
                val existingList =
                    tabItem.curatedChildRvItems as? MutableList<UniversalRvData> ?: return
                // For a selected tab, the adapter rows from index + 1 spanning existingList.size
                // are its children and are swapped for the new list. The tab's own list is
                // replaced only when the snippet is found in the adapter.
                if (actionData.removeExistingSnippets == true) {
                    val index = rvAdapter.items.indexOf(foundSnippet)
                    if (index >= 0) {
                        if (tabItem.isSelected == true) {
                            rvAdapter.removeItems(index + 1, existingList.size)
                            rvAdapter.addItems(index + 1, validIncomingList)
                        }
                        existingList.clear()
                        existingList.addAll(validIncomingList)
                    }
                } else {
                    // With the anchor at tab position 1 the insert goes to 2; a missing anchor
                    // gives -1 + 1 = 0, and a null anchor also gives 0. The result is capped at
                    // the list size.
                    val spacing =
                        if (actionData.anchorSnippetID == null) 0 else minOf(
                            tabItem.curatedChildRvItems?.indexOfFirst { (it as? Identifiable)?.id == actionData.anchorSnippetID }
                                ?.plus(1) ?: 0, tabItem.curatedChildRvItems?.size ?: 0
                        )
                    // For example, with the tab snippet at adapter index 5 and spacing 2, the new
                    // items go in at adapter index 8.
                    if (tabItem.isSelected == true)
                        // The tab's children sit in the adapter right after the tab snippet, so the
                        // index in the tab's own list counts from the slot after it.
                        rvAdapter.addItems(rvAdapter.items.indexOf(foundSnippet) + 1 + spacing, validIncomingList)
                    // The tab's own list is updated whether or not the tab is selected, which
                    // keeps it consistent with what the adapter shows.
                    existingList.addAll(
                        spacing,
                        validIncomingList
                    )
                }
            }
            5 -> {
                (p0 as NoCvvDetailsData?)?.let { data ->
                    (target as ZomatoPayV3CartFragment?)?.apply {
                        val hostActivity = activity
                        // The page is shown only while the fragment is attached and its activity
                        // is neither finishing nor destroyed, so no fragment transaction is made
                        // on a dying activity.
                        if (isAdded && hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                            NoCvvPageHelper.showNoCvvPage(
                                this,
                                childFragmentManager,
                                binding.progressContainer,
                                data
                            )
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as GiftCardBalanceFragment?
                if (fragment != null && fragment.isAdded) {
                    val hostActivity = fragment.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // Any value received closes the host activity, under the same liveness
                        // checks as case 5.
                        fragment.activity?.finish()
                    }
                }
            }
            7 -> (target as Function1<Any?, Unit>).invoke(p0)
            // The value must be a SnippetResponseData, or the cast throws.
            8 -> (target as ChatSnippetFilter).invoke(p0 as SnippetResponseData)
            else -> {
                // Every caseId not listed above lands here.
                val event = p0 as Event
                val request = event.data as? RetryPaymentMethodRequest
                val fragment = target as RetryV2BottomSheetFragment
                if (request != null) {
                    fragment.viewModel?.retryPaymentMethod(request)
                }
                // The page data is refetched even when the event carried no retry request.
                fragment.viewModel?.fetchPageData(true)
            }
        }
    }
}
