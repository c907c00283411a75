/*
 * A single function object runs one of sixteen UI handlers against a target, chosen by the caseId
 * fixed at construction. Each call to invoke casts the target and its one argument to the types
 * that case expects, so a target or argument of the wrong type for the chosen caseId makes the
 * call throw. Most cases update views, forward data or start navigation on the target, then return
 * Unit. Case 5 returns a Long and case 9 returns an Int pixel size. No state is kept between calls
 * beyond the target and caseId.
 */
package com.application.edition.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MediatorLiveData
import com.application.edition.commons.utils.Utils
import com.application.edition.login.ui.fragment.OTPFragment
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.MapsActionClickListener
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherActionHolder
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R

// Dispatches one of several UI callbacks, selected by caseId, on the given target.
class LoginUiCallback(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * Dispatches on caseId, not on the runtime type of p1, and any id outside 0 to 14 falls
     * through to the payment-result branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
      0 -> {
val companion = LoginActivity.Companion
// Case 0 needs a LoginActivity target, and p1 is ignored.
val fragmentManager = (target as LoginActivity).supportFragmentManager
val fragment = OTPFragment()
// The OTP fragment always starts with an empty arguments bundle rather than null.
fragment.arguments = Bundle()
Utils.addFragment(fragmentManager, R.id.frame_container, fragment, false)
Unit
      }
      1 -> {
// Case 1: a null overlay hides both overlay views; a non-null overlay sets the background view and
// then loads the image.
val overlayData = p1 as GenericBottomSheetData.PageOverlayData?
val companion = com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet.Companion
			val bottomSheet = target as BaseGenericBottomSheet
    if ((overlayData == null)) {
        bottomSheet.rvOverlayBGView.visibility = View.GONE
        bottomSheet.rvOverlayBgImageView.visibility = View.GONE
    } else {
        val context = bottomSheet.context
        if (context != null) {
            // The colour is resolved only with a live context; without a context, or when the
            // colour does not resolve, the background is cleared and hidden, never left with an
            // earlier colour.
            val bgColor = ViewUtils.resolveColor(context, overlayData.bgColor)
            if (bgColor != null) {
                bottomSheet.rvOverlayBGView.visibility = View.VISIBLE
                bottomSheet.rvOverlayBGView.setBackgroundColor(bgColor)
            } else {
                bottomSheet.rvOverlayBGView.background = null
                bottomSheet.rvOverlayBGView.visibility = View.GONE
            }
        } else {
            bottomSheet.rvOverlayBGView.background = null
            bottomSheet.rvOverlayBGView.visibility = View.GONE
        }
        // The image aspect ratio defaults to 1f when bgImage or its aspectRatio is null. It is
        // loaded here and then bound again by setImageData on the next line.
        GradientUtils.loadImageWithAspectRatio(bottomSheet.rvOverlayBgImageView, overlayData.bgImage, overlayData.bgImage?.aspectRatio ?: 1f, R.dimen.size_140)
        ViewUtils.setImageData(bottomSheet.rvOverlayBgImageView, overlayData.bgImage, 1f, null, 4)
    }
    Unit
      }
      2 -> {
val companion = com.zomato.cartkit.genericcartV2.GenericCartFragment.Companion
(target as GenericCartFragment).updateLoadingState(p1 as Boolean)
Unit
      }
      3 -> {
val companion = com.zomato.chatsdk.activities.NewTicketActivity.Companion
(target as NewTicketActivity).processInput(p1 as String)
Unit
      }
      4 -> {
// Case 4 routes a chat RequestAction into three groups by the ordinal of its actionOrigin; an
// ordinal not in any group throws NoWhenBranchMatchedException.
val request = p1 as RequestAction
val companion = com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment.Companion
val fragment = target as ChatMainWindowFragment
// Action origins are grouped by their declaration order.
when (request.actionOrigin.ordinal) {
    // This group tracks the request. While it is loading, its content waits in
    // pendingActionContents; success or an error with code 400 removes it; any other error leaves
    // it pending.
    0, 2, 3, 8 -> when (request.actionResponse.status) {
        ChatCoreApiStatus.LOADING -> {
            fragment.showLoader(true)
            fragment.viewModel?.updateInputState(400, false)
            // Added on LOADING so that the matching SUCCESS or 400 ERROR can remove the same
            // content later.
            fragment.pendingActionContents.add(request.actionContent)
        }
        ChatCoreApiStatus.SUCCESS -> {
            fragment.pendingActionContents.remove(request.actionContent)
            fragment.showLoader(false)
            val response = request.actionResponse.data as DynamicRequestResponse?
            if (response != null) {
                response.messages?.forEach { body ->
                    if (fragment.chatWindow.findBubbleByMessageId(body.messageId ?: "") == null) {
                        val vm = fragment.viewModel
                        if (vm != null && !vm.repository.containsMessage(body.messageId ?: "")) {
                            fragment.viewModel?.handleNewMessage(body)
                        }
                    }
                }
                // On success, new messages are handled first, then actions, session and custom
                // data, in that order.
                response.actions?.let { ChatMainWindowFragment.handleActions(fragment, it) }
                response.session?.let { fragment.viewModel?.updateSession(it) }
                fragment.handleCustomDataForApiCallOnTapResponse(response.customData, null)
            }
        }
        ChatCoreApiStatus.ERROR -> {
            fragment.showLoader(false)
            fragment.showErrorResponse(request.actionResponse.error?.backendErrorResponse, false)
            // Only an error code of 400 drops the pending content; every other error keeps it and
            // calls updateInputState with true instead of false.
            if (request.actionResponse.error?.code == 400) {
                fragment.pendingActionContents.remove(request.actionContent)
            } else {
                fragment.viewModel?.updateInputState(400, true)
            }
        }
        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
            // A logged-out user leaves the chat with RESULT_FIRST_USER, the chat SDK's logout result.
            fragment.listener?.onExitChat(android.app.Activity.RESULT_FIRST_USER)
        }
        // Other statuses change nothing here.
        else -> {}
    }
    // This group shows the loader, but it never touches pendingActionContents and on success
    // applies only the session, ignoring any messages and actions.
    4, 5, 1 -> when (request.actionResponse.status) {
        ChatCoreApiStatus.LOADING -> fragment.showLoader(true)
        ChatCoreApiStatus.SUCCESS -> {
            fragment.showLoader(false)
            val response = request.actionResponse.data as DynamicRequestResponse?
            response?.session?.let { fragment.viewModel?.updateSession(it) }
        }
        ChatCoreApiStatus.ERROR -> {
            fragment.showLoader(false)
            // Unlike the first group, the error is shown with true as the second argument.
            fragment.showErrorResponse(request.actionResponse.error?.backendErrorResponse, true)
            val session = request.actionResponse.error?.backendErrorResponse?.data?.session
            // The chat session is reloaded only when the error response carries no session of its
            // own.
            if (session == null) {
                fragment.viewModel?.reloadChatSession(true)
            }
        }
        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
            // A logged-out user leaves the chat with RESULT_FIRST_USER, the chat SDK's logout result.
            fragment.listener?.onExitChat(android.app.Activity.RESULT_FIRST_USER)
        }
        // Other statuses change nothing here.
        else -> {}
    }
    // This group runs without a loader: LOADING and ERROR do nothing, and SUCCESS applies actions,
    // then session, then messages, with the same duplicate-message check as the first group.
    7, 6 -> when (request.actionResponse.status) {
        ChatCoreApiStatus.LOADING, ChatCoreApiStatus.ERROR -> {}
        ChatCoreApiStatus.SUCCESS -> {
            (request.actionResponse.data as DynamicRequestResponse?)?.actions?.let {
                ChatMainWindowFragment.handleActions(fragment, it)
            }
            (request.actionResponse.data as DynamicRequestResponse?)?.session?.let {
                fragment.viewModel?.updateSession(it)
            }
            (request.actionResponse.data as DynamicRequestResponse?)?.messages?.forEach { body ->
                if (fragment.chatWindow.findBubbleByMessageId(body.messageId ?: "") == null) {
                    val vm = fragment.viewModel
                    if (vm != null && !vm.repository.containsMessage(body.messageId ?: "")) {
                        fragment.viewModel?.handleNewMessage(body)
                    }
                }
            }
        }
        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
            // A logged-out user leaves the chat with RESULT_FIRST_USER, the chat SDK's logout result.
            fragment.listener?.onExitChat(android.app.Activity.RESULT_FIRST_USER)
        }
        // Other statuses change nothing here.
        else -> {}
    }
    else -> throw NoWhenBranchMatchedException()
}
Unit
      }
      5 -> {
// Case 5 converts p1 from pixels to display-independent units and doubles it. For example, with p1
// = 301 and density 3.0, 301/3.0 = 100.33, toLong gives 100 and the result is 200L, because the
// fraction is dropped before doubling.
val density = (target as ChatMediaInputField).resources.displayMetrics.density
((p1 as Int) / density).toLong() * 2L
      }
      6 -> {
// Case 6: a non-null IconData shows bottomIcon2, binds the icon and attaches a click listener
// carrying that data; null hides it. A null bottomIcon2 makes every step a no-op.
val data = p1 as IconData?
val mapsFragment = target as DiningMapsFragment
    if ((data != null)) {
        mapsFragment.bottomIcon2?.visibility = View.VISIBLE
        ViewUtils.setIconData(mapsFragment.bottomIcon2, data, 0, null, 6)
        mapsFragment.bottomIcon2?.setOnClickListener(
            MapsActionClickListener(0, data, mapsFragment)
        )
    } else {
        mapsFragment.bottomIcon2?.visibility = View.GONE
    }
Unit
      }
      7 -> {
// Case 7 binds the bottom container for non-null data and otherwise only hides it, leaving its
// earlier contents in place.
val data = p1 as BottomContainerData?
val companion = com.zomato.dining.trBookingFlowV2.view.TrBookingFragment.Companion
val trBookingFragment = target as TrBookingFragment
    if ((data != null)) {
        trBookingFragment.bindBottomContainer(data)
    } else {
        trBookingFragment.binding.bottomContainer.visibility = View.GONE
    }
Unit
      }
      8 -> {
// Case 8 forwards the action, even when it is null, but only if the holder has an actionListener.
val data = p1 as ActionItemData?
val dispatchAction = (target as ViewSwitcherActionHolder).actionListener
if (dispatchAction != null) {
    dispatchAction.fireAction(data, null)
}
Unit
      }
      9 -> {
// Case 9 returns a pixel spacing for the item at pos: dimen_16 for V2ImageTextSnippetDataType19
// items, sushi_spacing_base for every other item. If getItemSafely yields null, the type check is
// false and the base spacing is used.
val pos = p1 as Int
val oview = target as HorizontalOverlayViewHolder
val isType19 = (CollectionUtils.getItemSafely(pos, oview.adapter.items) as UniversalRvData?) is V2ImageTextSnippetDataType19
val itemView = oview.recyclerView
    if (isType19) ViewUtils.dimenToPx(
        R.dimen.dimen_16,
        itemView.context
    ) else itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
      }
      10 -> {
// Case 10 sizes the toolbar to the action bar height plus the top system-bar inset. For example,
// an action bar of 168 px and a 72 px status bar give 240 px.
val insets = p1 as WindowInsetsCompat
val companion = com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment.Companion
val fragment = target as GiftCardCustomisationFragment
val toolbar = fragment.toolbar
if (toolbar != null) {
    GradientUtils.setHeight(toolbar, ResourceUtils.getActionBarSize(fragment.context) + InsetsProvider.getSystemBarInsets(insets).top)
}
Unit
      }
      11 -> {
// Case 11 dispatches the action only when the fragment is added and its activity is neither
// finishing nor destroyed. A null fragment or null data does nothing.
val data = p1 as ActionItemData?
val companion = com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment.Companion
(target as GiftCartFragment?)?.let { fragment ->
    fragment.takeIf { it.isAdded }?.let { safeFragment ->
        safeFragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { safe ->
            data?.let {
                // fragment.serviceType must be non-null whenever this call is reached, because the
                // !! throws otherwise.
                WalletActionUtils.dispatchAction(
                    safe, it, null,
                    fragment.serviceType!!
                )
            }
        }
    }
}
Unit
      }
      12 -> {
// Case 12 publishes the header from the first element of a Pair, but only on SUCCESS. Every other
// status leaves the LiveData value unchanged, and setValue here follows LiveData's main-thread
// rule.
val resource = p1 as Resource<*>
when (resource.status) {
    Resource.Status.SUCCESS -> {
        val header = ((resource.data as Pair<*, *>?)?.first as GiftCardCustomisationApiData?)?.header
        (target as MediatorLiveData<Any?>).setValue(header)
    }
    else -> {}
}
Unit
      }
      13 -> {
// Case 13 reads the Pair's first element as the request code and its second as the extras Bundle
// for the payment options screen.
val pair = p1 as Pair<*, *>
val companion = com.zomato.walletkit.wallet.cart.ZWalletCartFragment.Companion
(target as ZWalletCartFragment?)?.let { fragment ->
    fragment.takeIf { it.isAdded }?.let { safeFragment ->
        safeFragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            // The activity is started only with an added fragment, a live activity and a non-null
            // context; if any of these is missing, nothing happens.
            safeFragment.getContext()?.let { context ->
                val destinationIntent = Intent(
                    context, PaymentsOptionsActivityV5::class.java
                )
                destinationIntent.putExtras(pair.second as Bundle?)
                safeFragment.startActivityForResult(
                    destinationIntent,
                    (pair.first as Number).toInt()
                )
            }
        }
    }
}
Unit
      }
      14 -> {
// Case 14 falls back to COLOR_BACKGROUND_PRIMARY when there is no context or the given colour does
// not resolve. A null rootView skips the update entirely.
val backgroundColor = (p1 as ColorData?)
val genericPaymentSheet = target as PaymentGenericBottomSheet
val view = genericPaymentSheet.rootView
if (view != null) {
    val context = genericPaymentSheet.context
    val bgColor: Int
    if (context != null) {
        bgColor = (ViewUtils.resolveColor(context, backgroundColor)
            ?: ColorTokenUtils.getColor(
                genericPaymentSheet.context, ColorToken.COLOR_BACKGROUND_PRIMARY
            ))
    } else {
        bgColor =
            ColorTokenUtils.getColor(genericPaymentSheet.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }
    view.setBackgroundColor(bgColor)
}
Unit
      }
      else -> {
// Default case: a continue action completes the payment with its result, a retry finishes with its
// intent only if one is present, and a cancel finishes the activity as cancelled.
val data = p1 as AmazonPayHelper.AmazonPayCallbackActions
val activity = target as PaymentsActivity
when (data) {
    is AmazonPayHelper.AmazonPayCallbackActions.ActionContinue -> {
        activity.completePaymentWithResult(
            data.result,
            "SDKRedirectionFromAmazonPayAppSuccess",
            "wallet"
        )
    }
    is AmazonPayHelper.AmazonPayCallbackActions.ActionRetry -> {
        data.intent?.let { activity.finishWithRetry(it) }
    }
    AmazonPayHelper.AmazonPayCallbackActions.ActionCancel -> {
        activity.finishCancelled()
    }
}
Unit
      }
}
    }
}
