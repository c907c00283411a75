/*
 * One observer class whose integer observerKind decides what onChanged does with each value. Kinds
 * 1, 2, 4 and 5 pass the value to a CaseDispatchFunction. Kind 0 binds progress data on the cart
 * fragment, and kind 3 fills a gift-card order summary header. Any other kind shows a short error
 * toast from a NoneEligibleFragment. The target must be of the type its kind casts to.
 */
package com.zomato.cartkit.genericcartV2

import android.widget.Toast
import com.application.edition.cart.base.CaseDispatchFunction
import com.jalmevel.dining.stories.type.StoryClickListener
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.BackClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import ticketnew.android.ui.R

class ResultHandler(val target: Any?, val observerKind: Int) : TypedObserver<Any> {
    override fun onChanged(value: Any?) {
        when (observerKind) {
            0 -> {
                // A null value fails here because of the !! in the bind call below.
                val item = value as DineActionProgressData?
                (target as GenericCartFragment).dineActionProgressHolder.value.bind(item!!)
            }
            1 -> {
                (target as CaseDispatchFunction).invoke(value)
            }
            2 -> {
                (target as CaseDispatchFunction).invoke(value)
            }
            3 -> {
                val item = value as HeaderData?
                val binder = target as GiftCardOrderSummaryFragment
                // The close listener needs a live activity, so it is set only while the fragment
                // is added and its activity is neither finishing nor destroyed. The title and
                // button below are set regardless of this check.
                if (binder.isAdded && binder.activity != null && (binder.activity)?.isFinishing == false && (binder.activity)?.isDestroyed == false) {
                    binder.closeView?.setOnClickListener(BackClickListener((binder.activity)!!))
                }
                binder.titleView?.let { ViewUtils2.setTextData(it, ZTextData.Companion.create(35, item?.title)) }
                // Only the item at index 0 of buttonList is bound, and only when getItemSafely
                // yields one; otherwise the button is left as it was.
                item?.buttonList?.let {
                    ViewUtils3.getItemSafely(0, it)?.let { buttonData ->
                        binder.actionButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                        binder.actionButton?.setOnClickListener(StoryClickListener(3, binder, buttonData))
                    }
                }
            }
            4 -> {
                (target as CaseDispatchFunction).invoke(value)
            }
            5 -> {
                (target as CaseDispatchFunction).invoke(value)
            }
            else -> {
                // The value is the message to show; null falls back to the payments_error_message
                // string resource.
                var message = value as String?
                val fragment = (target as NoneEligibleFragment?)?.takeIf { it.isAdded }
                val activity = fragment?.activity
                if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    if (message == null) {
                        message = fragment.getString(R.string.payments_error_message)
                    }
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
