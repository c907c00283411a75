/*
 * Dispatches clicks from several screens through one View.OnClickListener. The integer type picks
 * a branch, which casts the untyped receiver and argument to the classes it expects. That branch
 * then forwards a click action to an interaction listener, a view model or the dining click-action
 * resolver. Type and objects must match at construction, since a mismatched cast throws at click
 * time, and every type outside 0 to 4 takes the wallet-cart branch.
 */
package com.application.zomato.eduikit.imagetext.type29

import android.view.View
import android.widget.LinearLayout
import co.touchlab.kermit.AtomicKitHolder
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder as TextItemViewHolder
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Shared click listener; [type] selects which handler runs with [receiver] and [argument].
 */
class ActionClickListener(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // A snippet without an interaction listener ignores the click.
                val interaction = (receiver as EdImageTextType29Snippet).interaction
                if (interaction != null) {
                    // A missing right button passes a null action to onSecondAction.
                    val rightButton = (argument as DTImageTextSnippetDataType29.ContainerData).rightButton
                    interaction.onSecondAction(rightButton?.clickAction)
                }
            }
            1 -> {
                // A null receiver or a fragment that is no longer added yields null, which skips
                // the action.
                val fragment = (receiver as DiningSearchV14Fragment?)?.takeIf { it.isAdded }
                val activity = fragment?.activity
                // Resolving the action needs a live activity, so a finishing or destroyed one is
                // skipped.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    DiningClickActions.handleClickAction(
                        argument as ActionItemData?,
                        activity,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            2 -> {
                val iconData = receiver as IconData
                // Tracking runs only when the atomic kit is set, while the view model below is
                // called either way.
                if (AtomicKitHolder.atomicKit != null) {
                    AtomicInitConfig.trackingProvider.trackClick(iconData)
                }
                (argument as ZPayDiningStatusFragment).viewModel?.onActionClicked(iconData.clickAction, null)
            }
            3 -> {
                // Feedback fires before the listener check, so it happens even when no interaction
                // is set.
                view.performHapticFeedback(6)
                val interaction = (receiver as TooltipView).interaction
                if (interaction != null) {
                    val tooltipData: BaseTooltipData = argument as TooltipDataType2
                    interaction.onActionClick(tooltipData.actionItemData, tooltipData)
                }
            }
            4 -> {
                val textItemViewHolder = receiver as TextItemViewHolder
                // The argument is cast to the LinearLayout handed to onTextParentClicked along
                // with the holder's item data, and nothing happens without a listener.
                textItemViewHolder.listener?.onTextParentClicked(argument as LinearLayout, textItemViewHolder.itemData)
            }
            else -> {
                // Reached for any type not matched above, and a button without a click action does
                // nothing.
                val clickAction = (receiver as ButtonData).clickAction
                if (clickAction != null) {
                    (argument as ZWalletCartFragment).viewModel?.handleClickActions(clickAction)
                }
            }
        }
    }
}
