/*
 * Runs one of ten callbacks, chosen by caseIndex, each casting target and args to the types its
 * case expects and handing the work to that receiver. An instance is built with a fixed target and
 * index, then passed around as a one-argument function, and every call returns Unit. The casts are
 * unchecked, so a target or argument that does not fit the given index throws ClassCastException
 * when invoked. Every index of 9 or above falls to the window-insets branch.
 */
package com.application.edition.commons.base

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MediatorLiveData
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity

/**
 * target is the receiver for the chosen case and caseIndex picks the branch; both are fixed when
 * the instance is built.
 */
class BaseActionCallback(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The result is only type-checked; the branch depends on isPermissionGranted, not
                // on anything inside the result.
                args as ActivityResult
                val activity = target as BaseDActivity
                if (activity.isPermissionGranted()) {
                    activity.invokeGrantedCallback()
                } else {
                    activity.invokeDeniedCallback()
                }
            }
            1 -> {
                val state = args as NoContentView.NCVState?
                val fragment = target as DiscoveryFragment
                // Maps the no-content state onto the adapter's load-more footer: a typed error
                // becomes ERROR, Loading becomes STARTED, Empty becomes FINISHED, and any other
                // state, null included, removes the footer item.
                when (state) {
                    is NoContentView.NCVState.TypeError ->
                        fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
                    NoContentView.NCVState.Loading ->
                        fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
                    NoContentView.NCVState.Empty ->
                        fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
                    else -> fragment.adapter.loadMoreItem = null
                }
            }
            2 -> {
                val config = args as ZMoneyResponse.PageConfig?
                val fragment = target as ZMoneyFragment
                // A null config or missing gradient passes null, with alpha fixed at 1.0; the
                // scroll-based background update runs only after the gradient is set.
                fragment.setBackgroundGradient(config?.bg_gradient?.toGradientColorDataSimple(), 1.0f)
                fragment.updateBackgroundOnScroll()
            }
            3 -> {
                val position = args as Int?
                val fragment = target as DTFeedbackFragment
                val rootView = fragment.rootView
                // The posted runnable gets the fragment and the possibly null position and runs
                // 700 ms later; when rootView is null nothing is scheduled.
                rootView?.postDelayed(androidx.camera.core.processing.concurrent.e_2(2, fragment, position), 700L)
            }
            4 -> {
                val list = args as List<BlockerItemData?>?
                val activity = target as BaseGenericFormActivity
                // A null list, null items and items without blocker data are skipped; each
                // remaining blocker goes to ActionResolver, so several blockers trigger several
                // actions in list order.
                if (list != null) {
                    for (item in list) {
                        if (item != null) {
                            val blockerData = item.blockerData
                            if (blockerData != null) {
                                // The alive check runs again for each item, so once the activity
                                // starts finishing the remaining blockers are dropped; a blocker
                                // that is not ActionItemData reaches the resolver as null.
                                val aliveActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                                if (aliveActivity != null) {
                                    ActionResolver.handleAction(
                                        activity.currentTag,
                                        blockerData as? ActionItemData,
                                        aliveActivity,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                // args must be a Pair whose first element is the action and whose second is an
                // optional title, which becomes an empty string when null.
                val pair = args as Pair<*, *>
                val actionItemData = pair.first as ActionItemData?
                val title = pair.second as String?
                (target as GenericCartFragment).handleAction(actionItemData, title ?: "")
            }
            6 -> {
                val request = args as TriggerPaymentHandshakeFlowRequest
                // The handshake starts only when paymentSdkData is non-empty and the fragment
                // still has a context; otherwise the request is dropped without notice.
                if (!TextUtils.isEmpty(request.paymentSdkData)) {
                    val fragment = target as ZomatoPayV3CartFragment
                    val context = fragment.context
                    if (context != null) {
                        fragment.paymentHelper.triggerPaymentHandshakeFlow(context, request)
                    }
                }
            }
            7 -> {
                val resource = args as Resource<*>
                val mediatorLiveData = target as MediatorLiveData<Any?>
                // Only SUCCESS updates the mediator, pushing the scroll target id, or null when
                // the data or id is missing; loading and error statuses leave the current value
                // alone. setValue must be called on the main thread.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data as GiftCardCustomisationApiData?

                        val targetId = data?.scrollToId

                        mediatorLiveData.setValue(targetId)
                    }
                    else -> {}
                }
            }
            8 -> {
                val disable = args as Boolean
                val fragment = target as ZWalletCartFragment
                // The flag is inverted: true disables the bottom button and false enables it, and
                // a missing button is ignored.
                fragment.bottomButton?.isEnabled = !disable
            }
            else -> {
                val insets = args as WindowInsetsCompat
                val activity = target as ZomatoAddCardActivity
                // Keyboard height at the bottom edge, in pixels; zero while the keyboard is
                // hidden.
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    // Scroll so that the focused field stays above the keyboard
                    val location = IntArray(2)
                    currentFocus.getLocationInWindow(location)
                    val top = location[1]
                    // Example: root height 2000, keyboard 800, field top 1300 and height 100 give
                    // 1400 - 1200 = 200, so the view scrolls down 200 px.
                    val overlap = currentFocus.height + top - (activity.scrollView.rootView.height - imeBottom)
                    // When the field already clears the keyboard, the scroll is left where it was.
                    if (overlap > 0) {
                        activity.scrollView.scrollBy(0, overlap)
                    }
                }
                // Insets are applied whether or not a field had focus or a scroll happened.
                activity.applyWindowInsets(insets)
            }
        }
        return Unit
    }
}
