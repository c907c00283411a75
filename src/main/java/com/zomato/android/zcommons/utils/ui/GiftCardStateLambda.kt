/*
 * Holds four behaviours behind one Function1, chosen by kind. Kinds 0 and 1 hand a click action to
 * the target snippet interaction. The last branch resolves a ButtonData's click action through
 * ClickActionHandler, with target as the Context and payload as the callback. Kind 2 observes a
 * gift card order history Resource and drives the PurchaseViewModelImpl held in target. It updates
 * the loading and page state LiveData, publishes curated snippets to the MediatorLiveData in
 * payload, and stores the paging cursor and hasMore flag on the view model.
 */
package com.zomato.android.zcommons.utils.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.application.zomato.gooutandroid.init.atomic.AtomicKitProviders
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseViewModelImpl
import payments.zomato.paymentkit.clickActions.ClickActionHandler

class GiftCardStateLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as FragmentActivity
                val companion = BaseCommonsSnippetInteraction.Companion
                val item = payload as V2ImageTextSnippetDataType10?
                (target as BaseCommonsSnippetInteraction).handleActionItem(
                    item?.topButtonData?.clickAction
                )
            }
            1 -> {
                val context = p1 as FragmentActivity
                val companion = DiningSnippetInteractionProvider.Companion
                (target as DiningSnippetInteractionProvider).handleActionItem(
                    payload as ActionItemData?
                )
            }
            2 -> {
                // This is an unchecked generic cast, so a Resource carrying some other data type
                // passes here and only fails later, where its data is used.
                val it = p1 as com.zomato.commons.network.Resource<GiftCardOrderHistoryApiData>
                val status = it.status
                val viewModel = target as PurchaseViewModelImpl
                // Dispatches on the position of the status within its enum
                when (status.ordinal) {
                    // Ordinal 0 clears loading with null, then either fills the list or sets the
                    // empty page state.
                    0 -> {
                        viewModel.getLoadingLD().setValue(null)
                        val data = it.data
                        // A null response or a null item list counts as zero items. For example,
                        // data with items = null gives 0, which sets page state 2.
                        val pageNoData = data?.items?.size ?: 0
                        val pageLD = viewModel.getPageStateLD()
                        if (pageNoData > 0) {
                            val parsedItems = ArrayList<UniversalRvData>()
                            // The list receives the result of curateSnippets, not the raw
                            // data.items.
                            for (item in CollectionUtils.curateSnippets(data?.items)) {
                                if (item is ImageTextSnippetDataType43) {
                                    // Type43 image snippets get a square image: width and height
                                    // both come from the size_220 dimension, in pixels.
                                    item.imageWidth = ResourceUtils.getDimensionPixelOffset3(
                                        ticketnew.android.ui.R.dimen.size_220
                                    )
                                    item.imageHeight = ResourceUtils.getDimensionPixelOffset3(
                                        ticketnew.android.ui.R.dimen.size_220
                                    )
                                } else if (item is ZOrderHistorySnippetType1Data) {
                                    // Order history cards in this list are flagged with
                                    // elevationRequired set to false.
                                    item.elevationRequired = false
                                }
                                parsedItems.add(item)
                            }
                            (payload as MediatorLiveData<List<UniversalRvData>>).value = parsedItems
                            // The cursor and hasMore are saved only when items arrived, so an
                            // empty page leaves the previous paging values in place.
                            viewModel.pageCursor = data?.postbackParams
                            viewModel.hasMoreFlag = data?.hasMore
                            // The page state is set after the list is posted, so its observers run
                            // with the new items already in place.
                            pageLD.setValue(null)
                        } else {
                            pageLD.setValue(2)
                        }
                        // The response is cast to BaseTrackingData. A non-null response of another
                        // type throws here, while a null one skips tracking.
                        val trackingData = data as BaseTrackingData?
                        if (trackingData != null && !trackingData.isTracked) {
                            // trackView runs only when this field is non-null, but isTracked is
                            // set either way, so a skipped view is not retried on a later
                            // emission.
                            if (co.touchlab.kermit.h_2.b != null) {
                                AtomicKitProviders.trackingProvider.trackView(trackingData)
                            }
                            trackingData.isTracked = true
                        }
                    }
                    // Ordinal 1 leaves the list and the paging values untouched and changes only
                    // loading and page state.
                    1 -> {
                        viewModel.getLoadingLD().setValue(false)
                        viewModel.getPageStateLD().setValue(1)
                    }
                    2 -> {
                        // The loading flag is raised only for NORMAL requests, so other request
                        // types load without it.
                        if (viewModel.getRequestType() == RequestType.NORMAL) {
                            viewModel.getLoadingLD().setValue(true)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                (p1 as ButtonData?)?.clickAction?.let {
                    // This runs only when both the button and its click action are non-null; a
                    // null ButtonData does nothing.
                    ClickActionHandler.handleAction(
                        target as Context,
                        it,
                        payload as ActionCallback?
                    )
                }
            }
        }
        return Unit
    }
}
