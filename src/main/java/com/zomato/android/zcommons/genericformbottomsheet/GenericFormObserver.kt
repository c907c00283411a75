/*
 * Routes each observed value to one handler chosen by the fixed kind given at construction. Kinds
 * 0–3, 6 and 7 pass the value straight to the target, cast to a function-like handler. Kind 4
 * rebuilds the area below a dining search bar from a snippet, kind 5 runs a click action on behalf
 * of a cart fragment, and any other kind loads an image URL into a verification activity's image
 * view. The target is cast without a check, so a target of the wrong type for its kind throws
 * ClassCastException on the first change.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.fragment.app.Fragment
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.details.ui.UiActionHandler
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardClickCallback
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import ticketnew.android.ui.R

/**
 * Shared observer whose behaviour is selected by [kind]; [target] is the object the chosen branch acts on.
 */
class GenericFormObserver(val target: Any?, val kind: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as UiActionHandler).invoke(value)
            1 -> (target as UiActionHandler).invoke(value)
            2 -> (target as UiActionHandler).invoke(value)
            3 -> (target as BottomSheetActionLambda).invoke(value)
            4 -> {
                val data = value as UniversalRvData?
                val fragment = target as DiningSearchV14Fragment
                // The container is cleared first, so a null value or any value that is not an
                // ImageTextSnippetDataType30 leaves it empty.
                fragment.flBelowSearchBar?.removeAllViews()
                if (data is ImageTextSnippetDataType30) {
                    val viewModel = fragment.viewModel
                    val renderer = ImageTextViewRendererType30(viewModel)
                    val container = fragment.flBelowSearchBar
                    if (container != null) {
                        // Each emission builds a new view holder; removeAllViews above has already
                        // dropped the previous one.
                        val holder = renderer.createViewHolder(container)
                        ViewUtils2.setMargins(container, R.dimen.size_30, R.dimen.sushi_spacing_macro, R.dimen.size_30)
                        container.addView(holder.itemView)
                        holder.bindData(data)
                    }
                }
            }
            5 -> {
                val data = value as ActionItemData?
                if (data != null) {
                    val fragment = target as ZomatoPayV3CartFragment?
                    if (fragment != null) {
                        // The action goes ahead only while the fragment is attached; a detached
                        // fragment gives null here and the action is dropped.
                        val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                        if (addedFragment != null) {
                            val activity = addedFragment.activity
                            // Only handle the action while the host activity is still alive
                            if (activity != null && activity.takeIf { !it.isFinishing && !it.isDestroyed } != null) {
                                DiningClickActions.handleClickAction(data, activity)
                                // The callback is told only after the action has been handed to
                                // DiningClickActions, and nothing happens if no callback is set.
                                fragment.callback?.onClickActionHandled()
                            }
                        }
                    }
                }
            }
            6 -> (target as GiftCardClickCallback).invoke(value)
            // The generic cast is unchecked at runtime, so any one-argument function target passes
            // here.
            7 -> (target as Function1<Any?, Unit>).invoke(value)
            else -> {
                val url = value as String?
                val imageView = (target as VPAVerificationActivity).imageView
                if (imageView != null) {
                    // Expects a non-null URL whenever the image view exists, because !! rejects
                    // null.
                    ViewUtils2.setImageData(imageView, ZImageData.create(ImageData(url!!)), null)
                }
            }
        }
    }
}
