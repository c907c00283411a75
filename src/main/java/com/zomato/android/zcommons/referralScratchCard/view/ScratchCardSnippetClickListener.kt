/*
 * Handles taps on a type 40 image-text snippet and on its button inside
 * DetailedScratchCardActivity. Each tap is first tracked, then passed as a click action to the
 * handler registered for the activity's currentTag. Tracking runs only when AtomicContextHolder
 * has an init provider. The action runs only while the activity exists and is neither finishing
 * nor destroyed.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetType40Interaction

/**
 * activity is nullable. When it is null, taps are still tracked but no action is handled.
 */
class ScratchCardSnippetClickListener(val activity: DetailedScratchCardActivity?) : V2ImageTextSnippetType40Interaction {
    override fun onZV2ImageTextSnippetType40ButtonClicked(actionItemData: ActionItemData?, buttonData: ButtonData?) {
        (if (AtomicContextHolder.initProvider != null) AtomicInitConfig.instance else null)?.let {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(it, buttonData)
        }
        activity?.let { safeActivity ->
            safeActivity.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // When no handler is registered for currentTag, the return leaves the whole
                // method, so the tap is tracked but not acted on.
                val clickActionHandler: BaseCommonsClickActionHandler =
                    getClickActionHandler(it.currentTag) ?: return
                clickActionHandler.handleClickAction(
                    actionItemData,
                    it,
                    flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) {
        // The snippet's own clickAction takes precedence. The bottom container's action is used
        // only when clickAction is null, and both may be null.
        val finalActionItem = data?.clickAction ?: data?.bottomContainer?.bottomContainerClickAction
        (if (AtomicContextHolder.initProvider != null) AtomicInitConfig.instance else null)?.let {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(it, data)
        }
        activity?.let { safeActivity ->
            safeActivity.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val clickActionHandler: BaseCommonsClickActionHandler =
                    getClickActionHandler(it.currentTag) ?: return
                clickActionHandler.handleClickAction(
                    finalActionItem,
                    it,
                    flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                )
            }
        }
    }
}
