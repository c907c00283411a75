/*
 * Fourteen callback bodies sit behind one Function1, and index picks which one runs. Each body
 * casts target and the argument p0 to the types it expects, so a wrong pairing throws
 * ClassCastException. Thirteen branches run for their side effect and return Unit. Branch 8
 * returns a Boolean, so callers using that index read the result. Branches 0, 11 and the fallback
 * first check that the fragment is added and that its activity is neither finishing nor destroyed,
 * so a callback that arrives after teardown does nothing.
 */
package com.application.zomato.gooutandroid.edp

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.rewards.RewardSheetFunction
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.BaseTabSectionData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ScrollRunnable
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartAlertActionHandler
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Shared callback: [index] selects which handler runs against [target].
 */
class EdpLambdaDispatcher(val target: Any?, val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (index) {
        0 -> {
            // p0 may be null. handleAction still receives it whenever the fragment is attached to
            // a live activity.
            val data = p0 as ActionItemData?
            val fragment = target as EDPFragment?
            if (fragment != null && fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.handleAction(data)
                }
            }
            Unit
        }
        1 -> {
            (target as ZMoneyFragment).bindHeader(p0 as GenericHeaderData?)
            Unit
        }
        2 -> {
            // p0 is a Pair of two Numbers converted to Int, so boxed Int or Long values both work.
            // updateSelection is skipped when viewModel is null.
            val pair = p0 as Pair<*, *>
            (target as DTFeedbackFragment).viewModel
                ?.updateSelection((pair.first as Number).toInt(), (pair.second as Number).toInt())
            Unit
        }
        3 -> {
            // The overlay item is set before visibility is decided, so the data is bound even when
            // the overlay type hides the view.
            val data = p0 as NitroOverlayData
            val activity = target as BaseGenericFormActivity
            activity.overlay?.setItem(data)
            when (data.overlayType) {
                // Overlay types 1 and 2 show the overlay on the secondary background colour. Every
                // other type, such as 0 or 3, hides it.
                1, 2 -> {
                    val view = activity.overlay
                    if (view != null) {
                        view.visibility = View.VISIBLE
                        view.setBackgroundColor(ViewUtils.getColorFromToken(view.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                    }
                }
                else -> {
                    activity.overlay?.visibility = View.GONE
                }
            }
            Unit
        }
        4 -> {
            // A null section is ignored. The section count comes from the first filter section
            // whose id equals tabId, and is null if none matches or initModel is absent.
            val data = p0 as BaseTabSectionData?
            val fragment = target as V2FiltersBottomSheetFragment
            if (data != null) {
                fragment.viewModel?.onBaseTabSnippetItemClicked(
                    data.tabId,
                    data.position,
                    data.maxItems,
                    fragment.initModel?.filterSections?.firstOrNull { it.id == data.tabId }?.config?.sectionCount
                )
            }
            Unit
        }
        5 -> {
            (target as GenericCartFragment).handleClickAction(p0 as ActionItemData?, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
            Unit
        }
        6 -> {
            (target as AudioInputBottomSheetChatSDKFragment).inputTextView?.text = p0 as String?
            Unit
        }
        7 -> {
            // p0 must be a non-null Int. handleError is reached through the ChatViewHelpers scope
            // opened by with.
            val value = p0 as Int
            with(BaseChatSDKView.ChatViewHelpers) { (target as NewTicketActivity).handleError(value) }
            Unit
        }
        8 -> {
            val position = p0 as Int
            // The result is false whenever the looked-up item is null, is not a BaseSnippetData,
            // or has no top spacing.
            val adapter = target as UniversalAdapter?
            val item = ListUtils.getOrNull(position, adapter?.items) as UniversalRvData?
            // True when the snippet at this position defines a top spacing.
            (item as? BaseSnippetData)?.itemSpacing?.top != null
        }
        9 -> {
            val data = p0 as NitroOverlayData
            val fragment = target as ZGalleryV2Fragment
            // The overlay is only updated while galleryItems is null or empty. The unchecked cast
            // lets setItem accept NitroOverlayData on an overlay typed with a star projection.
            if (fragment.galleryItems.isNullOrEmpty()) {
                val overlay = fragment.binding?.overlay
                if (overlay is BaseNitroOverlay<*>) {
                    (overlay as BaseNitroOverlay<NitroOverlayData>).setItem(data)
                }
            }
            Unit
        }
        10 -> {
            // p0 is cast only to require a RecyclerView; the scrolling below uses the fragment's
            // own recyclerView.
            p0 as RecyclerView
            val fragment = target as GiftCardCustomisationFragment
            // The flag is cleared after one pass over the items, so later invocations skip the
            // scroll until it is set again.
            if (fragment.shouldScrollToSelected) {
                val selectedId = fragment.viewModel?.selectedItemId
                fragment.adapter?.items?.forEachIndexed { position, item ->
                    val identifiable = (item as UniversalRvData?) as? Identifiable
                    if (identifiable?.id == selectedId) {
                        val manager = fragment.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager
                        // The coarse scroll is relative to the first visible position. For
                        // example, if position 10 is first visible, selected item 15 scrolls to 14
                        // and selected item 4 scrolls to 6. The ScrollRunnable is posted 50 ms
                        // later even when no layout manager was found.
                        val lastPosition: Int? = manager?.findFirstVisibleItemPosition()
                        if (lastPosition != null) {
                            if (position > lastPosition) {
                                fragment.recyclerView?.scrollToPosition(position - 1)
                            } else {
                                fragment.recyclerView?.scrollToPosition(position + 2)
                            }
                        }
                        fragment.handler.postDelayed(ScrollRunnable(fragment, position, 1), 50L)
                    }
                }
                fragment.shouldScrollToSelected = false
            }
            Unit
        }
        11 -> {
            // p0 pairs nullable AlertData with a Boolean that chooses the themed path. The alert
            // is shown only through an activity that is still alive.
            val pair = p0 as Pair<*, *>
            val alertData = pair.first as AlertData?
            val useAppTheme = pair.second as Boolean
            val fragment = target as GiftCartFragment?
            if (fragment != null && fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    if (useAppTheme) {
                        // The themed path wraps the fragment context in AppTheme and checks the
                        // activity found from that wrapper. The other path uses the fragment's
                        // activity with GiftCartAlertActionHandler and passes no dismiss callback.
                        val wrapper = AppThemeUtils.wrapWithTheme(ticketnew.android.ui.R.style.AppTheme, fragment.context)
                        val actionHandler = RewardSheetFunction(fragment, 7)
                        val dismissHandler = HomeListCallback(fragment, 4)
                        val wrapperActivity = ViewUtils.findActivity(wrapper)
                        if (wrapperActivity != null && !wrapperActivity.isFinishing && !wrapperActivity.isDestroyed) {
                            AlertDialogUtils.showAlert(alertData, wrapper, actionHandler, { dismissHandler(it) }, null, null)
                        }
                    } else {
                        val actionHandler = GiftCartAlertActionHandler
                        val hostActivity = ViewUtils.findActivity(activity)
                        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                            AlertDialogUtils.showAlert(alertData, activity, actionHandler, null, null, null)
                        }
                    }
                }
            }
            Unit
        }
        12 -> {
            val resource = p0 as Resource<*>
            // Only SUCCESS updates the target LiveData, with the header or with null when data is
            // absent. Any other status leaves its value unchanged.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val apiData = resource.data as GiftCardCustomisationApiData?
                    (target as MediatorLiveData<Any?>).setValue(apiData?.header)
                }
                else -> {}
            }
            Unit
        }
        else -> {
            // Any index not listed above, such as 13 or -1, lands here. The colour falls back to
            // the secondary background token when context is null or the ColorData does not
            // resolve to a colour.
            val data = p0 as ColorData?
            val fragment = target as ZWalletCartFragment?
            if (fragment != null && fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val backgroundView = fragment.pageContainer
                    if (backgroundView != null) {
                        val context = fragment.context
                        val color = if (context != null) {
                            ViewUtils.getColorFromData(context, data)
                                ?: ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                        } else {
                            ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                        }
                        backgroundView.setBackgroundColor(color)
                    }
                }
            }
            Unit
        }
    }
}
