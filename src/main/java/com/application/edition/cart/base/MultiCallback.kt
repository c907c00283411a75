/*
 * Routes callbacks from several screens through one function object. Each instance pairs a target
 * with an integer id, and invoking it with one argument casts the target and the argument to the
 * types that id expects. It then updates that owner's adapter, view-model, timer or view styling.
 * The caller must pair each target with the id that matches its type, because a mismatch throws
 * ClassCastException at the cast.
 */
package com.application.edition.cart.base

import com.application.edition.login.ui.fragment.DispatchLambda
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.jalmevel.dining.reviews.feedback.data.FeedbackImageResponse
import com.jalmevel.dining.reviews.viewmodel.ReviewsViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.cartkit.genericcartV2.GenericCartFragment as CartKitGenericCartFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.data.SearchBarContainerData
import com.zomato.dining.zomatoLive.ZomatoLiveHomeFragment
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.utils.hide
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import ticketnew.android.ui.R

// One callback class shared by several owners; callbackId selects which owner's handler runs.
class MultiCallback(val target: Any, val callbackId: Int): (Any?) -> Any? {
    /**
     * Every branch yields Unit. Any id outside 0 to 7, negatives included, falls to the last
     * branch, which treats the target as TopUpWalletActivity.
     */
    override operator fun invoke(p1: Any?): Any? = when(callbackId) {
        // This branch ignores the argument and only triggers the cart's payment-status handling.
        0 -> {
            (target as GenericCartFragment).handlePaymentStatusCallback()
            Unit
        }
        // Maps the no-content state onto the adapter's load-more state. TypeError becomes ERROR,
        // Loading becomes STARTED, and anything else, null included, becomes FINISHED. The state
        // itself is passed along in each case.
        1 -> {
            (p1 as NoContentView.NCVState?).let { state ->
                if (state is NoContentView.NCVState.TypeError) {
                    (target as HomeListFragment).universalAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
                    Unit
                } else {
                    if (state == NoContentView.NCVState.Loading)
                        (target as HomeListFragment).universalAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
                    else
                        (target as HomeListFragment).universalAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
                }
            }
            Unit
        }
        // With a null binding the update is skipped. The cast of p1 to a non-null state happens
        // inside let, so a null p1 only fails when a binding exists.
        2 -> {
            target as MDPFragment
            target.binding?.let {
                p1 as NoContentView.NCVState
                it.ncv.updateState(p1, target.bottomCardAdapter)
            }
            Unit
        }
        // p1 maps image URIs to upload responses. For example, with uriA mapped to status
        // "success", uriB mapped to null and uriC absent, photo A becomes Success, B becomes
        // Failed and C keeps its status.
        3 -> {
            val map = p1 as HashMap<*, *>
            val viewModel = target as ReviewsViewModel
            // This event is posted before any status changes. The photos and completion events are
            // posted afterwards, so their observers see the updated statuses.
            viewModel.uploadResponseEvent.postValue(Unit)
            viewModel.photos?.forEach { photo ->
                if (map.containsKey(photo.imageUri)) {
                    val response = map[photo.imageUri] as FeedbackImageResponse?
                    if (response?.status == "success") {
                        photo.uploadStatus = UploadStatus.Success
                    } else {
                        photo.uploadStatus = UploadStatus.Failed
                    }
                }
            }
            viewModel.photosEvent.postValue(viewModel.photos)
            viewModel.uploadCompleted.postValue(true)
            Unit
        }
        // p1 is the full new item list, and how timers are handled depends on whether a timer is
        // already held.
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<UniversalRvData>
            val timerHolder = (target as CartKitGenericCartFragment).timerSnippetHolder
            val currentTimerData = timerHolder?.timerData
            if (currentTimerData != null) {
                // A timer snippet whose id differs from the held one replaces it and restarts
                // through initTimerForDuration.
                when (val newTimer = list.find { it is TimerSnippetData && currentTimerData.id != it.id }) {
                    is TimerSnippetData -> {target.initTimerForDuration(newTimer)
                        Unit}
                    else -> {
                        // Otherwise the held timer's id may arrive again. The incoming copy then
                        // takes remaining time and end time from the timer still in the adapter,
                        // so a refresh does not reset the countdown. If no item carries that id,
                        // nothing changes.
                        val prevTimer = target.adapter?.items.takeIf { it != null }
                            ?.filterIsInstance<UniversalRvData>()?.find { it is TimerSnippetData } as? TimerSnippetData
                        list.find { it is TimerSnippetData && it.id == currentTimerData.id }?.let { options ->
                                (options as? TimerSnippetData)?.let {
                                    it.updateTimerText(prevTimer?.timerConfig?.remainingTime)
                                    it.timerConfig?.timerEndTime =
                                        prevTimer?.timerConfig?.timerEndTime
                                    target.timerSnippetHolder?.timerData = it
                                }
                                Unit
                            }
                        Unit
                    }
                }
            } else {
                // With no timer held, the first timer snippet in the list is started, or null is
                // passed when the list has none.
                target.initTimerForDuration(list.find { it is TimerSnippetData } as? TimerSnippetData)
            }
            target.binding?.loaderView?.hide()
            // The items are swapped in only after the timer state is settled, so bound timer views
            // read the carried-over values.
            target.adapter?.updateItems(list)
            when {
                // The flag limits the layout animation to a delivery that finds it false; later
                // deliveries skip the animation.
                target.animationScheduled.not() -> {
                    target.animationScheduled = true
                    target.binding?.recyclerView?.scheduleLayoutAnimation()
                }
                else -> Unit
            }
            // After the next layout pass the same target is dispatched again with id 6.
            target.binding?.let { ViewUtils2.afterLayout(it.recyclerView, DispatchLambda(target, 6)) }
            Unit
        }
        // Stores the new search bar data, then styles the container and the bar from it. The
        // expanded app bar uses expandedState, and any other state, null included, uses
        // collapsedState.
        5 -> {
            (target as ZomatoLiveHomeFragment).searchBarContainerData = p1 as SearchBarContainerData?
            if (target.appBarListener?.currentState == AppBarStateChangeListener.State.EXPANDED) {
                // The fallback resource color is used when the context is null or when
                // resolveColor yields null.
                target.searchContainer?.setBackgroundColor(
                    target.context?.let {
                        ViewUtils2.resolveColor(it, target.searchBarContainerData?.expandedState?.bgColorData)
                    } ?: ResourceUtils.getColorFromContext(target.context,R.color.sushi_night_100))
                target.searchBar?.setBackgroundColor(
                    target.context?.let {
                        ViewUtils2.resolveColor(it, target.searchBarContainerData?.expandedState?.bgColorData)
                    } ?: ResourceUtils.getColorFromContext(target.context,R.color.sushi_night_100))
                // searchContainer is asserted non-null here and throws if it is absent. A missing
                // radius becomes 0f, and a present one is converted from dp to pixels.
                ViewUtils2.setCornerRadius(
                    target.searchContainer!!,
                    target.searchBarContainerData?.expandedState?.cornerRadiusData?.let { it1 ->
                        ViewUtils2.dpToPixelFloat(
                            it1
                        )
                    } ?: 0f
                )
            } else {
                target.searchContainer?.setBackgroundColor(
                    target.context?.let {
                        ViewUtils2.resolveColor(it, target.searchBarContainerData?.collapsedState?.bgColorData)
                    } ?: ResourceUtils.getColorFromContext(target.context,R.color.sushi_night_100))
                target.searchBar?.setBackgroundColor(
                    target.context?.let {
                        ViewUtils2.resolveColor(it, target.searchBarContainerData?.collapsedState?.bgColorData)
                    } ?: ResourceUtils.getColorFromContext(target.context,R.color.sushi_night_100))
                // This applies the same radius rule to the collapsed state, and it also throws
                // when the container is null.
                ViewUtils2.setCornerRadius(
                    target.searchContainer!!,
                    target.searchBarContainerData?.collapsedState?.cornerRadiusData?.let { it1 ->
                        ViewUtils2.dpToPixelFloat(
                            it1
                        )
                    } ?: 0f
                )
            }
            Unit
        }
        // The argument must be a non-null String, or the cast throws.
        6 -> {
            (target as InstructionsV4Snippet).audioPlayerViewModel?.setInstructionText(p1 as String)
            Unit
        }
        // A null overlay payload is passed through to setItem unchanged.
        7 -> {
            (target as ZomatoMoneyIntroPageFragment).nitroOverlay?.setItem(p1 as NitroOverlayData?)
            Unit
        }
        else -> (target as TopUpWalletActivity).binding.subtitleText.setText(p1 as String?)
    }
}
