/*
 * Implements a one-argument callback whose kind, fixed at construction, picks a branch that casts
 * target and usually reads the incoming value as a specific type. Several branches turn a nullable
 * value into show or hide: a null banner, aerobar or view type hides that element, and a non-null
 * one binds and shows it. Kinds 0 and 2 ignore the value. Kind 0 pushes a generic error state into
 * the view model, and kind 2 replays a resumed lifecycle to a visibility tracker. As with any
 * unchecked cast, target and value must match the kind, or invoke throws.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.view.View
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.homelist.HomeListNcvListener
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.dining.trBookingFlowV2.AerobarDataV2
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

class RewardSheetFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // Whatever the value, this always replaces the no-content state with a generic error
            // built from the view model's error data.
            0 -> (target as DTRewardDetailBottomSheetVM).ncvState.setValue(
                NoContentView.NCVState.TypeGenericError(DTRewardDetailBottomSheetVM.errorNcvData())
            )
            1 -> {
                // The value must be a non-null NCVState; a null or other type throws here.
                val state = value as NoContentView.NCVState
                val fragment = target as HomeListFragment
                // No-network, error and loaded states all take the full-page loader down, so the
                // error screen or the content shows.
                if (state is NoContentView.NCVState.TypeNoNetwork) {
                    fragment.hideFullPageLottie()
                } else if (state is NoContentView.NCVState.TypeError) {
                    fragment.hideFullPageLottie()
                } else if (state is NoContentView.NCVState.TypeLoaded) {
                    fragment.hideFullPageLottie()
                }
                // With no binding, for example after the view is destroyed, the state change is
                // not shown. The loader may still have been hidden above.
                val binding = fragment.binding
                if (binding != null) {
                    binding.noContentView.updateState(state, HomeListNcvListener(fragment))
                }
                // The search bar state is refreshed on every state change, using the app bar's
                // current threshold state rather than anything in the new state.
                fragment.updateSearchBarEnabled(fragment.appBarThresholdListener.currentState)
            }
            2 -> {
                val fragment = target as GenericListingFragment
                // Tells the tracker the adapter is RESUMED so it can re-evaluate visibility for
                // the current list.
                fragment.visibilityTracker?.onLifecycleChanged(fragment.adapter, Lifecycle.State.RESUMED)
            }
            3 -> {
                val data = value as ErrorStateBannerData?
                val activity = target as CallbackActivity
                activity.errorStateBannerView?.setData(data)
                // The banner shows only for non-null data; null clears its data and hides it.
                activity.showErrorBanner(data != null)
            }
            4 -> {
                val aerobar = value as AerobarDataV2?
                val fragment = target as TrBookingFragment
                if (aerobar != null) {
                    fragment.bindAerobarV2(aerobar)
                } else {
                    // A null aerobar hides the whole aerobar root instead of binding empty data.
                    fragment.binding.trAerobarV2.root.visibility = View.GONE
                }
            }
            5 -> {
                // The message is ignored
            }
            6 -> {
                val type = value as Int?
                val fragment = target as GiftCardLandingPageFragment
                val noContentView = fragment.noContentView
                if (noContentView != null) {
                    // A null type hides the view and sets type -1; any other type shows it with
                    // that type.
                    noContentView.visibility = if (type != null) View.VISIBLE else View.GONE
                    noContentView.setNoContentViewType(type ?: -1)
                    // The retry button is set on each call, even when the view is hidden; tapping
                    // it reloads data as an INITIAL request, if a view model exists.
                    noContentView.setActionButton(
                        fragment.getString(ticketnew.android.ui.R.string.retry_generic),
                        View.OnClickListener { fragment.viewModel?.loadData(RequestType.INITIAL) },
                    )
                }
            }
            else -> CommonsUiUtils.finishFragment(target as GiftCartFragment)
        }
    }
}
