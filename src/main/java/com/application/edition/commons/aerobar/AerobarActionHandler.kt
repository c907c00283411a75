/*
 * Routes one callback entry point to one of fifteen numbered behaviours, plus a fallback for every
 * other value, chosen by the integer given at construction. Each branch casts [target] and the
 * argument to the types that branch expects, so a handler must be built with the target class its
 * type requires, or the cast throws ClassCastException when the callback is invoked. Most branches
 * push data into a fragment, view or view model and return Unit. Type 5 instead returns a list.
 * Type 11 writes into a shared IntRef so code holding the same reference sees the new value.
 */
package com.application.edition.commons.aerobar

import android.app.Activity
import android.view.View
import androidx.camera.camera2.internal.compat.x
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.touchlab.kermit.h_2
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.edition.commons.discovery.ui.SnippetHeightLayoutListener
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetView
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.android.zcommons.genericlisting.utils.CurationConfig
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreV2FiltersFragment
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.viewmodels.ChatViewModel
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.interfaces.SearchResultCallback
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoView3Item
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.DeeplinkHelper
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import ticketnew.android.ui.R

/**
 * Shared callback whose behaviour is selected by [type]; [target] is the object the callback acts on.
 */
class AerobarActionHandler(@JvmField val target: Any?, @JvmField val type: Int) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except type 5, which returns the mapped list. A non-null argument
     * of the wrong class throws at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val data = p1 as ActionItemData?
                val handler = h_2.b
                // Dispatch happens only when h_2.b is non-null, and then the context comes from
                // the Aerobar target. A null action item is passed through as it is.
                if (handler != null) {
                    val context = (target as Aerobar).context
                    ClickActionDispatch.handleClickAction(handler, data, context)
                }
                Unit
            }
            1 -> {
                val fragment = target as DiscoveryFragment
                // Nothing happens when the binding or the second snippet layout is null.
                val secondSnippetLayout = fragment.binding?.secondSnippetLayout
                if (secondSnippetLayout != null) {
                    // A laid-out view with no pending layout request already has its final height,
                    // so the offset can be applied at once. Otherwise the height would be stale or
                    // zero and is applied from the layout listener instead.
                    if (secondSnippetLayout.isLaidOut && !secondSnippetLayout.isLayoutRequested) {
                        // The binding is read again here, and the height falls back to 0 if it has
                        // since become null.
                        val height = fragment.binding?.secondSnippetLayout?.height ?: 0
                        fragment.binding?.snippetLayout?.updateOffset(height)
                    } else {
                        // Height is not known yet, apply it once layout completes
                        secondSnippetLayout.addOnLayoutChangeListener(SnippetHeightLayoutListener(fragment))
                    }
                }
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<UniversalRvData>?
                val fragment = target as CrystalFragment
                val helperAdapter: HelperAdapter<UniversalRvData> = fragment.adapterLazy.value as UniversalAdapter
                // The whole adapter list is replaced. A null argument throws at the non-null
                // assertion.
                helperAdapter.setItems(list!!)
                // Scroll-to-top runs once per request: only an explicit true triggers it. The flag
                // is then reset to null, so later list updates keep the user's scroll position.
                if (fragment.viewModel.shouldScrollToTop == true) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                    fragment.headerBinding.appBar.setExpanded(true)
                    fragment.viewModel.shouldScrollToTop = null
                }
                Unit
            }
            3 -> {
                val actionItemData = p1 as ActionItemData?
                (target as EdTextSnippetView).interaction?.onActionItemClick(actionItemData)
                Unit
            }
            4 -> {
                val colorData = p1 as ColorData?
                val fragment = target as DTFeedbackFragment
                val recyclerView = fragment.recyclerView
                if (recyclerView != null) {
                    val color = ViewUtils2.getColorFromData(fragment.requireContext(), colorData)
                    // A null colour from the data, for example when colorData is null, falls back
                    // to the theme's secondary background attribute.
                    val intValue = color ?: ViewUtils2.getColorFromAttr(R.attr.color_background_secondary, fragment.requireContext())
                    recyclerView.setBackgroundColor(intValue)
                }
                Unit
            }
            5 -> {
                // Maps one snippet response to a list of zero or one items. The argument must be
                // non-null, and snippet types not listed below give an empty list.
                val it = p1 as SnippetResponseData
                val arrayList = ArrayList<Any>()
                val snippetData = it.snippetData
                if (snippetData is EmptySnippetData) {
                    // The offset flag is copied even when the snippet is then skipped. Only an
                    // explicit true for skipEmptySnippets drops it, while null or false keeps it.
                    snippetData.shouldRemoveOffset = it.snippetConfig?.shouldRemoveOffset
                    if ((target as CurationConfig).skipEmptySnippets != true) {
                        arrayList.add(snippetData)
                    }
                } else if (snippetData is AccordionSnippetDataType5) {
                    snippetData.topRadius = it.snippetConfig?.topRadius
                    snippetData.bottomRadius = it.snippetConfig?.bottomradius
                    // Per-corner radii come from the snippet config and the uniform corner radius
                    // is forced to 0. The layout config is fixed from spacing dimension resources.
                    snippetData.cornerRadius = 0.0f
                    snippetData.layoutConfigData = LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_micro, 0, R.dimen.sushi_spacing_base)
                    arrayList.add(snippetData)
                } else if (snippetData is AccordionSnippetDataType14) {
                    // Type 14 accordions are added unchanged.
                    arrayList.add(snippetData)
                }
                arrayList
            }
            6 -> {
                val nitroOverlayData = p1 as NitroOverlayData?
                val fragment = target as V2FiltersBottomSheetFragment
                val isVisible: Boolean? = false
                // The filter list is hidden before the overlay takes over the sheet.
                fragment.setRecyclerViewVisible(isVisible)
                // The child fragment is looked up by its tag. When present, its list visibility is
                // set and the child back stack is popped. When absent, only the overlay is
                // updated.
                val childFragment = fragment.childFragmentManager.findFragmentByTag("ShowMoreV2FiltersFragment")
                if (childFragment is ShowMoreV2FiltersFragment) {
                    if (isVisible == true) {
                        childFragment.recyclerView?.visibility = View.VISIBLE
                    } else {
                        childFragment.recyclerView?.visibility = View.INVISIBLE
                    }
                    fragment.childFragmentManager.popBackStack()
                }
                fragment.overlay?.setItem(nitroOverlayData)
                // Both overlay calls are skipped when the overlay is null.
                fragment.overlay?.setBackgroundColor(ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
                Unit
            }
            7 -> {
                val pair = p1 as Pair<*, *>
                // The pair's first element must be a non-null Boolean, but the voucher code may be
                // null.
                val isApplied = pair.first as Boolean
                val voucherCode = pair.second as String?
                val fragment = target as GenericOfferWallFragment
                // Last position whose voucher code matches
                var position = -1
                // Every item is scanned and later matches overwrite earlier ones, so matches at 2
                // and 5 give 5. When the code is null, non-voucher items also compare equal,
                // because the safe call yields null. With no match, -1 is passed to updateItem.
                fragment.adapter.items.forEachIndexed { index, item ->
                    val voucherRvData = item as? VoucherRvData
                    if (voucherRvData?.voucher?.voucherCode == voucherCode) {
                        position = index
                    }
                }
                fragment.adapter.updateItem(position, PromoView3Item(isApplied))
                Unit
            }
            8 -> {
                // The argument must be a non-null Boolean, or the non-null assertion throws.
                val disableDismiss = (p1 as Boolean?)!!
                val fragment: DialogFragment = target as GenericCartFragment
                val bottomSheetDialog = fragment.dialog as? BottomSheetDialog
                if (bottomSheetDialog != null) {
                    // Hiding the sheet and cancelling on an outside touch are both set to the inverse
                    // flag, so swiping it away and tapping outside are blocked together.
                    bottomSheetDialog.behavior?.setHideable(!disableDismiss)
                }
                // This applies to any dialog type and is skipped when the dialog is null. For
                // example, true makes the sheet non-hideable and ignores outside taps.
                fragment.dialog?.setCanceledOnTouchOutside(!disableDismiss)
                Unit
            }
            9 -> {
                val it = p1 as ChatCoreBaseResponse<*>?
                (target as ChatViewModel).responseLiveData.setValue(it)
                Unit
            }
            10 -> {
                val callback = p1 as SearchResultCallback?
                val fragment = target as DiningSearchV14Fragment
                // The runnable runs later on the UI thread through the container's message queue.
                // Nothing is posted when the container is null.
                fragment.recyclerContainer?.post(x(6, callback, fragment))
                Unit
            }
            11 -> {
                val intValue = p1 as Int
                (target as Ref.IntRef).element = intValue
                Unit
            }
            12 -> {
                val cartButtonNetworkData = p1 as CartButtonNetworkData?
                val fragment = target as GiftCartFragment?
                if (fragment != null) {
                    // Guards run in order: fragment non-null, added, attached to an activity, and
                    // that activity neither finishing nor destroyed. After that, cart data and its
                    // right-button click action must also be present.
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null) {
                            val isActive = !activity.isFinishing && !activity.isDestroyed
                            if (isActive && cartButtonNetworkData != null) {
                                val clickAction = cartButtonNetworkData.cartButtonRightButtonData?.clickAction
                                if (clickAction != null) {
                                    // serviceType must be non-null here, or the assertion throws.
                                    WalletActionUtils.handleClickAction(activity, clickAction, null, fragment.serviceType!!)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            13 -> {
                // The pair itself must be non-null, though the deeplink string and the Int inside
                // it may each be null.
                val lastDeeplinkPair = p1 as Pair<*, *>
                val fragment = target as ZWalletCartFragment?
                if (fragment != null) {
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity: Activity? = addedFragment.activity
                        if (activity != null) {
                            // The same lifecycle guards as type 12 apply before the deeplink
                            // opens. serviceType must be non-null.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                val first = lastDeeplinkPair.first as String?
                                val second = lastDeeplinkPair.second as Int?
                                DeeplinkHelper.openDeeplink(first, activity, second, fragment.serviceType!!)
                            }
                        }
                    }
                }
                Unit
            }
            14 -> {
                val nitroOverlayData = p1 as NitroOverlayData?
                (target as ZWalletDashboardFragment).overlay?.setItem(nitroOverlayData)
                Unit
            }
            else -> {
                // Reached for any type outside 0 to 14, negatives included. A null action is
                // ignored.
                val it = p1 as ActionItemData?
                if (it != null) {
                    ClickActionHandler.handleAction((target as PaymentGenericBottomSheet).context, it)
                }
                Unit
            }
        }
    }
}
