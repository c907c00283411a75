/*
 * Routes each value an observer emits to one of many screens, using an integer kind fixed at
 * construction to choose how the untyped target and the value are cast and what is done with them.
 * Kinds 1 to 5 forward the value to a CaseDispatcher target and kind 6 to a
 * CrystalFunction1Dispatcher. The other kinds do their UI work inline: scrolling a bottom sheet,
 * showing a search banner, placing a cart button, finishing an activity, starting a web view for a
 * result, or handling a click action. A kind paired with the wrong target or value type fails at
 * the cast.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.crystal.ui.CrystalFunction1Dispatcher
import com.zomato.android.zcommons.zStories.ZStoriesUpdater
import com.zomato.commons.events.Event
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.view.CartButtonListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

/** Shared dispatcher for diverse observers with type-specific switch-based logic. */
class ObserverDispatcher(val target: Any, val kind: Int) : TypedObserver<Any?> {
    /**
     * The nullable casts in kinds 0, 8, 9, 10 and the final branch accept null, while kinds 7 and
     * 11 cast to non-null types and throw on a null value.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val cfg = data as GenericBottomSheetData.AutoScrollConfig?
                val fragment = target as BaseGenericBottomSheet
                // A null adapter or item list skips all scrolling.
                val items = fragment.universalAdapter?.items
                if (items != null) {
                    for (item in items) {
                        // Only Identifiable items can match, and a null config matches nothing.
                        if (item is Identifiable && cfg != null) {
                            val snippetId = cfg.snippetId
                            if (snippetId != null && snippetId == item.id) {
                                // indexOf returns the first equal item, so for ids [a, b, c] and
                                // snippetId b the index is 1.
                                val index = fragment.universalAdapter?.items?.indexOf(item)
                                if (index != null && index >= 0 && index < (fragment.universalAdapter?.items?.size ?: 0)) {
                                    // Both actions are queued through runAfterLayout on the
                                    // recycler view: first the scroll action, then MediaTapHandler
                                    // with mode 0 for the same index, each after its own bounds
                                    // check.
                                    ViewUtils2.runAfterLayout(fragment.recyclerView, AutoScrollAction(fragment, item, cfg, index))
                                }
                                if (index != null && index >= 0 && index < (fragment.universalAdapter?.items?.size ?: 0)) {
                                    ViewUtils2.runAfterLayout(fragment.recyclerView, MediaTapHandler(0, fragment, index))
                                }
                            }
                        }
                    }
                }
            }
            // Kinds 1 to 5 pass the raw value, null included, to the CaseDispatcher unchanged, and
            // kind 6 does the same for a CrystalFunction1Dispatcher.
            1 -> (target as CaseDispatcher).invoke(data)
            2 -> (target as CaseDispatcher).invoke(data)
            3 -> (target as CaseDispatcher).invoke(data)
            4 -> (target as CaseDispatcher).invoke(data)
            5 -> (target as CaseDispatcher).invoke(data)
            6 -> (target as CrystalFunction1Dispatcher).invoke(data)
            7 -> {
                val event = data as Event
                // Marks the story named by the event payload as CLICKED in the fragment's adapter,
                // and a payload that is not a String is passed as null.
                ZStoriesUpdater.updateStoryStatus((target as ResPageV2Fragment).adapter, ProgressiveImageView.Status.CLICKED, event.data as? String)
            }
            8 -> {
                val response = data as SnippetResponseData?
                val snippetData = response?.snippetData
                val itemListResponse = snippetData as? SnippetItemListResponse<*>
                // Only the item at index 0 is read, and anything there that is not a
                // V2ImageTextSnippetDataType53 leaves the screen untouched.
                val firstItem = itemListResponse?.itemList?.let { list -> ViewUtils3.getSafely(0, list) }
                val ctaData = firstItem as? V2ImageTextSnippetDataType53
                if (ctaData != null) {
                    val fragment = target as DiningSearchV14Fragment
                    // The fade is started before the visibility changes below, so
                    // TransitionManager animates those changes inside the container.
                    fragment.v14CtaContainer?.let { container -> TransitionManager.beginDelayedTransition(container, Fade(1)) }
                    fragment.expandedStatusBar = CurrentStatusBar.LIGHT
                    fragment.v14CtaContainer?.visibility = View.VISIBLE
                    fragment.bannerSnippet?.visibility = View.VISIBLE
                    fragment.bannerSnippet?.setData(ctaData)
                    // The banner takes the place of the default header and toolbar, which are
                    // hidden.
                    fragment.defaultHeaderView?.visibility = View.GONE
                    fragment.defaultToolbarView?.visibility = View.GONE
                    val gradientColorData = ctaData.gradientColorData
                    // A gradient takes precedence, and the flat bgColor is used only when there is
                    // no gradient and the fragment still has a context.
                    if (gradientColorData != null) {
                        fragment.v14CtaContainer?.let { container ->
                            ViewUtils2.setGradientBackground(container, gradientColorData, 0, GradientDrawable.Orientation.LEFT_RIGHT, 0, null, 26)
                        }
                    } else {
                        val context = fragment.context
                        if (context != null) {
                            ViewUtils2.getColor(context, ctaData.bgColor)?.let { color ->
                                fragment.v14CtaContainer?.setBackgroundColor(color.toInt())
                            }
                        }
                    }
                }
            }
            9 -> {
                data as GenericCartButton.GenericCartButtonData?
                val cartData = data
                val fragment = target as ZomatoPayV3CartFragment
                // A null value hides the cart button.
                if (cartData == null) {
                    fragment.binding.cartButton.visibility = View.GONE
                } else {
                    // The button stays hidden while the detail page is visible, but its data and
                    // listener are still applied.
                    fragment.binding.cartButton.visibility = if (fragment.viewModel.isDetailPageVisible) View.GONE else View.VISIBLE
                    // Translation is chosen in order: topRadius converted from dp to px, then
                    // extraSpacing when the ribbon has a non-null header, then femtoSpacing unless
                    // the collapsed state is exactly false, which gives extraSpacing. For example,
                    // no radius, no ribbon header and a null collapsed state give femtoSpacing.
                    cartData.topRadius?.let { radius ->
                        fragment.applyTranslation(ViewUtils2.dpToPxFloat(radius))
                    } ?: (fragment.viewModel.ribbonLD.value as ZomatoPayV3CartPageResponse.RibbonData?)
                        ?.let { ribbon -> ribbon.header }
                        ?.also { fragment.applyTranslation(fragment.extraSpacing) }
                        ?: if (fragment.viewModel.getCollapsedStateLD().value == true) fragment.applyTranslation(fragment.femtoSpacing)
                        else if (fragment.viewModel.getCollapsedStateLD().value == false) fragment.applyTranslation(fragment.extraSpacing)
                        else fragment.applyTranslation(fragment.femtoSpacing)
                    fragment.binding.cartButton.setCartData(cartData)
                    fragment.binding.cartButton.setInteraction(CartButtonListener(cartData, fragment))
                }
            }
            10 -> {
                // The event's contents are never read, so every emission leads to the finish
                // check.
                data as Event?
                val fragment = target as GiftCardClaimFragment?
                if (fragment != null && fragment.isAdded) {
                    // finish is called only while the fragment is added and its activity is
                    // neither finishing nor destroyed, so a later emission does not finish it
                    // again.
                    fragment.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
                    }
                }
            }
            // Copies every extra in the bundle into the web view intent and starts it with the
            // activity's requestCodeNativeFlow as the request code.
            11 -> {
                val bundle = data as Bundle
                (target as PaymentsActivity).startActivityForResult(
                    Intent((target as PaymentsActivity), PaymentWebviewActivity::class.java).apply { putExtras(bundle) },
                    (target as PaymentsActivity).requestCodeNativeFlow
                )
            }
            else -> {
                // Any kind not listed above passes a non-null action item to ClickActionHandler
                // along with the verification activity, and a null action is ignored.
                val action = data as ActionItemData?
                if (action != null) {
                    ClickActionHandler.handleAction((target as BankTransferVerificationActivity), action)
                }
            }
        }
    }
}
