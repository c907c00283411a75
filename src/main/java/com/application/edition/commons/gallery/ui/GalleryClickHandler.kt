/*
 * Routes one view click to a behaviour picked by the integer clickType. Each branch casts target
 * to a specific fragment, view or view holder, reads that object's state, and calls its
 * interaction listener, view model, controller or a tracking helper. The pair has to match,
 * because a target of the wrong type makes the cast throw ClassCastException. Most branches go
 * through a nullable interaction or data chain, so a null link turns the click into a no-op. Any
 * value outside 0 to 16 goes to the ResCardType12View branch.
 */
package com.application.edition.commons.gallery.ui

import android.view.View
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetType3View
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16ViewHolder
import com.application.zomato.eduikit.imagetext.type49.ImageTextSnippetView
import com.application.zomato.eduikit.timeline.type3.DTTimelineSnippetType3
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.aerobar.ExpandableAeroBarViewHolder
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextType21View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoView3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.chatsdk.chatuikit.snippets.AudioSnippetView

/**
 * Each click site gets its own instance, and target and clickType are fixed at construction, so
 * they must be chosen together: for example clickType 9 requires an AudioSnippetView.
 */
class GalleryClickHandler(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val fragment = (target as DTGalleryFragment)
                // The fragment's lazily built ActionClickHandler.
                val handler = fragment.actionHandler
                // The action comes from the gallery response's bottom container, and if any link
                // in that chain is null, performAction receives null for both arguments.
                handler.performAction(
                    fragment.viewModel.galleryResponse?.bottom_container?.click_action?.let {
                        ActionItemMapper.mapToActionItemData(it)
                    },
                    null
                )
            }
            1 -> {
                val fragment = (target as LoginFragment)
                // The skip is requested first, and the loading bar and error text are then updated
                // only if binding is non-null.
                fragment.loginViewModel.skipLogin()
                fragment.binding?.loadingBar?.visibility = View.VISIBLE
                fragment.binding?.errorText?.text = "      "
            }
            2 -> {
                val view = (target as DTFooterSnippetType3View)
                view.interaction?.onLeftAction(view.snippetData?.timerButton?.clickAction)
            }
            3 -> {
                val viewHolder = (target as ImageTextType16ViewHolder)
                viewHolder.interaction?.onActionClick(viewHolder.data?.bottomButton?.clickAction)
            }
            4 -> {
                val view = (target as ImageTextSnippetView)
                view.interaction?.onActionClick(view.snippetData?.clickAction)
            }
            5 -> {
                val view = (target as DTTimelineSnippetType3)
                view.interaction?.onActionClicked(view.data?.button?.clickAction)
            }
            6 -> {
                val viewHolder = (target as ExpandableAeroBarViewHolder)
                viewHolder.interaction?.multiCardView?.let { multiCardView ->
                    if (!multiCardView.isAnimating && multiCardView.multiCardData?.isExpanded == true) {
                        multiCardView.collapse()
                    }
                }
                // Runs on every click of this branch, even when interaction or multiCardView is
                // null.
                viewHolder.cancelAnimations()
            }
            7 -> {
                val fragment = (target as FiltersBottomSheet)

                // A click action supplied on the container's button takes priority over the local
                // clear-all path below.
                val clearAllClickAction = fragment.viewModel.filterContainer?.actionButton?.clickAction

                if (clearAllClickAction != null) {
                    // The activity is passed twice to c_2.a.handleAction, so the call is skipped
                    // when the activity is null, finishing or destroyed.
                    fragment.activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.let { activity ->
                        c_2.a.handleAction(
                            clearAllClickAction,
                            activity,
                            activity,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                } else {
                    // The local clear path needs the adapter's items, and with no adapter nothing
                    // is cleared or tracked here.
                    fragment.adapter?.let {
                        // Applied items and their ids are collected before clearSelectedPills
                        // runs, so the event describes the selection as it was before the clear.
                        val appliedItems = fragment.viewModel.collectAppliedPillItems(it.items)
                        val filterIds = fragment.viewModel.extractFilterIds(appliedItems)

                        // When sourceName is null, "source_not_found" is sent both here and in
                        // onBottomSheetFilterCleared.
                        fragment.bottomSheetListener
                            ?.trackBottomSheetFilterClearAllEvent(
                                trackerId = fragment.viewModel.trackingPageId,
                                filterIds = filterIds,
                                sourceName = fragment.viewModel.sourceName ?: "source_not_found"
                            )

                        fragment.viewModel.clearSelectedPills(it.items)

                        fragment.bottomSheetListener?.onBottomSheetFilterCleared(
                            fragment.viewModel.sourceName ?: "source_not_found"
                        )

                    }
                }

                // This runs after either path whenever the container has an action button, so the
                // button click is tracked whether the remote action or the local clear was used.
                fragment.viewModel.filterContainer?.actionButton?.let {
                    fragment.bottomSheetListener?.trackBottomButtonClicked(it)
                }

                // The sheet is dismissed on every path, including when no activity or adapter was
                // available.
                fragment.dismiss()
            }
            8 -> {
                val view = (target as ZStoryFragmentType7)
                // Hands the story's data to the parent listener, and nothing happens if no
                // listener is set.
                view.parentListener?.trackView(view.storyData)
            }
            9 -> {
                val view = (target as AudioSnippetView)
                // Nothing happens when the view has no audio player controller.
                view.getAudioPlayerController()?.togglePlayback()
            }
            10 -> {
                // This click has no effect beyond checking the target's type
                target as SectionHeaderType4View
            }
            11 -> {
                val view = (target as ImageTextType21View)
                view.interaction?.onImageTextType21Click(view.snippetData)
            }
            12 -> {
                val view = (target as ImageTextV2Type20View)
                view.interaction?.onZV2ImageTextSnippetType20CopyIconClicked(view.data)
            }
            13 -> {
                val view = (target as V2ImageTextSnippetType43View)
                view.interaction?.onV2ImageTextSnippetType43Clicked(view.boundData?.clickAction)
            }
            14 -> {
                val view = (target as V3ImageTextSnippetType1View)
                // Tracking needs a logger registered in AtomicContextHolder, and without one the
                // click does nothing.
                if (AtomicContextHolder.logger != null) {
                    AtomicInitConfig.trackEvent(view.snippetData)
                }
            }
            15 -> {
                val view = (target as V3ImageTextSnippetView)
                view.interaction?.onV3ImageTextSnippetType38RightIconClicked(view.currentData)
            }
            16 -> {
                val view = (target as PromoView3)
                // The refresh happens on every click, while tracking afterwards still depends on a
                // registered logger.
                view.refresh()
                if (AtomicContextHolder.logger != null) {
                    AtomicInitConfig.trackEvent(view.trackingData)
                }
            }
            else -> {
                // Catches every clickType not listed above, including negative values.
                val view = (target as ResCardType12View)
                // cardData is read again with !! on the next line, which relies on it not being
                // cleared between the check and the call.
                if (view.cardData != null) {
                    view.interaction?.onZV2ResType12RightButtonClicked(view.cardData!!.ratingContainerData?.rightButton?.clickAction, view.ratingSnippetItem)
                }
            }
        }
    }
}
