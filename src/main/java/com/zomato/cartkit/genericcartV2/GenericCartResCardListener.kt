/*
 * Passes every click callback of a type-12 restaurant card to the cart fragment's handleAction
 * with the clicked action data, ignoring any view argument. Nudge visibility and impression
 * callbacks do nothing.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.utils.NudgeInfoData

internal class GenericCartResCardListener(
  private val fragment: GenericCartFragment
) : ResCardType12View.InteractionListener {
  /**
   * Nudges and impressions are not tracked here, so these just return Unit.
   */
  override fun onNudgeVisible(anchorView: View, data: NudgeInfoData) = Unit

  override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }

  override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }

  override fun onZV2ResType12Impression(view: View?, data: ZTooltipDataContainer?) = Unit

  override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {
    fragment.handleAction(data)
  }

  override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }

  override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }
}
