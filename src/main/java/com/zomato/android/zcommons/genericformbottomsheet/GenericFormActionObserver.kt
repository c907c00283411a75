/*
 * Routes each observed value to one of several screens: the constructor's tag picks the branch and
 * fixes which concrete type target is cast to, so a mismatched tag and target pair throws
 * ClassCastException on the first change. Tags 0 and 1 pass the value unchanged to handler
 * callbacks. The other branches act directly on fragment or activity UI. Of the branches that cast
 * the value, only the toast branch skips null. The progress, link-wallet and button-text branches
 * throw on null once they reach their !! assertion.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.viewmodel.BalanceTransactionsHandler
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class GenericFormActionObserver(
    val target: Any,
    val tag: Int
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        val safeValue = value
        when (tag) {
            0 -> (target as BottomSheetActionHandler).invoke(safeValue)
            1 -> (target as BalanceTransactionsHandler).invoke(safeValue)
            2 -> {
                val data = safeValue as DineActionProgressData?
                if ((if (AtomicContextHolder.provider != null) AtomicInitConfig.instance else null) != null) {
                    val holder = (target as ZWalletCartFragment).progressHolderLazy.value as DineActionProgressHolder
                    holder.bind(data!!)
                }
            }
            3 -> {
                // The bundle is asserted before the fragment checks, so a null value throws even
                // when the fragment is detached.
                val bundle = (safeValue as Bundle?)!!
                val optionsFragment = target as PaymentOptionsFragment
                // A fragment that is not added gives null here, and the launch is skipped instead
                // of being tried on a missing activity.
                val fragment: Fragment? = if (optionsFragment.isAdded) optionsFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent(activity, LinkWalletActivity::class.java)
                        intent.putExtras(bundle)
                        // The launch goes through the activity, not the fragment, so the result
                        // comes back to the activity's onActivityResult under request code 2.
                        activity.startActivityForResult(intent, 2)
                    }
                }
            }
            4 -> {
                val message = safeValue as String?
                if (message != null) {
                    val fragment = target as MultipleEligibleFragment
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // This fallback covers any tag outside 0 to 4, for example 5 or -1. A null text
                // throws at the assertion below.
                val text = safeValue as String?
                val payButton = (target as TopUpWalletActivity).binding.payButton
                payButton.setText(text!!)
            }
        }
    }
}
