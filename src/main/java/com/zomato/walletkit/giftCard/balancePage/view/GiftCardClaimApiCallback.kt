/*
 * Handles the result of the gift card claim request for GiftCardClaimFragment by writing straight
 * into the fragment's public view fields. A thrown failure, or any status other than "success",
 * shows a message in errorContainer, greys out the button and makes it unclickable. The parsed
 * success or failure action list is then dispatched through WalletActionUtils with the fragment's
 * serviceType. The gift_card_claim_success action also finishes the host activity and publishes
 * GiftCardClaimedEvent.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.parseResponse
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.giftCard.GiftCardClaimedEvent
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import ticketnew.android.ui.R

class GiftCardClaimApiCallback(private val fragment: GiftCardClaimFragment) : ResponseCallback<Any> {

    override fun onFailure(e: Throwable?) {
        fragment.errorContainer?.text = e?.message
        fragment.errorContainer?.visibility = View.VISIBLE
        fragment.button?.setButtonColor(
            ResourceUtils.getColor(
                fragment.context,
                R.color.sushi_grey_400
            )
        )
        fragment.button?.isClickable = false
    }

    override fun onSuccess(response: Any) {

        val apiResponse = response.parseResponse<APICallMultiActionResponse>()
        // Only the exact lowercase status "success" counts. Anything else, including a response
        // that fails to parse, takes the failure branch.
        val actions = if (apiResponse?.status == "success") {
            apiResponse.successActionList
        } else {
            // also is called on the possibly null list, not through ?., so the error state is
            // shown even when apiResponse is null, with a null message.
            apiResponse?.failureActionList.also {
                fragment.errorContainer?.text = apiResponse?.message
                fragment.errorContainer?.visibility = View.VISIBLE
                fragment.button?.setButtonColor(
                    ResourceUtils.getColor(
                        fragment.context,
                        R.color.sushi_grey_400
                    )
                )
                fragment.button?.isClickable = false
            }
        }
        actions?.forEach {
            if (!fragment.isAdded) {
                // forEach is inline, so this return leaves onSuccess and not just the lambda. Once
                // the fragment is detached, no remaining action is dispatched.
                return
            }
            fragment.activity?.takeIf { a -> !a.isFinishing && !a.isDestroyed }?.let { a ->
                with(it) {
                    if (actionType.equals("gift_card_claim_success", ignoreCase = false)) {
                        val successAction = actionData as? ActionItemData
                        // The action is dispatched before finish, so the activity passed in is
                        // still alive. serviceType!! throws if the fragment arguments carried no
                        // x-service-type.
                        WalletActionUtils.dispatchAction(
                            a,
                            successAction,
                            null,
                            fragment.serviceType!!
                        )
                        if (!a.isFinishing && !a.isDestroyed) {
                            fragment.activity?.finish()
                        }
                        EventBus.publish(Event(GiftCardClaimedEvent))
                    } else {
                        WalletActionUtils.dispatchAction(
                            a,
                            this,
                            null,
                            fragment.serviceType!!,
                        )
                    }
                }
            }
        }
    }
}
