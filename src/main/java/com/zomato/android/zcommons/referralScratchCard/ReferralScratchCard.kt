package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Entry point for a tap on a scratch card snippet outside the scratch card pages: the card's click
 * action is run by the click handler registered for the kit [tag], on [activity]. [source] names
 * the page the card was tapped on.
 */
object ReferralScratchCard {

    fun handleAction(activity: Activity?, clickAction: ActionItemData?, source: String?, tag: String?) {
        // Nothing to run on a page that is already going away.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        getClickActionHandler(tag)?.handleClickAction(clickAction, activity)
    }
}
