package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetViewHolder

/** Plan widget rows of the pay cart list: the footer button's tap goes to the cart's view model. */
class ZomatoPayV3PlanListener(private val fragment: ZomatoPayV3CartFragment) :
    PlanWidgetSnippetViewHolder.PlanWidgetSnippetInteraction {

    /** The pay cart does nothing when the footer button is shown. */
    override fun onPlanWidgetSnippetType4BottomButtonImpression(v: View?, data: ZTooltipDataContainer?) {}

    override fun onBottomRightButtonClicked(clickAction: ActionItemData?) {
        fragment.viewModel.performAction(clickAction)
    }
}
