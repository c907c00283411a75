/*
 * Routes a view click to one of many screen-specific handlers, chosen by an integer code fixed
 * when the listener is built. Each branch casts the stored target to the one type that code
 * expects. It then reads the target's current bound data or interaction callback and forwards the
 * matching click action. Some branches change state first, such as flipping an expansion flag,
 * muting a player or requesting notification permission, and some report the click through
 * AtomicInitConfig.trackClick afterwards. The pairing of code and target type is a precondition: a
 * mismatched target throws ClassCastException when the click happens.
 */
package com.application.zomato.eduikit.imagetext.type16

import android.os.Build
import android.view.View

import androidx.fragment.app.Fragment

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17

/**
 * Shared click listener that routes a click on [target] to the handler selected by [clickType].
 */
class SnippetClickDispatcher(
    val target: Any,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * Target fields are read on every click rather than captured at construction, so each branch
     * acts on whatever data the target holds at click time, for example after a rebind.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The cast is unchecked: if clickType is 0 but target is another type, this throws
                // and the click is not ignored.
                val vh = target as com.application.zomato.eduikit.imagetext.type16.ImageTextType16ViewHolder
                val snippetInteraction = vh.interaction
                // A null interaction drops the click silently; the action passed on may itself be
                // null when no right button is bound.
                if (snippetInteraction != null) {
                    snippetInteraction.onActionClick(vh.data?.rightButton?.clickAction)
                }
            }

            1 -> {
                val vh = target as com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetView
                val snippetInteraction = vh.interaction
                if (snippetInteraction != null) {
                    snippetInteraction.onActionClick(vh.snippetData?.clickAction)
                }
            }

            2 -> {
                val vh = target as com.application.zomato.eduikit.searchbar.DTSearchBar
                // With no listener set, the left icon click does nothing.
                vh.listener?.onLeftIconClicked()
            }

            3 -> {
                val vh = target as com.application.zomato.eduikit.timer.TimerSnippetView
                val snippetInteraction = vh.interaction
                if (snippetInteraction != null) {
                    snippetInteraction.onActionClicked(vh.snippetData?.clickAction)
                }
            }

            5 -> {
                val vh = target as com.zomato.android.zcommons.zStories.ZStoryFragmentType7
                vh.onBottomButtonClick()
            }

            6 -> {
                // Toggles the player between muted and unmuted
                val vh = target as com.zomato.android.zmediakit.video.helper.viewhelper.VolumeViewHelper
                val exoPlayer = vh.viewModel.player
                // A missing player reads as volume 0f, so the branch below takes the unmute path;
                // the safe call then skips setVolume on the null player.
                val currentVolume: Float = exoPlayer?.run {
                    volume
                } ?: 0f

                // Exact float comparison: only a volume of exactly 0f counts as muted, so a level
                // such as 0.3f is treated as unmuted and set to 0f.
                if (currentVolume == 0f) {
                    vh.viewModel.player?.setVolume(100.0f)
                } else {
                    vh.viewModel.player?.setVolume(0f)
                }
            }

            7 -> {
                val vh = target as com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
                vh.handleFormClick()
            }

            8 -> {
                val vh = target as com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
                vh.viewModel.retryPayment()
                // The banner is hidden only after retryPayment returns; an exception from the
                // retry leaves it visible.
                vh.binding.bannerContainer.visibility = android.view.View.GONE
            }

            9 -> {
                val vh = target as com.zomato.notifications.permission.NotificationPermissionFragment
                // Records the positive choice before any permission flow starts; a null tracker
                // skips this.
                com.zomato.notifications.NotificationsSdk.getTracker()?.let { tracker ->
                    tracker.trackPermissionChoice(true)
                }
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // skip the prompt and go straight to the system settings screen.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        // When the system says a rationale should be shown, this opens
                        // notification settings instead of prompting; otherwise it logs the prompt
                        // and launches the request.
                        if (vh.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            vh.getContext()?.let {
                                vh.startActivity(com.zomato.notifications.permission.NotificationSettingsHelper.getsettingsIntent(it)!!)
                            }
                        } else {
                            com.zomato.notifications.NotificationsSdk.getTracker()?.let {
                                // The tracker is only a gate here: the Jumbo event is sent only
                                // when a tracker exists, but the tracker itself is not used.
                                val eventBuilder = com.library.zomato.jumbo2.tables.JumboEventFactory.create()
                                eventBuilder.eventName = "NotificationPermissionPromptShownEvent"
                                com.library.zomato.jumbo2.Jumbo.trackEventRecord(eventBuilder.build())
                            }
                            NotificationTrackingHelper.trackEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST)
                            vh.permissionRequestLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } catch (e: Throwable) {
                        AtomicContextHolder.logException(e)
                    }
                } else {
                    try {
                        // A fragment without a context makes the assertion throw, which the catch
                        // below logs.
                        val intent = com.zomato.notifications.permission.NotificationSettingsHelper.getsettingsIntent(vh.getContext()!!)
                        vh.getContext()!!.startActivity(intent)
                    } catch (e: Throwable) {
                        AtomicContextHolder.logException(e)
                    }
                    // This sits outside the try, so on pre-33 devices the dialog is dismissed even
                    // when opening settings failed; the state-loss variant allows the call after
                    // state is saved.
                    vh.dismissAllowingStateLoss()
                }
            }

            10 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.filters.FilterType1View
                // Order is toggle, then notify the interaction, then track, so both the callback
                // and the tracking run after the toggle; tracking happens only when h_2.b is
                // non-null.
                vh.toggleExpanded()
                vh.interaction?.onFilterType1Clicked(vh.currentData)
                if (h_2.b != null) {
                    AtomicInitConfig.trackClick(vh.currentData)
                }
            }

            11 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
                vh.interaction?.onHeaderType4Clicked(vh.currentData)
            }

            12 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View
                val interaction = vh.getInteraction()
                if (interaction != null) {
                    interaction.onInteractiveSnippetType6ItemClicked(vh.currentItems?.clickAction, vh.snippetData)
                }
            }

            13 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetType23
                // Only a deeplink click action is kept; any other action type leaves this null and
                // the request code step is skipped.
                var deepLinkAction: DeeplinkActionData? = null
                val actionData = vh.currentData?.clickAction?.actionData
                if (actionData is DeeplinkActionData) {
                    deepLinkAction = actionData
                }
                // The request code 103 is written into the same action object that currentData
                // holds, before the interaction receives currentData, so the handler sees it.
                deepLinkAction?.requestCode = 103
                vh.interaction?.onImageTextType23Click(vh.currentData)
            }

            14 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ImageTextSnippetType6V2
                vh.interaction?.onImageTextType6V2Click(vh.currentData)
            }

            15 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextSnippetType76View
                vh.interaction?.onV2ImageTextSnippetType76ButtonClicked(vh.currentData)
                val rightButton = vh.currentData?.rightButton
                // Tracks only when the right button exists, has not disabled click tracking, and
                // h_2.b is non-null; this runs after the interaction callback.
                if (rightButton != null && !rightButton.disableClickTracking() && h_2.b != null) {
                    AtomicInitConfig.trackClick(vh.currentData?.rightButton)
                }
            }

            16 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.ImageTextSnippetV3Type15View
                vh.interaction?.onV3ImageTextSnippetType15Click(vh.data)
            }

            17 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ImageTextV3Type40Snippet
                // Returns early so the interaction is never called with missing data or a null
                // click action.
                if (vh.snippetData == null || vh.snippetData?.clickAction == null) return
                vh.interaction?.onV3ImageTextSnippetType40Click(vh.snippetData?.clickAction)
            }

            18 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetType66View
                vh.interaction?.onV3ImageTextSnippetType66Click(vh.data?.clickActionData)
            }

            19 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet
                vh.interaction?.onOrderHistoryType1SnippetClicked(vh.data)
            }

            20 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3View
                // Flip the accordion state; an unset state opens it
                vh.currentData?.apply {
                    topContainer?.apply {
                        accordianData?.apply {
                            isExpanded = isExpanded?.not() ?: true
                        }
                    }
                }
                // currentData is passed as both arguments, after the accordion flag was flipped.
                vh.interaction?.onKnowMoreClicked(vh.currentData, vh.currentData)
                // The rebind flag is cleared after the callback; tracking below runs only when a
                // communicator is set and sends the already flipped accordion data.
                vh.currentData?.isRebinded = false
                if (AtomicContextHolder.communicator != null) {
                    AtomicInitConfig.trackClick(vh.currentData?.topContainer?.accordianData)
                }
            }

            21 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
                // Without card data the click is dropped; otherwise the rating container button
                // action goes out together with the clicked view v.
                vh.cardData?.let { data ->
                    vh.interaction?.onZV2ResType12RightButtonClicked(
                        data.ratingContainerData?.rightButton?.clickAction,
                        v
                    )
                }
            }

            22 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
                val clickListner = vh.interaction
                // The interaction is type-checked, so an interaction of any other type gets no
                // callback.
                if (clickListner is ZV2RestaurantCardType17.ZV2RestaurantCardType17Listener) {
                    clickListner.onZV2RestaurantCardType17BottomButtonClicked(
                        vh.cardData?.bottomContainer?.buttonData?.clickAction
                    )
                }
            }

            23 -> {
                val vh = target as com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2View
                // Non-collapsible or unbound timelines ignore the click.
                if (vh.data?.isCollapsible != true) return

                vh.data?.apply {
                    // Unlike the promo branch, an unset flag becomes false here: null gives false,
                    // true gives false, false gives true.
                    isExpanded = isExpanded?.not() ?: false
                }

                // The icon animation and the header and timeline rebinding all read the flag after
                // the flip, so they show the new state.
                com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils.animateRightIcon(
                    vh.headerRightIcon,
                    vh.data?.isExpanded ?: false
                )
                vh.setupHeaderData(vh.data?.header)
                vh.setupTimelineData(vh.data?.content?.timeline)

                // Visibility follows the new flag: only true shows the container, and false or
                // null hides it.
                vh.timelineContainer.visibility =
                    if (vh.data?.isExpanded == true) View.VISIBLE else View.GONE

                vh.data?.header?.rightIcon?.let { icon ->
                    if (!icon.disableClickTracking() &&
                        vh.interaction != null
                    ) {
                        // Tracking gets the state after the toggle, true only when the timeline is
                        // now expanded, and is skipped when the icon disables click tracking.
                        vh.interaction?.trackRightIconClick(
                            icon,
                            vh.data?.isExpanded == true
                        )
                    }
                }
            }

            24 -> {
                val vh = target as com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30.ImageTextViewHolder
                // Both the click action and the tracking list may be null when nothing is bound;
                // the listener receives them as they are.
                vh.listener?.onImageTextClick(vh.boundData?.clickAction, vh.boundData?.trackingDataList)
            }

            else -> {
                // Every code not matched above, negative values included, lands here, and the cast
                // throws for any other target type.
                val vh = target as com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment
                (vh as? Fragment)?.takeIf { it.isAdded }?.run {
                    activity?.takeIf { !it.isFinishing and !it.isDestroyed }
                }?.let { it.onBackPressed() }
            }
        }
    }
}
