/*
 * Reacts to observed values in one of ten ways chosen by an integer kind, casting the captured
 * target to whatever that branch expects. Kinds 0 to 3, 6 and 8 just forward the value to a
 * CallbackDispatcher. The other branches toggle an aero bar on a dining search screen, reset and
 * retry a gift card claim, dispatch a wallet action, or show or hide a snippet on a VPA
 * verification screen.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.edition.login.ui.fragment.CallbackDispatcher
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.search.data.AeroBarVisibilityData
import com.zomato.commons.events.Event
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

// Observer that reacts to a change in one of several ways, chosen by [kind].
class SheetLifecycleObserver(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> (target as CallbackDispatcher).invoke(p0)
            1 -> (target as CallbackDispatcher).invoke(p0)
            2 -> (target as CallbackDispatcher).invoke(p0)
            3 -> (target as CallbackDispatcher).invoke(p0)
            // A null value leaves the bar untouched, and nothing happens unless the fragment's
            // activity is a BaseAppCompactActivity. Visible data sets the activity flag, shows the
            // container and shows the bar. Hidden data clears the flag, sets the container to GONE
            // and hides the bar. This branch only ever sets hasShownAeroBar to true, never back to
            // false.
            4 -> {
                val it = p0 as AeroBarVisibilityData?
                val aeroBarContainer: View?
                if (it != null) {
                    target as DiningSearchV14Fragment
                    val baseActivity = target.activity as? BaseAppCompactActivity
                    if (baseActivity != null) {
                        if (it.isVisible) {
                            target.hasShownAeroBar = true
                            (target.activity as? DiningSearchV14Activity)?.aeroBarVisible?.set(true)
                            target.aeroBarContainer?.visibility = View.VISIBLE
                            AeroBarHelper.showAeroBar(baseActivity, it.data, false)
                        } else {
                            (target.activity as? DiningSearchV14Activity)?.aeroBarVisible?.set(false)
                            aeroBarContainer = target.aeroBarContainer
                            aeroBarContainer?.visibility = View.GONE
                            AeroBarHelper.hideAeroBar(baseActivity)
                        }
                    }
                }
            }
            // The adapter's current items are cleared before the view model is asked to retry, so
            // old rows are gone while the claim runs again.
            5 -> {
                val event = p0 as Event?
                val giftCardBalanceFragment = target as GiftCardBalanceFragment
                giftCardBalanceFragment.adapter?.clearData()
                val data: Any? = giftCardBalanceFragment.viewModelLazy.value
                (data as GiftCardClaimViewModelContract).retryClaim()
            }

            6 -> (target as CallbackDispatcher).invoke(p0)
            // The action is dispatched only while the fragment is added and its activity is
            // neither finishing nor destroyed. A null target does nothing, and the action data may
            // be null.
            7 -> {
                val data = p0 as ActionItemData?
                (target as ZWalletDashboardFragment?)?.let {
                    if (!it.isAdded) return
                    it.getActivity()?.takeIf {
                        !it.isFinishing and !it.isDestroyed
                    }?.let { act ->
                        WalletActionUtils.dispatchAction(act, data, null, it.serviceType!!)
                    }
                }
            }
            8 -> (target as CallbackDispatcher).invoke(p0)
            else -> {
                // Non-null data makes the snippet visible and binds it. Null hides it with GONE,
                // so it takes no layout space.
                val it = p0 as MultiImageTextSnippetData?
                if (it != null) {
                    target as VPAVerificationActivity
                    target.multiImageTextSnippet?.visibility = View.VISIBLE
                    target.multiImageTextSnippet?.setData(it)
                } else {
                    target as VPAVerificationActivity
                    val multiImageTextSnippet = target.multiImageTextSnippet
                    multiImageTextSnippet?.visibility = View.GONE
                }
            }
        }
    }
}
