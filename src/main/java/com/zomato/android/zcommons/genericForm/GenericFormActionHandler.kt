/*
 * Adapts one observer type to several screens: the kind given at construction picks a branch in
 * onChanged, which casts both the observed value and the stored target to the types that branch
 * expects and then acts on them. Kinds 0, 1, 5 and 6 forward the value to an EdpLambdaDispatcher,
 * and kind 2 forwards it to a CaseDispatcher. The other kinds refresh or redraw gift card screens,
 * start UPI verification, or show and hide the bank transfer instructions. A kind paired with a
 * target of the wrong type fails at the cast on the first change.
 */
package com.zomato.android.zcommons.genericForm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.application.edition.commons.base.CaseDispatcher
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.Event
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.upicollect.dto.model.PollingData
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity
import ticketnew.android.ui.R

/**
 * Routes an observed value to the handler selected by [kind], acting on [target].
 */
class GenericFormActionHandler(private val target: Any?, private val kind: Int) : TypedObserver<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> (target as EdpLambdaDispatcher).invoke(data)
            1 -> (target as EdpLambdaDispatcher).invoke(data)
            2 -> (target as CaseDispatcher).invoke(data)
            3 -> {
                val event = data as Event?
                val fragment = target as GiftCardClaimFragment?
                if (fragment != null) {
                    // A fragment that is not added has no host to act on, so the refresh is
                    // dropped rather than queued.
                    val attachedFragment = if (fragment.isAdded) fragment else null
                    if (attachedFragment != null) {
                        val activity = attachedFragment.activity
                        // Only fetch while the hosting activity is still alive.
                        if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                            val payload = event!!.data
                            // The payload is passed on only when it is a GenericRefreshData; any
                            // other payload reaches the view model as null.
                            fragment.viewModel.value.fetchClaimGiftCardApiData(payload as? GenericRefreshData)
                        }
                    }
                }
            }
            4 -> {
                val nitroOverlayData = data as NitroOverlayData
                val fragment = target as GiftCartFragment
                (fragment.nitroOverlay as BaseNitroOverlay<NitroOverlayData>).setItem(nitroOverlayData)
                // paddingBottom works as a state code here. Any nonzero value hides the cart
                // button, and 1 also empties the list, so 2 hides the button but keeps the items,
                // while 0 changes neither.
                if (nitroOverlayData.paddingBottom != 0) {
                    fragment.cartButtonContainer?.visibility = View.GONE
                }
                if (nitroOverlayData.paddingBottom == 1) {
                    fragment.adapter.clearItems()
                }
            }
            5 -> (target as EdpLambdaDispatcher).invoke(data)
            6 -> (target as EdpLambdaDispatcher).invoke(data)
            7 -> {
                val bundle = data as Bundle
                // Both extras must be present and of these types, because the casts are non-null;
                // the outgoing intent reuses the same keys.
                val initModel = bundle.getSerializable("init_model") as InitModel
                val pollingData = bundle.getSerializable("polling_data") as PollingData
                val activity = target as PaymentsActivity
                val requestCode = activity.vpaRequestCode
                val intent = Intent(activity, VPAVerificationActivity::class.java)
                intent.putExtra("init_model", initModel)
                intent.putExtra("polling_data", pollingData)
                // The result comes back to this PaymentsActivity under vpaRequestCode.
                activity.startActivityForResult(intent, requestCode)
            }
            else -> {
                val showInstructions = data as Boolean?
                val container = (target as BankTransferVerificationActivity)
                    .findViewById<FrameLayout>(R.id.renamedtransfer_instruction_fragment_container)
                if (container != null) {
                    // Only true shows the container; false and null both hide it, and a missing
                    // view is left untouched.
                    container.visibility = if (showInstructions == true) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
