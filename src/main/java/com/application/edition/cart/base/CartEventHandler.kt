/*
 * Acts as a second index-dispatched callback, with thirteen branches that reach fragments, bottom
 * sheets, activities, snippets and a serialization descriptor. Each branch casts the target, and
 * usually the value, to fixed types. Branches 6 and 9 use the value to look up or compute
 * something. Branch 9 returns a String, and all others return Unit. Because the cast types depend
 * on the branch index, the index given at construction has to match the target's real class.
 */
package com.application.edition.cart.base

import android.content.Context
import android.view.View
import androidx.camera.camera2.internal.d1
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.application.edition.commons.bottomsheet.GenericBottomSheet
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.edition.login.ui.fragment.MultiActionCallback
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.rv.renderers.ItemSelectionV2VR
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/**
 * Single callback that runs one of several handlers on [target], chosen by [branchIndex].
 */
class CartEventHandler(val target: Any, val branchIndex: Int) : Function1<Any?, Any?> {

    /**
     * The unchecked List and Pair element casts below would otherwise produce compiler warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (branchIndex) {
            0 -> {
                val data = value as PromoData?
                if (data != null) {
                    val viewModel = (target as GenericCartFragment).viewModel
                    // Promos are keyed by voucher code, so applying the same code again replaces
                    // the earlier entry instead of adding a second one.
                    viewModel.appliedPromos[data.voucher_code] = data
                }
                Unit
            }
            1 -> {
                // A null state leaves the no-content view unchanged.
                val state = value as NoContentView.NCVState?
                if (state != null) {
                    (target as GenericBottomSheet).binding.noContentView.updateState(state)
                }
                Unit
            }
            2 -> {
                val list = value as List<UniversalRvData>?
                val fragment: BaseGenericListingFragment = target as GenericFormListingFragment
                // A null list and an empty list are treated the same way: the adapter is emptied
                // rather than left with stale rows.
                if (!list.isNullOrEmpty()) {
                    fragment.adapter.setItems(list)
                } else {
                    fragment.adapter.clearItems()
                }
                Unit
            }
            3 -> {
                val sheet = target as BaseGenericBottomSheet
                // The runnable is posted instead of run directly, so it executes later on the
                // view's message queue, after the current frame's work.
                sheet.bottomContainer.post(d1(sheet, 7))
                Unit
            }
            4 -> {
                val data = value as AlertData?
                val fragment: Fragment = target as GenericListingFragment
                val context = fragment.context
                // The action handler is built before the checks below, but it is only used if the
                // alert is actually shown.
                val actionHandler = MultiActionCallback(fragment, 4)
                if (context != null) {
                    val activity = ViewUtils2.getActivity(context)
                    // Only show the alert while the hosting activity is still alive
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // A null AlertData is passed through to showAlert as is.
                        AlertDialogUtils.showAlert(data, context, actionHandler, null, null, null)
                    }
                }
                Unit
            }
            5 -> {
                val data = value as ActionItemData?
                val activity = (target as com.zomato.cartkit.genericcartV2.GenericCartFragment).activity
                (activity as? com.zomato.cartkit.genericcartV2.GenericCartFragment.CartActionListener)?.handleClickAction(data)
                Unit
            }
            6 -> {
                val pair = value as Pair<*, *>
                val fragment = target as ItemSelectionV2Fragment
                fragment.adapter.items.forEachIndexed { index, item ->
                    if (item is ItemSelectionV2Data && item.id == pair.first) {
                        // The count is read as a Number, so both Int and Long values work. For
                        // example, ("x", 3L) sets tabCount to 3 and sends a StepperCount(3)
                        // payload.
                        item.tabCount = (pair.second as Number).toInt()
                        fragment.adapter.updateItem(index, ItemSelectionV2VR.Payload.StepperCount((pair.second as Number).toInt()))
                        return Unit
                    }
                }
                Unit
            }
            7 -> {
                val text = value as String?
                val snippet = target as InstructionsV4Snippet
                // The title is replaced only when display mode 1 is active. A missing interaction
                // or a null mode skips the update.
                val mode = snippet.interaction?.getDisplayModeLiveData()?.value as Int?
                if (mode != null && mode == 1) {
                    snippet.titleTextView?.text = text
                }
                Unit
            }
            8 -> {
                val isVisible = value as Boolean?
                (target as GiftCardOrderHistoryFragment).progressView?.visibility =
                    if (isVisible == true) View.VISIBLE else View.GONE
                Unit
            }
            9 -> {
                val index = value as Int
                val descriptor = target as SerialDescriptor
                // Builds a label from the element's name and the serial name of its type. For
                // example, element "id" with type serial name "kotlin.Int" gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val insets = value as WindowInsetsCompat
                (target as ADCBTouchPointsActivity).applyWindowInsets(insets)
                Unit
            }
            11 -> {
                val data = value as ButtonData?
                data?.clickAction?.let { ClickActionHandler.handleClickAction(target as Context, it) }
                Unit
            }
            else -> {
                // This is the fallback for every index not listed above.
                val text = value as String?
                (target as TopUpWalletActivity).binding.titleTextView.text = text
                Unit
            }
        }
    }
}
