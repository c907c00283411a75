/*
 * One Function1 class whose selector chooses among four bodies. Selectors 0, 1 and the default
 * take a FragmentActivity as data, pull an ActionItemData out of a snippet payload and pass it to
 * a target interaction object, returning Unit. Selector 2 takes an adapter position as data and
 * the adapter as target, and returns a top spacing in pixels. That spacing is chosen from the
 * item's highlight radii, a button that follows a separator, or the payload's spacing provider.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import ticketnew.android.ui.R

// The selector decides which body runs: 0, 1 and the default handle snippet clicks, 2 computes item spacing.
class SnippetActionOrSpacingFunction(val selector: Int, val target: Any?, val payload: Any?) :
    Function1<Any?, Any?> {
   override fun invoke(data: Any?): Any? {
      when (selector) {
         0 -> {
            // The cast only checks the argument type, and a non-FragmentActivity argument throws
            // ClassCastException. The activity itself is not used in this branch.
            data as FragmentActivity
            val imageTextData = payload as V2ImageTextSnippetDataType40?
            var clickAction: ActionItemData? = imageTextData?.clickAction
            // A null payload also leads into the fallback below. If the bottom container gives no
            // action either, null is still passed to handleClickAction.
            if (clickAction == null) {
               // Falls back to the bottom container's action when the snippet has none of its own.
               var bottomContainerAction: ActionItemData? = null
               if (imageTextData != null) {
                  val bottomContainer = imageTextData.bottomContainer
                  if (bottomContainer != null) {
                     bottomContainerAction = bottomContainer.bottomContainerClickAction
                  }
               }

               clickAction = bottomContainerAction
            }

            (target as BaseCommonsSnippetInteraction).handleClickAction(clickAction)
            return Unit
         }
         1 -> {
            data as FragmentActivity
            val imageTextData = payload as ZV2ImageTextSnippetDataType30?
            val clickAction: ActionItemData? = imageTextData?.clickAction

            (target as DiningSnippetInteractionProvider).handleClickAction(clickAction)
            return Unit
         }
         2 -> {
            // getListItemOrNull is used so that position - 1 at the start of the list and position
            // + 1 at its end give null instead of throwing.
            val position = data as Int
            val adapter = target as UniversalAdapter
            val currentItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position, adapter.items)
            val items = adapter.items
            val previousItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position - 1, items)
            val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, items)
            val isHighlightData = currentItem is HighlightDataHolder
            val highlightData: HighlightDataHolder? = if (isHighlightData) currentItem as HighlightDataHolder else null

            // An item with both a positive topRadius and a positive bottomRadius gets size_12 and
            // skips every other rule. A null bottomRadius counts as 0, so topRadius 8 with
            // bottomRadius null falls through to the rules below.
            if (highlightData != null) {
               val topRadius = highlightData.topRadius
               if (topRadius != null && topRadius > 0.0f) {
                  val bottomRadius = (currentItem as HighlightDataHolder).bottomRadius
                  if ((bottomRadius ?: 0.0f) > 0.0f) {
                     return ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                  }
               }
            }

            val topHighlightData: HighlightDataHolder? =
               if (isHighlightData) currentItem as HighlightDataHolder else null

            val topRadius = topHighlightData?.topRadius
            val spacing: Int
            // An item with a positive top radius that did not return above gets size_20.
            // Otherwise, a button placed directly after a separator gets page-side spacing.
            if (topRadius != null && topRadius > 0.0f) {
               spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            } else if (previousItem is SnippetConfigSeparatorType && currentItem is ZButtonItemRendererData) {
               spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            } else {
               // All other items ask the payload's getTopSpacingForPosition. If that function is
               // null or returns null, page-side spacing is used. The payload must be a
               // DiningHomeSpacingProvider here, or the cast throws.
               val separatorSpacingFunction = (payload as DiningHomeSpacingProvider).getTopSpacingForPosition
               spacing = separatorSpacingFunction?.invoke(position)
                  ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }

            return spacing
         }
         else -> {
            // The stepper's click action is handed to the payments provider together with the
            // activity. A missing payload or stepper sends null.
            val activity = data as FragmentActivity
            val imageTextData = payload as ZV2ImageTextSnippetDataType27?
            var clickAction: ActionItemData? = null
            if (imageTextData != null) {
               val stepper = imageTextData.stepper
               if (stepper != null) {
                  clickAction = stepper.clickAction
               }
            }

            (target as PaymentsSnippetInteractionProviderImpl).handleActionItemData(
               activity,
               clickAction
            )
            return Unit
         }
      }
   }
}
