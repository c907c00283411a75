/*
 * Runs one of several unrelated callbacks, chosen by an integer action id fixed at construction,
 * as a plain (Any?) -> Any? function. Each branch casts both the stored target and the incoming
 * data to the types that branch expects, so a mismatched pair fails with a cast exception. Most
 * branches act for their side effects and return Unit. Branch 4 returns a computed Long, and any
 * id outside 0 to 7 returns whatever the payments handler returns.
 */
package com.application.edition.commons.hubs

import android.os.Bundle
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2StickyConfig
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import com.zomato.android.zmediakit.mediapicker.view.SelectMediaSourceFragment
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailItemView
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * The target's meaning depends on actionId, so both values must be paired consistently by whoever
 * builds the handler.
 */
class HubsActionHandler(
    val target: Any,
    val actionId: Int
): (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (actionId) {
            // Refreshes the hub list: only the first DTTabSnippetDataType2 is marked sticky, and
            // this happens before submitItems so the adapter receives the updated config.
            0 -> {
                val targetFragment = target as HubsFragment
                val validItems = data as List<UniversalRvData>?
                val tabSnippet = validItems?.firstOrNull { it is DTTabSnippetDataType2 } as? DTTabSnippetDataType2
                tabSnippet?.config = DTTabSnippetType2StickyConfig(true)
                targetFragment.adapter.submitItems(validItems)
                // Pass every attached sticky position back to the view provider
                val stickyLayoutManager = targetFragment.stickyHelper.stickyLayoutManager
                // Rebinding after submission keeps already-attached sticky headers in step with
                // the new items, and requestLayout then forces the sticky layout to redraw them.
                stickyLayoutManager.attachedViews.keys.forEach(stickyLayoutManager.viewProvider::rebindStickyView)
                targetFragment.binding?.stickyLayout?.requestLayout()
                // Stops the pull-to-refresh spinner once the new items are shown.
                targetFragment.swipeRefreshLayout?.isRefreshing = false
                Unit
            }
            1 -> {
                val targetFragment = target as FnfResultHandler
                targetFragment(data as String)
                Unit
            }
            // data carries the storage-permission flag, which this branch casts but never reads.
            2 -> {
                val hasStoragePermission = data as Boolean
                val selectMediaActivity = target as V2SelectMediaActivity
                // Showing a dialog on a finishing or destroyed activity would fail, so nothing is
                // shown then.
                if (!selectMediaActivity.isFinishing && !selectMediaActivity.isDestroyed) {
                    val existingFragment = selectMediaActivity.supportFragmentManager.findFragmentByTag("SelectMediaSourceFragment")
                    // The tag lookup prevents stacking a second picker sheet when one is already
                    // added.
                    if (existingFragment == null || !existingFragment.isAdded) {
                        // Any mediaType not listed, including null, falls back to the photo title.
                        val pageTitle = when (selectMediaActivity.mediaType) {
                            "media_type_video" -> selectMediaActivity.getString(R.string.add_video)
                            "media_type_image" -> selectMediaActivity.getString(R.string.add_photo)
                            "media_type_image_and_video" -> selectMediaActivity.getString(R.string.add_media)
                            else -> selectMediaActivity.getString(R.string.add_photo)
                        }
                        val selectMediaSourceFragment = SelectMediaSourceFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("page_title", pageTitle)
                        selectMediaSourceFragment.arguments = bundle
                        // The listener is held weakly so the sheet does not keep the activity
                        // alive.
                        selectMediaSourceFragment.listenerRef = WeakReference(selectMediaActivity)
                        selectMediaSourceFragment.show(selectMediaActivity.supportFragmentManager, "SelectMediaSourceFragment")
                    }
                }
                Unit
            }
            3 -> {
                val position = data as Int
                val targetFragment = target as ChatMainWindowFragment
                targetFragment.listener?.onOptionPositionChanged(position)
                Unit
            }
            4 -> {
                // Converts pixels to dp by dividing by screen density, truncates, then doubles;
                // for example 301 px at density 2.0 gives 150.5, truncated to 150, returning 300L.
                val pxFromExpandedViewTop = data as Int
                val targetFragment = target as ExpandableBanner
                (pxFromExpandedViewTop / targetFragment.expandedView.resources.displayMetrics.density).toLong() * 2L
            }
            5 -> {
                val dataPair = data as Pair<*, *>
                val targetFragment = target as ChatSDKMainActivityVM

                // setValue delivers synchronously, so observers see the pair before
                // pendingResponse is changed.
                targetFragment.responseLiveData.setValue(dataPair)
                val (_, second) = dataPair
                val dataActionResponse = second as ChatCoreBaseResponse<*>
                // The pending response is cleared for any status other than LOADING.
                if (dataActionResponse.status != ChatCoreApiStatus.LOADING) {
                    targetFragment.pendingResponse = null
                }
                Unit
            }
            6 -> {
                val errorData = data as BaseVideoData
                val targetView = target as InfoRailItemView
                // The tracker is reached through a reference that can be empty, in which case the
                // error is dropped.
                val infoRailVideoTracker = targetView.interactionRef?.get()
                if (infoRailVideoTracker != null) {
                    infoRailVideoTracker.trackError(errorData)
                }
                Unit
            }
            7 -> {
                data as Void?
                val targetFragment = target as GiftCardCustomisationFragment
                val adapter = targetFragment.adapter
                // If the adapter or its items are null, or no item is a TextFieldType2Data, the
                // index is -1.
                val index = adapter?.items?.indexOfFirst { it is TextFieldType2Data } ?: -1

                targetFragment.adapter?.notifyItemChanged(index)
                Unit
            }
            else -> {
                // Every action id not matched above ends here, and this call's result becomes
                // invoke's result.
                PaymentsOptionsViewModelImpl.handleAmazonPayResponse(target as PaymentsOptionsViewModelImpl, data as AmazonPayHelper.Response)
            }
        }
    }

}
