/*
 * Routes each value this observer receives to one of several targets, chosen by the integer type
 * fixed at construction. onChanged casts the target, and for some codes the value too, to the
 * class that code expects and hands the value over. Codes 0 to 10 each have a branch. Any other
 * code falls through to the branch that writes a String into a VPAVerificationActivity. Target and
 * type are both read-only, so an instance dispatches the same way on every call.
 */
package com.zomato.android.zcommons.dialogs

import app.rive.runtime.kotlin.c_2
import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.OrderSummaryResourceObserver
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/**
 * The caller must pair type with a target of the class its branch casts to, or onChanged throws a
 * ClassCastException.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val type: Int) : TypedObserver<Any?>
{
    /**
     * These are the codes that type is matched against, in order, and the first equal one wins, so
     * each value must stay distinct.
     */
    private val uiCallbackId = 0
    private val bottomSheetCaseId = 1
    private val unitId = 2
    private val genericObserverId3 = 3
    private val genericObserverId1 = 4
    private val booleanObserverId = 5
    private val diningSearchResourceObserverId1= 6
    private val defaultArg = 7
    private val giftCartVPAApplyObserver= 8
    private val resourceObserverId = 9
    private val booleanObserverId1 = 10

    override fun onChanged(obj: Any?)
    {
        when (type)
        {
            // Codes 0, 2, 3, 4, 5, 7 and 10 all take the same path: the target is cast to c_2 and
            // invoked with the value unchanged, null included.
            uiCallbackId -> {
                val decideDialog = target as c_2
                decideDialog.invoke(obj)
            }
            bottomSheetCaseId ->{
                val updateState = target as BottomSheetCaseFunction
                updateState.invoke(obj)
            }
            unitId -> {
                val updateState = target as c_2
                updateState.invoke(obj)
            }
            genericObserverId3 -> {
                (target as c_2).invoke(obj)
            }
            genericObserverId1 -> {
                (target as c_2).invoke(obj)
            }
            booleanObserverId -> {
                val action = target as c_2
                action.invoke(obj)
            }
            diningSearchResourceObserverId1 -> {
                // Because of type erasure only Resource is checked at runtime; the list's element
                // type is not.
                val resourceData = obj as Resource<List<UniversalRvData>>
                val handleResource = target as DiningSearchV14Fragment
                handleResource.handleDataResource(resourceData)
            }
            defaultArg -> {
                (target as c_2).invoke(obj)
            }

            resourceObserverId -> {
                // A null value fails this non-null cast, so code 9 needs a Boolean.
                val closeDialog = obj as Boolean
                val finish = target as ZWalletCartFragment
                finish.finishActivity(closeDialog)
            }

            // The value goes on unconverted and may be null.
            giftCartVPAApplyObserver -> {
                val orderSummaryResourceObserver = target as OrderSummaryResourceObserver
                orderSummaryResourceObserver.invoke(obj)
            }
            booleanObserverId1 -> {
                val snippetClicked = target as c_2
                snippetClicked.invoke(obj)
            }
            else -> {
                // A null value, or a null description1Text, leaves the text untouched.
                val text = obj as String?
                if (text != null) {
                    (target as VPAVerificationActivity).description1Text?.text = text
                }
            }
        }
    }
}
