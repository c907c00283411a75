/*
 * Dispatches each observed value by tag to a single target type and casts target to match. Tags 0
 * and 2 share the same lambda type. Any tag above 5 or below 0 reaches the finishing branch.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.utils.MultiBranchLambda
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.commons.events.Event
import com.zomato.lifecycle.TypedObserver
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class GenericFormEventObserver(
    val target: Any,
    val tag: Int
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when(tag) {
            0 -> (target as MultiBranchLambda).invoke(value)
            1 -> {
                // The event content is not used; only its type is enforced
                value as Event?
                (target as GenericListingFragment).viewModel?.fetchData()
            }
            2 -> (target as MultiBranchLambda).invoke(value)
            3 -> (target as SwitchLambda).invoke(value)
            4 -> {
                val isLoading = value as Boolean?
                val binding = (target as CardCVVFragment).binding!!
                val loader = binding.submitButton
                // Both the binding and the flag are asserted, so a null value or a null binding
                // throws.
                loader.setLoadingState(null, isLoading!!)
            }
            5 -> (target as MultipleEligibleFragment).titleView.text = value as String?
            else -> {
                val isSuccess = value as Boolean?
                if (isSuccess == true) {
                    val activity = target as TopUpWalletActivity
                    activity.setResult(-1)
                    activity.initNetworkClient()
                    activity.finish()
                }
            }
        }
    }
}
