/*
 * One Function1 class whose selector chooses between two bodies. Selector 0 takes a
 * FragmentActivity as data, takes the click action from a scratch card's button and sends it to a
 * BaseCommonsSnippetInteraction target, returning Unit. Any other selector treats data as an
 * adapter position and target as a UniversalAdapter. It then returns a bottom spacing in pixels
 * for that item, checked through a fixed order of rules with the payload's spacing provider as the
 * last resort.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import ticketnew.android.ui.R

// The selector decides which body runs: 0 handles a scratch card click, anything else computes item spacing.
class SnippetClickOrSpacingFunction(val selector: Int, val target: Any?, val payload: Any?) :
    Function1<Any?, Any?> {
   override fun invoke(data: Any?): Any? {
      when (selector) {
         0 -> {
            data as FragmentActivity
            val scratchCardData = payload as ScratchCardSnippetDataType1?
            var clickAction: ActionItemData? = null
            // A null payload or button leaves clickAction null, and that null is still passed on.
            if (scratchCardData != null) {
               val button = scratchCardData.button
               if (button != null) {
                  clickAction = button.clickAction
               }
            }

            (target as BaseCommonsSnippetInteraction).handleClickAction(clickAction)
            return Unit
         }
         else -> {
            val position = data as Int
            val adapter = target as UniversalAdapter
            val currentItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position, adapter.items)
            val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, adapter.items)
            val isHighlightData = currentItem is HighlightDataHolder
            val highlightData: HighlightDataHolder? = if (isHighlightData) currentItem as HighlightDataHolder else null

            // An item with both radii positive gets size_12 and no other rule applies. A null
            // bottomRadius counts as 0.
            if (highlightData != null) {
               val topRadius = highlightData.topRadius
               if (topRadius != null && topRadius > 0.0f) {
                  val bottomRadius = (currentItem as HighlightDataHolder).bottomRadius
                  if ((bottomRadius ?: 0.0f) > 0.0f) {
                     return ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                  }
               }
            }

            val spacing: Int
            // The rules are tried in order and the first match wins. A horizontal list whose first
            // child is an InfoRailType4Data gets macro spacing, a MultilineTextSnippetDataType5
            // gets dimen_16, and a button gets page-side spacing. An empty horizontal list gives
            // null from getListItemOrNull and falls through.
            if (currentItem != null
               && currentItem is HorizontalListData
               && ViewUtils3.getListItemOrNull(0, currentItem.horizontalListItems)
                  is InfoRailType4Data) {
               spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            } else if (currentItem is MultilineTextSnippetDataType5) {
               spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            } else if (currentItem is ZButtonItemRendererData) {
               spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            } else {
               val bottomHighlightData: HighlightDataHolder? =
                  if (isHighlightData) currentItem as HighlightDataHolder else null

               val bottomRadius = bottomHighlightData?.bottomRadius
               // Reaching this point with a positive bottom radius means the top radius is null or
               // not positive, given the check above. Such highlight items get loose spacing.
               if (bottomRadius != null && bottomRadius > 0.0f) {
                  spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
               } else {
                  // Otherwise the payload's getBottomSpacingForPosition decides. A null function
                  // or a null result falls back to page-side spacing, and a payload that is not a
                  // DiningHomeSpacingProvider throws on the cast.
                  val spacingFunction = (payload as DiningHomeSpacingProvider).getBottomSpacingForPosition
                  spacing = spacingFunction?.invoke(position)
                     ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
               }
            }

            return spacing
         }
      }
   }
}
