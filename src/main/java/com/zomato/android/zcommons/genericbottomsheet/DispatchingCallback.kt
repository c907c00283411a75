/*
 * Routes each observed value to a handler chosen by the integer kind fixed at construction,
 * casting the target and the value to the types that branch expects. Kind 0 fills a bottom sheet's
 * list. It shows the recycler view, pushes the items to the adapter, queues work to run after
 * layout, may overlay a header Lottie animation, and then tells the sheet the items changed. Kind
 * 9 toggles a no-content view, every other kind up to 8 forwards the value to a lambda target, and
 * each remaining kind runs a click action.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.application.edition.commons.bottomsheet.DispatchLambda
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.bottomsheet.remindme.ForwardingLambda
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

import ticketnew.android.ui.R

/**
 * Observer whose behaviour is chosen by [kind]; [target] is the object the observed value is applied to.
 */
class DispatchingCallback(
    private val target: Any,
    private val kind: Int
) : TypedObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val items = data as List<UniversalRvData>?
                val baseGenericBottomSheet = target as BaseGenericBottomSheet
                baseGenericBottomSheet.recyclerView.visibility = View.VISIBLE
                // The layout animation only runs when the list was empty before this update.
                val isAdapterEmpty = baseGenericBottomSheet.universalAdapter?.items?.size == 0
                // isAdapterEmpty was read before this update, so it reflects the previous items; a
                // null adapter makes it false (null == 0), so no layout animation runs.
                val universalAdapter2 = baseGenericBottomSheet.universalAdapter
                if (universalAdapter2 != null) {
                    // A null list throws at !! here; a null adapter simply skips the update.
                    universalAdapter2.updateData(items!!)
                }
                val recyclerView = baseGenericBottomSheet.recyclerView
                if (recyclerView != null) {
                    // Both lambdas are handed to runAfterLayout rather than invoked now, and only
                    // after the new items have been given to the adapter.
                    ViewUtils2.runAfterLayout(recyclerView, SwitchLambda(baseGenericBottomSheet, 1))
                }
                if (isAdapterEmpty) {
                    baseGenericBottomSheet.recyclerView.scheduleLayoutAnimation()
                }
                ViewUtils2.runAfterLayout(baseGenericBottomSheet.recyclerView, DispatchLambda(baseGenericBottomSheet, 3))
                val bottomSheetData = baseGenericBottomSheet.genericBottomSheetData
                // The header animation is added only when headerLottie is set and the dialog has
                // both a context and a coordinator view; without the coordinator, the created view
                // is never attached or played.
                if (bottomSheetData?.headerLottie != null) {
                    val coordinatorLayoutCoordinator: ViewGroup? =
                        baseGenericBottomSheet.dialog?.findViewById<CoordinatorLayout>(R.id.coordinator)
                    val context = baseGenericBottomSheet.dialog?.context
                    val zLottieAnimationView = if (context != null) ZLottieAnimationView(context) else null
                    if (zLottieAnimationView != null) {
                        zLottieAnimationView.z = 100f
                        // A value of -1 is MATCH_PARENT for both sides, so the animation fills the
                        // coordinator; index 0 makes it the first child, while z = 100 raises it
                        // in drawing order.
                        zLottieAnimationView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        if (coordinatorLayoutCoordinator != null) {
                            coordinatorLayoutCoordinator.addView(zLottieAnimationView, 0)
                            val animationData: AnimationData? =
                                baseGenericBottomSheet.genericBottomSheetData?.headerLottie?.animationData
                            zLottieAnimationView.applyAnimationData(animationData)
                            zLottieAnimationView.playAnimationSafely()
                        }
                    }
                }
                baseGenericBottomSheet.onItemsUpdated(items!!)
            }
            // Kinds 1–3 and 5–8 pass the value unchanged to a ForwardingLambda target; kind 4
            // expects a SwitchLambda instead.
            1 -> {
                (target as ForwardingLambda).invoke(data)
            }
            2 -> {
                (target as ForwardingLambda).invoke(data)
            }
            3 -> {
                (target as ForwardingLambda).invoke(data)
            }
            4 -> {
                (target as SwitchLambda).invoke(data)
            }
            5 -> {
                (target as ForwardingLambda).invoke(data)
            }
            6 -> {
                (target as ForwardingLambda).invoke(data)
            }
            7 -> {
                (target as ForwardingLambda).invoke(data)
            }
            8 -> {
                (target as ForwardingLambda).invoke(data)
            }
            9 -> {
                val shouldShow = data as Boolean?
                val noContentView = (target as RetryV2BottomSheetFragment).noContentView
                if (noContentView != null) {
                    // A value of false hides the view and true shows it; a null value throws at
                    // !!, but only when the view exists.
                    noContentView.visibility = if (!shouldShow!!) View.GONE else View.VISIBLE
                }
            }
            else -> {
                // Any kind outside 0–9 lands here: the value is read as a click action and handled
                // with the UPIVerificationActivity target.
                val onChangedResult = data as ActionItemData?
                ClickActionHandler.handleClickAction(target as UPIVerificationActivity, onChangedResult)
            }
        }
    }
}
