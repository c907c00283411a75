/*
 * Forwards one callback value to one of ten branches, chosen by a selector fixed at construction,
 * so one instance always runs the same branch against the same target. Selectors 0 to 8 each have
 * their own branch, and any other value falls through to the touch-point payment branch. Each
 * branch casts both the stored target and the incoming value to the types it expects. A mismatched
 * pairing fails with a ClassCastException, so whoever builds an instance must match the selector,
 * the target type and the payload type.
 */
package com.application.edition.login.ui.fragment

import android.content.Intent
import android.view.View
import com.application.edition.cart.base.CartCallbackHandler
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.homelist.HomeListViewModel
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.activities.MediaShowcaseActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.MediaBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.TouchPointViewModel
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import ticketnew.android.ui.R

/**
 * Shared callback that runs one of several handlers on [target],
 * picked by [_selector].
 */
class CallbackDispatcher(
    val target: Any,
    val _selector: Int,
) : Function1<Any?, Unit> {
    /**
     * The payload's type depends on the selector: a Boolean, an ActionItemData, a Throwable, an
     * Int, a filter payload, a Pair or a list of actions.
     */
    override fun invoke(p1: Any?) {
        when (_selector) {
            0 -> {
                // The loading flag must be non-null, because the `!!` below throws otherwise.
                val isLoading = p1 as Boolean?
                val fragment = target as OTPFragment
                fragment.binding?.btnContinue?.updateLoadingState(null, isLoading!!)
                // The continue button is disabled whatever the loading flag says, so this branch
                // never enables it again.
                fragment.binding?.btnContinue?.button?.isEnabled = false
            }
            1 -> {
                val data = p1 as ActionItemData?
                val activity = target as DeeplinkActivity
                // A resolved link's action runs through the app's click-action handler; without
                // one, TicketNewSingleActivity opens. Either way this activity finishes.
                if (data != null) {
                    // The handler receives only a WeakReference, so the callback does not keep the
                    // finishing activity strongly reachable.
                    activity.edClickActionHandler.handleClickAction(WeakReference(activity), data)
                    activity.finish()
                } else {
                    activity.startActivity(Intent(activity, TicketNewSingleActivity::class.java))
                    activity.finish()
                }
            }
            2 -> {
                // The cast only checks that an error arrived; the throwable itself is not read,
                // and any error shows the same generic error state.
                p1 as Throwable
                (target as HomeListViewModel).showError()
            }
            3 -> {
                val value = p1 as Int?
                (target as CartCallbackHandler).invoke(value)
            }
            4 -> {
                val payload = p1 as FilterShimmerPayload
                (target as V2FiltersBottomSheetFragment).updateItems(payload)
            }
            5 -> {
                // The payload's first element is itself a Pair: its first value is the media index
                // and its second is the resolved URL.
                val result = p1 as Pair<*, *>
                val mediaKey = result.first as Pair<*, *>
                val url = mediaKey.second as String?
                val index = mediaKey.first as String?
                val activity = target as MediaShowcaseActivity
                // A missing URL only shows a retry toast. The item's downloading flag is still
                // cleared below so its spinner stops.
                if (url == null) {
                    ChatViewUtils.showToastIfActive(activity, ChatUiKitInitializer.getString(R.string.chat_sdk_retry_toast))
                }
                val position = activity.adapter?.items?.let { items ->
                    items.indexOfFirst { it is ChatGenericMediaData && it.index == index }
                }

                // indexOfFirst returns -1 when no media item has this index, and position is null
                // when there is no adapter; both skip the update.
                if (position != null && position > -1) {
                    val data = ViewUtils3.lastIndexOf(position, activity.adapter?.items) as? ChatGenericMediaData
                    if (data != null) {
                        data.isDownloading = false
                        activity.adapter?.updateItem(position, data)
                    }
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val actions = p1 as List<com.zomato.ui.atomiclib.data.action.ActionItemData>?
                ChatMainWindowFragment.handleActions(target as ChatMainWindowFragment, actions!!)
            }
            7 -> {
                val pair = p1 as Pair<*, *>
                // The pair holds a message key first and a network response second. A null
                // response body skips the update but is still posted at the end.
                val mediaUrlResponse = (pair.second as ChatCoreBaseResponse<*>).data as MediaUrlResponse?
                val vm = target as ChatSDKMainActivityVM
                if (mediaUrlResponse != null) {
                    val url = mediaUrlResponse.url
                    if (url != null) {
                        // Every day section is searched for the key, so the URL is applied to a
                        // matching item in any section.
                        for (chatDaySection in vm.repository.messageStore.getSections()) {
                            val item = chatDaySection.getMessageItem(pair.first as String?)
                            if (item != null) {
                                val chatCollectionData = item.chatCollectionData
                                if (chatCollectionData != null) {
                                    if (chatCollectionData is ImageBubbleCommonDataInterface) {
                                        val width = chatCollectionData.image.width
                                        val height = chatCollectionData.image.height

                                        // The image is replaced with the new URL but keeps the old
                                        // width and height, so the bubble's layout size does not
                                        // change.
                                        chatCollectionData.image = ImageData(
                                            url = url,
                                            height = height,
                                            width = width
                                        )
                                    }
                                    if (chatCollectionData is MediaBubbleDataInterface) {
                                        chatCollectionData.path = url
                                        // The download starts from the newly set path, so path
                                        // must be assigned first.
                                        MediaSendHelper.Defaults.downloadMedia(
                                            vm,
                                            chatCollectionData.path,
                                            chatCollectionData.key,
                                            chatCollectionData.internalMessageId,
                                            false,
                                            false,
                                            40
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The pair is posted whether or not a URL was found, so observers see failures
                // too.
                vm.mediaUrlLiveData.setValue(pair)
            }
            8 -> {
                val isVisible = p1 as Boolean?
                (target as GiftCardCustomisationFragment).progressView?.visibility =
                    if (isVisible != true) View.GONE else View.VISIBLE
            }
            else -> {
                val percent = p1 as Int?
                val viewModel = target as TouchPointViewModel
                val pageData = viewModel.touchPointPageData
                if (pageData != null) {
                    // The percent must be non-null. Nothing is charged or published while the page
                    // data is null.
                    val selectedAmount = viewModel.chargeForTouchPoints(percent!!)
                    val paymentRequest = viewModel.paymentRequest
                    // Amount left to pay after credits and the selected points, rounded to two decimals
                    val remainingAmount = ((PaymentUtils2.parseFloatOrZero(paymentRequest.amount)
                            - PaymentUtils2.parseFloatOrZero(paymentRequest.credits) - selectedAmount) * 100.0)
                        .roundToInt() / 100.0f
                    var isValid = true
                    // A selection of zero is always valid. Only a positive amount below the
                    // minimum is rejected. For example, with minLimit "50", 30 is invalid while 0
                    // and 60 are valid.
                    if (selectedAmount > 0f) {
                        if (selectedAmount < PaymentUtils2.parseFloatOrZero(pageData.minLimit)) {
                            isValid = false
                        }
                    }
                    viewModel.flagLiveData.setValue(isValid)
                    // Both texts put the page currency in front of a raw float, so the selected
                    // amount is shown unrounded and the remaining amount to two decimals.
                    viewModel.infoLiveData.setValue("${pageData.currency} $selectedAmount")
                    viewModel.extraMessageLiveData.setValue("${pageData.currency} $remainingAmount")
                }
            }
        }
    }
}
