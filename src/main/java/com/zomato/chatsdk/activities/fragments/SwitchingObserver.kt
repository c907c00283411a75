/*
 * Feeds a value observed through TypedObserver to one of nine targets, casting target and value to
 * the types the branch index expects. Five branches pass the value straight to a handler or
 * setter. Branch 3 toggles a cart header chip, and branch 4 sets up a gift card bottom button.
 * Branch 7 opens the wallet screen from a payment options fragment, and the last branch may close
 * a VPA verification screen. Most branches accept a null value, but branches 6 and 7 assert it
 * non-null.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.os.Bundle
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ValueMapper
import com.zomato.android.zmediakit.photos.photos.view.ClickDispatcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import payments.zomato.paymentkit.wallets.activity.WalletActivity
import ticketnew.android.ui.R

// Shared observer; the branch index selects which screen handles the observed value.
class SwitchingObserver(
    val target: Any,
    val branch: Int,
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                (target as ChatSessionChannelHandler).invoke(value)
            }

            1 -> {
                (target as FnfResultHandler).invoke(value)
            }

            2 -> {
                val data = value as SearchBarData?
                (target as DiningSearchV14Fragment).setSearchBarData(data)
            }

            3 -> {
                val data = value as ZTextData?
                val fragment = target as ZomatoPayV3CartFragment
                // A null heading hides the chip container (8 is View.GONE) and resets the back
                // icon to the default text colour. A non-null heading shows the container (0 is
                // View.VISIBLE), fills the heading text and switches the icon to the inverse
                // colour.
                if (data == null) {
                    val fragmentBinding = fragment.binding
                    fragmentBinding.chipContainer.visibility = 8
                    val context = fragment.context
                    // Resolving the colour needs a context, so a detached fragment keeps its old
                    // icon colour while the container visibility still changes.
                    if (context != null) {
                        val fragmentBinding2 = fragment.binding
                        fragmentBinding2.backIcon.setTextColor(ViewUtils2.resolveColor(context, ColorToken.COLOR_TEXT_DEFAULT))
                    }
                } else {
                    val fragmentBinding3 = fragment.binding
                    fragmentBinding3.chipContainer.visibility = 0
                    val fragmentBinding4 = fragment.binding
                    ViewUtils2.setTextData(fragmentBinding4.headingText, data)
                    val context2 = fragment.context
                    if (context2 != null) {
                        val fragmentBinding5 = fragment.binding
                        fragmentBinding5.backIcon.setTextColor(ViewUtils2.resolveColor(context2, ColorToken.COLOR_TEXT_INVERSE))
                    }
                }
            }

            4 -> {
                val data = value as ButtonData?
                val fragment = target as GiftCardCustomisationFragment
                // Each view is null-checked separately, so spacing, button data and the click
                // listener are applied to whichever views exist. A null ButtonData is passed
                // through unchanged.
                val bottomContainer = fragment.bottomContainer
                if (bottomContainer != null) {
                    ViewUtils2.applySpacing(ResourceUtils.getDimension4(R.dimen.dimen_16), 0, bottomContainer)
                }
                val button = fragment.bottomButton
                if (button != null) {
                    button.setButtonData(data, R.dimen.dimen_0)
                }
                val buttonView = fragment.bottomButton
                if (buttonView != null) {
                    // The listener captures this emission's data, so each new value replaces the
                    // listener with one bound to the latest button data.
                    buttonView.setOnClickListener(ClickDispatcher(5, fragment, data))
                }
            }

            5 -> {
                (target as ValueMapper).invoke(value)
            }

            6 -> {
                // A null title throws here rather than clearing the page title.
                val title = (value as String?)!!
                (target as ADCBTouchPointsActivity).setPageTitle(title)
            }

            7 -> {
                // The Bundle must be non-null. Its extras are copied into the WalletActivity
                // intent, and the launch is skipped unless the fragment is added and its activity
                // is alive.
                val bundle = (value as Bundle?)!!
                val fragment = target as PaymentOptionsFragment
                if (fragment.isAdded) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent(activity, WalletActivity::class.java)
                        intent.putExtras(bundle)
                        // The result is delivered to the activity, not the fragment, under request
                        // code 13.
                        activity.startActivityForResult(intent, 13)
                    }
                }
            }

            else -> {
                // Only statuses 0 and 1 finish the screen with a result. Null and any other value
                // are ignored.
                val status = value as Int?
                if (status == 0 || status == 1) {
                    (target as VPAVerificationActivity).finishWithResult()
                }
            }
        }
    }
}
