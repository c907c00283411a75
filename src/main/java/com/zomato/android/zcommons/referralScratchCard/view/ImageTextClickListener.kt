/*
 * Handles taps on the type-40 image-text snippet and on its button. Each tap is tracked first. The
 * click action is then sent to the click-action handler found for the activity's current tag,
 * using the crystal action-item resolver flow.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetType40Interaction

class ImageTextClickListener(private val activity: DetailedScratchCardActivityV2) : V2ImageTextSnippetType40Interaction {
    override fun onZV2ImageTextSnippetType40ButtonClicked(
        actionItemData: ActionItemData?,
        button: ButtonData?
    ) {
        // Tracking runs only once AtomicContextHolder has a config, so taps before setup are not
        // tracked but can still be dispatched.
        val tracker = if (AtomicContextHolder.config != null) AtomicInitConfig else null
        tracker?.trackEvent(button)
        // The click is not dispatched while the activity is finishing or destroyed. If no handler
        // is registered for currentTag, the null-safe call does nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            getClickActionHandler(activity.currentTag)?.handleClickAction(
                actionData = actionItemData, context = activity,
                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
            )
        }
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        view: View,
        data: V2ImageTextSnippetDataType40?
    ) {
        // The snippet's own click action comes first. If it is null, the bottom container's action
        // is used. With null data, a null action is passed on.
        val clickAction = data?.clickAction ?: data?.bottomContainer?.bottomContainerClickAction
        val tracker = if (AtomicContextHolder.config != null) AtomicInitConfig else null
        tracker?.trackEvent(data)

        // This uses the same lifecycle guard and flow type as the button path, so both taps
        // resolve actions the same way.
        if (!activity.isFinishing && !activity.isDestroyed) {
            getClickActionHandler(activity.currentTag)?.handleClickAction(
                actionData = clickAction,
                context = activity,
                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
            )
        }
    }

}
