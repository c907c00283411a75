package com.application.zomato.gooutandroid

import com.zomato.dining.resPageV2.ActionClickListener
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Taps on the restaurant page's header images: an image's click action goes to the page's own
 * click-action handling, as its other snippet taps do.
 */
class HeaderImageListener(val fragment: ResPageV2Fragment) : ActionClickListener {

    override fun onActionClick(action: ActionItemData) {
        fragment.handleClickAction(action, fragment.activity)
    }
}
