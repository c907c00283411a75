/*
 * Wraps one of several callbacks as a single-argument function. The integer kind picks the branch,
 * and the target and model captured at construction are cast to the types that branch expects.
 * Kinds 0 and 3 return whatever their delegate returns, and the other branches return Unit.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import java.io.Serializable
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

// Runs the action selected by [kind] on the captured [target] and [model].
class HeaderActionFunction: (Any?) -> Any? {
    val kind: Int
    val model: Any?
    val target: Any

    /**
     * The two constructors differ in argument order and parameter types, and both fill the same
     * three fields.
     */
    constructor(kind: Int, target: MediatorLiveData<*>, model: ViewModel) {
        this.kind = kind
        this.model = model
        this.target = target
    }

    constructor(target: Any, model: Serializable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.model = model
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> HomeListGenericHeaderVM.handleHeaderResource(
            target as MediatorLiveData<*>,
            model as HomeListGenericHeaderVM,
            p1 as Resource<*>?)
        1 -> {
            val data = p1 as GenericCartButton.GenericCartButtonData?
            val paymentInProgress = (model as GenericCartViewModel).paymentInProgress
            // The hide flag is only ever set to true here and never cleared, so data that is
            // already flagged stays hidden.
            if (paymentInProgress && data != null) data.shouldHidePaymentSection = paymentInProgress
            (target as MediatorLiveData<GenericCartButton.GenericCartButtonData?>).postValue(data)
            Unit
        }
        // Kind 2 ignores the argument and forwards the captured model to the provider as the
        // clicked action item.
        2 -> {
            (target as DiningSnippetInteractionProvider).onActionItemClicked(model as ActionItemData?)
            Unit
        }
        3 -> ZWalletBaseCartVMImpl.resetOngoingAndClearProgressOnCancel(model as ZWalletBaseCartVMImpl,
            target as MediatorLiveData<*>)
        else -> {
            (target as PaymentsSnippetInteractionProviderImpl).handleActionItemData(p1 as FragmentActivity, (model as SnippetHeaderType2Data?)?.rightButton?.clickAction)
            Unit
        }
    }
}
