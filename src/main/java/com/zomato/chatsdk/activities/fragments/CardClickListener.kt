/*
 * Routes a view click to one of four handlers picked by the branch index, with primary and
 * secondary holding the objects that handler needs. Branch 0 tracks and runs a chat banner action.
 * Branches 1 and 2 pass snippet data or a radio item's button action to a listener. Any other
 * index dispatches and tracks a gift card landing page button action. Each branch casts its
 * arguments to the types it expects, so the index and the objects must match.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View.TicketSnippetType6Listener
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

class CardClickListener(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                // Branch 0 needs primary to be a ChatBaseAction and secondary a
                // ChatMainWindowFragment. The event is tracked before the action runs, so it is
                // recorded even if performing the action fails.
                ChatEventTracker.trackEventWithMetadata(
                    "CLOSED_BANNER_CLICK_ACTION",
                    ChatUtils.actionToMap(primary as ChatBaseAction)
                )
                val list = listOf(primary as ChatBaseAction)
                val actionOrigin = ActionOrigin.NO_PROGRESS
                (secondary as ChatMainWindowFragment).performActions(list, actionOrigin)
            }

            1 -> {
                // A null listener makes the click a no-op. Only when a listener is present must
                // secondary be a TicketSnippetType6View, whose snippetData is passed on as is.
                val type6Handler = primary as TicketSnippetType6Listener?
                if (type6Handler != null) {
                    val type6View = secondary as TicketSnippetType6View
                    type6Handler.onTicketSnippetType6Clicked(type6View.snippetData)
                }
            }

            2 -> {
                // Branch 2 needs primary to be a TooltipType4SnippetView. With no interaction
                // attached, nothing happens. A null secondary still reaches onActionClick, with
                // null.
                val interaction = (primary as TooltipType4SnippetView).interaction
                if (interaction != null) {
                    var clickAction: ActionItemData? = null
                    val rawAction =
                        (secondary as RadioButtonItems?)?.clickAction?.actionData
                    // Only ButtonData carries a click action here; any other action data, or none,
                    // sends null to onActionClick.
                    val buttonData = rawAction as? ButtonData
                    if (buttonData != null) {
                        clickAction = buttonData.clickAction
                    }
                    interaction.onActionClick(clickAction)
                }
            }

            else -> {
                // Here fragment holds the nullable added flag, not a fragment. A null primary
                // leaves it null and skips the branch.
                val fragment = (primary as GiftCardLandingPageFragment?)?.isAdded
                if (fragment != null) {
                    val landingPageFragment = primary as GiftCardLandingPageFragment
                    if (fragment) {
                        val activity = landingPageFragment.activity
                        if (activity != null) {
                            // The action is dispatched only while the fragment is added and its
                            // activity is neither finishing nor destroyed, so a late click on a
                            // closing screen does nothing.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                // secondary must be a ZButtonFontWithBadgeCountData. Without a
                                // clickAction, nothing is dispatched or tracked.
                                val buttonData: ButtonData = secondary as ZButtonFontWithBadgeCountData
                                val clickAction2 = buttonData.clickAction
                                if (clickAction2 != null) {
                                    // footerText is asserted non-null, so a landing page without
                                    // footer text throws before tracking runs.
                                    WalletActionUtils.dispatchAction(
                                        activity,
                                        clickAction2,
                                        null,
                                        landingPageFragment.footerText!!
                                    )
                                    // Tracking runs only after a dispatch, and only when both
                                    // AtomicContextHolder.logger and AtomicInitConfig.config are
                                    // non-null.
                                    val config = if (AtomicContextHolder.logger != null) {
                                        AtomicInitConfig.config
                                    } else {
                                        null
                                    }
                                    if (config != null) {
                                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                                            config,
                                            buttonData
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
