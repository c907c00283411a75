/*
 * Serves as one View.OnClickListener for twenty different click behaviours: the integer kind fixed
 * at construction selects a branch, which casts target to the type it expects and then calls into
 * that object. Most branches forward the target's current data to its interaction callback or
 * listener. Others toggle views, launch a login intent, apply filters and dismiss a sheet, or
 * start and pause video. Because target is Any?, pairing a kind with the wrong target type only
 * throws at the cast when the view is clicked. Kinds outside 0 to 18, including negative ones,
 * fall into the TextSnippetType3 branch.
 */
package com.application.edition.commons.bottomsheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.LanguagePillView
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.aerobar.ExpandableAeroBarViewHolder
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.search.viewholders.SearchViewHolder
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoPlayerViewHelper
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextType22View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.ImageTextType3V2View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextSnippetType76View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetType18View
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Click listener shared by several views; [kind] selects how the click on [target] is handled.
 */
class ClickDispatcher2(val target: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Any SearchViewHolder built this way gets kind 8.
     */
    constructor(target: SearchViewHolder, data: ActionItemData) : this(target, 8)

    override fun onClick(view: View?) {
        // Local alias for AtomicInitConfig, used by the tracking calls in kinds 15 and 17.
        val atomicTracker = AtomicInitConfig
        when (kind) {
            0 -> {
                val sheet = target as GenericBottomSheet
                // Returns silently when there is no secondary button data or it has no click
                // action.
                val data = sheet.viewModel.horizontalSecondaryButtonData.getValue() ?: return
                val clickAction = data.clickAction ?: return
                // Passes the secondary button view along with the action, so the sheet knows which
                // view triggered it.
                sheet.handleAction(clickAction, sheet.binding.secondaryButton)
            }
            1 -> {
                val fragment = target as LoginFragment
                // The loader is shown before launching, and the catch block reverses both
                // visibility changes if the launch fails.
                fragment.binding?.subtitleText?.visibility = View.GONE
                fragment.binding?.progressBar?.visibility = View.VISIBLE
                AppDebugEvents.Companion.Builder().apply { eventName = "LOGIN_WITH_Z_ACTIVITY_BUTTON_CLICKED" }
                    .build()
                    .send()
                try {
                    // The login consent screen is found through this intent action, not an
                    // explicit component, so launch throws ActivityNotFoundException when nothing
                    // on the device handles it.
                    val intent = Intent("com.application.zomato.loginConsent")
                    intent.putExtra("client_id", "district")
                    intent.putExtra("hide_loader", true)
                    fragment.resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.binding?.subtitleText?.visibility = View.VISIBLE
                    fragment.binding?.progressBar?.visibility = View.GONE
                    // On failure the user sees a generic error toast, the exception is logged, and
                    // a separate debug event records the missing activity.
                    fragment.loginViewModel.showToast(
                        fragment.resources.getString(
                            R.string.something_went_wrong_generic
                        )
                    )
                    CrashLogger.logException(e)
                    AppDebugEvents.Companion.Builder().apply { eventName = "LOGIN_WITH_Z_ACTIVITY_NOT_FOUND" }
                        .build()
                        .send()
                }
            }
            2 -> {
                val pillView = target as LanguagePillView

                // Both ids are read from pills, so a null pills passes two nulls to the callback.
                pillView.interaction?.onPillSelected(pillView.pills?.videoId, pillView.pills?.id)
            }
            3 -> {
                val snippet = target as ContainerSnippetType1

                snippet.toggleIconView.onToggleClick()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Any?

                action.invoke()
            }
            5 -> {
                val viewHolder = target as ExpandableAeroBarViewHolder

                viewHolder.cancelAnimations()
            }
            6 -> {
                val sheet = target as FiltersBottomSheet

                // With no adapter, the apply callback and all tracking are skipped, but the sheet
                // is still dismissed below.
                sheet.adapter?.let { adapter ->
                    val items = adapter.items
                    // The listener gets filter items, applied pills, sort type and source name,
                    // each computed from the adapter's current items.
                    sheet.bottomSheetListener?.let { listener ->
                        listener.onFilterBottomSheetApplied(
                            sheet.viewModel.collectFilterItems(items),
                            sheet.viewModel.collectAppliedPillItems(items),
                            sheet.viewModel.getSelectedSortingType(items),
                            sheet.viewModel.sourceName ?: "source_not_found"
                        )
                    }
                    // A null selectedFilterIds is tracked as an empty list, and a missing
                    // sourceName as "source_not_found", matching the apply call above.
                    val selectedFilterIds = sheet.viewModel.selectedFilterIds
                    val appliedFilters = sheet.viewModel.extractFilterIds(
                        sheet.viewModel.collectAppliedPillItems(items)
                    )
                    sheet.bottomSheetListener?.trackBottomSheetFilterApplyEvent(
                        sheet.viewModel.trackingPageId,
                        selectedFilterIds ?: emptyList(),
                        appliedFilters,
                        sheet.viewModel.sourceName ?: "source_not_found"
                    )

                    // The bottom button is tracked only when the filter container defines
                    // actionButton2.
                    sheet.viewModel.filterContainer?.actionButton2?.let { button ->
                        sheet.bottomSheetListener?.trackBottomButtonClicked(button)
                    }
                }
                // Dismissal happens whether or not the adapter existed.
                sheet.dismiss()
            }
            7 -> {
                val fragment = target as QRScanFragment
                // Hides the included panel only when the binding and its root are present.
                fragment.binding?.includedPanel?.root?.let { ViewUtils2.hideView(it) }
            }
            8 -> target as SearchViewHolder
            9 -> {
                val fragment = target as ZStoryFragmentType7

                fragment.parentListener?.trackImpression(fragment.storyData)
            }
            10 -> {
                val helper = target as VideoPlayerViewHelper

                // A second tap while playing pauses and clears playWhenReady, then returns without
                // preparing playback again.
                if (helper.viewModel.isPlaying()) {
                    // Pausing updates both the player and the view model's own playWhenReady flag,
                    // so the two stay consistent.
                    helper.viewModel.player?.setPlayWhenReady(false)
                    helper.viewModel.playWhenReady = false
                    return
                }

                // Preparation runs before play so the player is set up when play is requested.
                helper.prepareForPlayback()
                helper.viewModel.play()
            }
            11 -> target as SectionHeaderType4View
            12 -> {
                val snippet = target as ImageTextType22View

                // currentData is passed even when null; the callback must handle that.
                snippet.interaction?.onImageTextType22Click(snippet.currentData)
            }
            13 -> {
                val snippet = target as ImageTextType3V2View

                snippet.interaction?.onImageTextType3V2Click(snippet.currentData)
            }
            14 -> {
                val snippet = target as ImageTextSnippetType76View

                // Unlike the neighbouring branches, the callback is skipped when currentData is
                // null.
                snippet.currentData?.let { snippet.interaction?.onV2ImageTextSnippetType76Clicked(it) }
            }
            15 -> {
                val snippet = target as V3ImageTextSnippetType1View

                // Tracking only runs once the atomic library has been initialised
                if (AtomicContextHolder.context != null) {
                    atomicTracker.trackClick(snippet.rightButtonView.currentData)
                }
            }
            16 -> {
                val snippet = target as V4ImageTextSnippetType18View

                // Passes the snippet itself plus a possibly null click action and trackers from
                // snippetData.
                snippet.interaction?.onClickAction(snippet, snippet.snippetData?.clickAction, snippet.snippetData?.tapTrackers)
            }
            17 -> {
                val promoView = target as PromoSnippetType3View

                // The click is handled regardless of tracking, which only runs when
                // AtomicContextHolder.context is set.
                promoView.handleClick()
                if (AtomicContextHolder.context != null) {
                    atomicTracker.trackClick(promoView.currentData?.topContainer?.displayCode)
                }
            }
            18 -> {
                val snackbar = target as SnackbarSnippetType3

                // Both a click action and an interaction are required for anything to happen.
                snackbar.currentData?.clickAction?.let { snackbar.interaction?.onAction(it) }
            }
            else -> {
                // Fallback for every kind not matched above.
                val snippet = target as TextSnippetType3

                snippet.interaction?.onTextSnippetType3Click(snippet.currentData)
            }
        }
    }
}
