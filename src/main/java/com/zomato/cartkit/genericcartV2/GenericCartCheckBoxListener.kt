/*
 * Forwards taps on a type-3 checkbox snippet to the cart fragment's handleAction. Exceptions go to
 * the shared logger. The animation callbacks do nothing except always allow the checkbox
 * animation.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

internal class GenericCartCheckBoxListener(
  private val fragment: GenericCartFragment
) : ZCheckBoxType3Snippet.InteractionListener {
  override fun logAndPrintException(e: Exception) {
    AtomicContextHolder.logException(e)
  }

  override fun onCheckBox3Tapped(
    isTapped: Boolean,
    data: ImageTextCheckBox3Data?
  ) {
    // The snippet's own click action wins over the checkbox's, and it gets "1" when tapped or "0"
    // otherwise. Secondary actions then run in list order without that value.
    fragment.handleAction(data?.clickAction ?: data?.checkBoxData?.clickActionData, if (isTapped) "1" else "0")
    data?.secondaryClickActions?.forEach {
      fragment.handleAction(it)
    }
  }

  override fun onSubtitleIconClicked(data: ActionItemData?) = Unit

  override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }

  override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
    fragment.handleAction(data)
  }

  override fun setCheckboxAnimationComplete(uid: String?) = Unit

  override fun shouldAnimateCheckboxAnimation(uid: String?) = true
}
