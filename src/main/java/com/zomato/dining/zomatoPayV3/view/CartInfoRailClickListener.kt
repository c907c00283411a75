/*
 * Routes a click on an InfoRailType3Snippet to the given view model. The clicked action item goes
 * to performActionWithDefaults, and the tracking event is not used.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3Snippet

class CartInfoRailClickListener(val clickHandler: ZomatoPayV3CartViewModel):InfoRailType3Snippet.ClickListener {
    override fun onInfoRailType3Clicked(data: ActionItemData?, uiTrackingEvent: UiTrackingEvent?) {
        ZomatoPayV3CartViewModel.ViewModelDefaults.performActionWithDefaults(clickHandler, data)
    }

}
