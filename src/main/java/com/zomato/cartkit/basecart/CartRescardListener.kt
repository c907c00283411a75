/*
 * Forwards each tap callback from the type-12 restaurant card view unchanged to the fragment's
 * handleClickAction, so the action data alone decides the outcome. The nudge-visibility and
 * impression callbacks do nothing.
 */
package com.zomato.cartkit.basecart

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.utils.NudgeInfoData

class CartRescardListener(val fragment: BaseCartFragment) : ResCardType12View.InteractionListener {

    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
    }

    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

    /**
     * Impressions are not tracked here, and the tooltip view and its data are dropped.
     */
    override fun onZV2ResType12Impression(
        tooltip: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    ) {
    }

    /**
     * The tapped view is ignored, and only the action data is forwarded.
     */
    override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {
        fragment.handleClickAction(data)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

}
