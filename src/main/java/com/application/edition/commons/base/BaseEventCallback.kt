/*
 * Sends each call to one of ten handlers chosen by caseIndex, casting target and args per case,
 * like the action callback. Unlike it, several branches return a value to the caller: a Boolean
 * about the item at a list position, a Long derived from display density, or a pixel dimension.
 * The other branches act only through side effects and return Unit. The casts are unchecked, so a
 * wrong pairing of index, target and argument throws at call time, and every index of 9 or above
 * reaches the gift-card action branch.
 */
package com.application.edition.commons.base

import android.Manifest
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericlisting.view.ListingRefreshRunnable
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.inforail.type17.InfoRailType17View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import ticketnew.android.ui.R

/**
 * target is the receiver for the chosen case and caseIndex selects the branch; both are fixed when
 * the instance is built.
 */
class BaseEventCallback(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val result = args as ActivityResult
                val activity = target as BaseDActivity

                // Only the fine location permission decides the outcome, so a grant of coarse
                // location alone takes the denied path; the result contents are ignored.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    activity.invokeGrantedCallback()
                } else {
                    activity.invokeDeniedCallback()
                }
            }
            1 -> {
                val list = args as List<UniversalRvData>?
                val fragment = target as DiscoveryFragment
                // A null list throws here because it is force-unwrapped before it reaches the
                // adapter.
                fragment.adapter.updateData(list!!)
            }
            2 -> {
                val position = args as Int
                val adapter = target as UniversalAdapter
                // Returns false only when the item is one of the three listed snippet types; any
                // other item, null included, gives true.
                val data = ViewUtils3.getItemSafely(position, adapter.items) as UniversalRvData?
                return !(data is EmptySnippetData || data is EmptySnippetType2Data || data is V3ImageTextSnippetDataType66)
            }
            3 -> {
                val o = args as PullToRefreshModel?
                val fragment = target as GenericListingFragment

                // The header is rebuilt from scratch: the container is emptied first, so a null
                // model or data that is not list data just leaves it cleared.
                val container = fragment.ptrContainer
                if (container != null) {
                    container.removeAllViews()
                    val butonData = o?.getSnippetData()
                    if (butonData is UniversalRvData) {
                        val data = butonData as UniversalRvData
                        if (data != null) {
                            val universalAdapter = fragment.adapter
                            if (universalAdapter != null) {
                                @Suppress("UNCHECKED_CAST")
                                val renderer = universalAdapter.renderers.firstOrNull { it.type.isInstance(data) }
                                    as ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>?
                                if (renderer != null) {
                                    val vh =
                                        renderer.createViewHolder(container)
                                    renderer.bindViewHolder(data, vh)
                                    val itemView = vh.itemView
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header
                                    // fills the width and takes the height of its content.
                                    val layoutParams = FrameLayout.LayoutParams(-1, -2)
                                    itemView.layoutParams = layoutParams
                                    container.addView(itemView)
                                    // The runnable fires once, just before the container's next
                                    // draw, after the new view has been laid out.
                                    OneShotPreDrawListener.add(
                                        container,
                                        ListingRefreshRunnable(
                                            container,
                                            fragment,
                                            data
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val dp = args as Int
                val helper = target as ChatFormSheetHelper
                // Divides the input by display density, truncates to a whole number, then doubles
                // it; for example 301 at density 2.625 gives 114.67, truncated to 114 and returned
                // as 228.
                return (dp / helper.formLayout.resources.displayMetrics.density).toLong() * 2
            }
            5 -> {
                val dp = args as Int
                val field = target as ChatMediaInputField
                // Same computation as the previous case, but the density comes from the input
                // field's own resources.
                return (dp / field.resources.displayMetrics.density).toLong() * 2
            }
            6 -> {
                val list = args as List<UniversalRvData>?
                val fragment = target as TrBookingFragment
                // Selection ids are cleared before the refresh actions and the item update; a null
                // list throws after that clear but before any items are set.
                fragment.selectedSnippetIds.clear()
                fragment.triggerRefreshActions(list!!)
                fragment.setItems(list)
            }
            7 -> {
                // The position is only type-checked, so every item gets the same macro spacing.
                args as Int
                val view = target as InfoRailType17View
                return view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            }
            8 -> {
                val adapterPosition = args as Int
                val holder = target as HorizontalOverlayViewHolder

                // The spacing depends on the item type: dimen_16 for type-19 image text, size_24
                // for type-4 video, and base spacing for everything else, including a missing
                // item.
                val data = ViewUtils3.getItemSafely(adapterPosition, holder.adapter.items) as UniversalRvData?
                if (data is V2ImageTextSnippetDataType19) {
                    return ViewUtils2.getDimenInPx(R.dimen.dimen_16, holder.recyclerView.context)
                }
                if (data is VideoSnippetDataType4) {
                    return ViewUtils2.getDimenInPx(R.dimen.size_24, holder.recyclerView.context)
                }
                return holder.recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            else -> {
                val actionItemData = args as ActionItemData?
                val fragment = target as GiftCardClaimFragment?

                actionItemData?.let { safeData ->

                    fragment?.let { currentFragment ->
                        if (currentFragment.isAdded) {
                            // Dispatch needs an attached fragment and a live host activity; a null
                            // action, fragment or activity, or an activity that is finishing or
                            // destroyed, makes this a no-op. serviceType is force-unwrapped and
                            // throws when it is unset.
                            currentFragment.activity?.let { activity ->
                                if (!activity.isFinishing and !activity.isDestroyed) {
                                    WalletActionUtils.dispatchAction(
                                        activity,
                                        safeData,
                                        null,
                                        currentFragment.serviceType!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch without an explicit return, including all the side-effect branches, yields
        // Unit.
        return Unit
    }
}
