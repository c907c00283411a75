package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipView

/**
 * Tooltip shown over the card's top-right lottie: a tap on the tooltip's action goes to the card's
 * interaction as a click action of the card.
 */
class ResCardTooltipInteraction(val snippet: V2Type3ResCardSnippet) : TooltipView.TooltipInteraction {

    override fun onActionClick(data: ActionItemData?, uiTrackingEvent: UiTrackingEvent?) {
        (snippet.restaurantInteraction as? V2Type3ResCardSnippet.ResCardType3Interaction)
            ?.handleResCardType3ClickActions(data)
    }
}
