/*
 * Routes a tap on the card's secondary subtitle: a "show_generic_tooltip" action carrying
 * ZTooltipDataContainer data opens a tooltip at the tapped view, while any other action, including
 * a null one, goes to the card's interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

class SecondarySubtitleClickListener(
    val secondarySubtitleTextData: SecondarySubtitleContainerTextData,
    val cardView: ResCardV2Type16Holder,
    val anchorView: StaticTextView?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (secondarySubtitleTextData.clickAction?.actionType == "show_generic_tooltip" &&
            secondarySubtitleTextData.clickAction.actionData is ZTooltipDataContainer
        ) {
            // The tooltip appears only while the card's root view is attached and the anchor is
            // visible; otherwise the tap is dropped and not forwarded.
            if (cardView.rootView.isAttachedToWindow &&
                anchorView?.visibility == View.VISIBLE
            )
                cardView.interaction?.let {
                    it.showTooltip(
                        v!!, secondarySubtitleTextData.clickAction.actionData
                                as ZTooltipDataContainer
                    )
                }
        } else {
            cardView.interaction?.onZV2ResType16SecondarySubtitleClicked(secondarySubtitleTextData.clickAction)
        }
    }
}
