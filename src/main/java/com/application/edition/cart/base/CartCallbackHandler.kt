/*
 * Routes one callback type to nine different handlers: the constructor fixes a branch index and a
 * target, and each call casts the target (and usually the value) to the types that branch expects.
 * Most branches change UI state on the target and return Unit. Branch 5 is the exception and
 * returns a Boolean. If the index and target type are mismatched, the cast throws
 * ClassCastException on the first call.
 */
package com.application.edition.cart.base

import com.application.edition.commons.bottomsheet.GenericBottomSheet
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.commons.utils.UiActionLambda
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.genericlisting.view.DialogActionListener
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCardData
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.ui.TextViewStyler

/**
 * Single callback that runs one of several handlers on [target], chosen by [branchIndex].
 */
class CartCallbackHandler(val target: Any, val branchIndex: Int) : Function1<Any?, Any?> {

    /**
     * Needed because the List casts in branches 1 and 3 cannot be checked at runtime, since
     * element types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The return value only matters for branch 5; every other branch yields Unit.
        return when (branchIndex) {
            0 -> {
                val data = value as ActionItemData?
                (target as GenericCartFragment).handleAction(data, null)
                Unit
            }
            1 -> {
                // A null list is ignored, so the sheet keeps whatever items it had before.
                val list = value as List<UniversalRvData>?
                if (list != null) {
                    (target as GenericBottomSheet).adapter.setItems(list)
                }
                Unit
            }
            2 -> {
                val state = value as NoContentView.NCVState?
                val fragment = target as EdChatbotFragment
                // Hiding the list and container first means that only the no-content view stays
                // visible once its state is updated.
                fragment.binding?.let { ViewUtils3.hideView(it.recyclerView) }
                fragment.binding?.let { ViewUtils3.hideView(it.containerLayout) }
                // The value is force-unwrapped, so it must be non-null whenever the binding
                // exists; when the binding is null, the whole branch does nothing.
                fragment.binding?.let { it.ncv.updateState(state!!) }
                Unit
            }
            3 -> {
                val list = value as List<UniversalRvData>?
                val fragment = target as MDPFragment
                fragment.bottomCardAdapter.submitItems(list)
                // Items are submitted first; the scroll back to the top is then posted on the list.
                fragment.binding?.let { ViewUtils2.postOnView(it.recyclerView) { rv -> UiActionLambda(fragment, 2).invoke(rv) } }
                Unit
            }
            4 -> {
                // This is a non-null cast, so a null value throws here instead of skipping the
                // dialog.
                val alertData = value as AlertActionData
                val fragment = target as GenericListingFragment
                val dialog = ZCustomDialog.Builder(fragment.context)
                dialog.title = alertData.title
                dialog.message = alertData.message
                dialog.positiveButtonText = alertData.postivedialogActionItem?.text
                dialog.negativeButtonText = alertData.negativedialogActionItem?.text
                // Button presses are passed, along with the original alert data, to a listener
                // bound to the fragment.
                dialog.listener = DialogActionListener(fragment, alertData)
                dialog.show()
                Unit
            }
            5 -> {
                val currentData = value as UniversalRvData
                val previousData = target as UniversalRvData
                // The safe cast turns any item that is not a restaurant card into null. Two
                // non-restaurant items therefore compare null == null and return true, while cards
                // with toggle ids "a" and "a" also return true.
                val previousCard: RestaurantCard? = previousData as? RestaurantCardData
                val previousId = previousCard?.rightToggleButton?.id
                val currentCard: RestaurantCard? = currentData as? RestaurantCardData
                previousId == currentCard?.rightToggleButton?.id
            }
            6 -> {
                val position = value as Int?
                (target as InstructionsV4Snippet).selectionListener?.onSelectionChanged(position)
                Unit
            }
            7 -> {
                val view = target as VideoTextSnippetView
                // Stamps the end of the current seek so its length can be added to the running
                // total.
                view.seekEndTime = System.currentTimeMillis()
                view.videoData?.let {
                    // Accumulates across seeks. For example, start 1000, end 4000 and a previous
                    // total of 2000 give a new total of 5000.
                    it.totalSeekTime = view.seekEndTime - view.seekStartTime + it.totalSeekTime
                }
                Unit
            }
            else -> {
                // Any index not matched above lands here, including negative ones.
                val imageUrl = value as String?
                TextViewStyler.loadImage((target as TopUpWalletActivity).binding.paymentMethodImageView, imageUrl)
                Unit
            }
        }
    }
}
