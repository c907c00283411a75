/*
 * Dispatches a single call to one of eight bodies chosen by caseIndex, each casting receiver and
 * args to the types that body expects. Most cases act on a bottom sheet, fragment or adapter and
 * return Unit. Case 1 returns an Int bottom spacing and case 6 returns a Boolean. The casts do not
 * check against the index, so the creator must pair each index with a matching receiver and
 * argument, or a cast exception is thrown.
 */
package com.application.edition.commons.bottomsheet

import androidx.core.view.isVisible
import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.BottomButtonContainer
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import ticketnew.android.ui.R

/**
 * Single-argument function shared by several callbacks; [caseIndex] selects the body that runs against [receiver].
 */
class BottomSheetCaseFunction(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
  /**
   * The return type varies by case, so callers read the result as Unit, Int or Boolean according
   * to the index they built this object with.
   */
  override fun invoke(args: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // A null or false expansion state makes the dimming view cancellable; only an explicit
        // true turns that off.
        val isExpanded = args as Boolean?
        (receiver as com.application.edition.commons.bottomsheet.GenericBottomSheet).setDimmingViewCancellable(isExpanded != true)
        Unit
      }
      1 -> {
        val position = args as Int
        // The receiver is a function that is called for the current adapter each time it is
        // needed, not an adapter held directly.
        val adapterProvider = receiver as Function0<*>
        // A null item, or one that is not a SpacingProvider, gives 0 for both spacing values.
        val item = (adapterProvider() as UniversalAdapter).getItem(position) as UniversalRvData?
        val outerSpacingBottom =
          item.let { it as? SpacingProvider }?.outerSpacing?.bottom ?: 0
        val innerSpacingBottom =
          item.let { it as? SpacingProvider }?.innerSpacing?.bottom ?: 0
        // Half the border width is added, truncated to Int. For example, outer bottom 8, inner
        // bottom 4 and border width 3 give 8 + 4 + 1 = 13.
        val itemBorderOffset = (adapterProvider() as UniversalAdapter).getItem(position).let {
          if (it is SnippetBackgroundProvider) it else null
        }?.let {
          it.snippetItemBorder?.itemBorderWidth?.div(2)?.toInt()
        } ?: 0
        outerSpacingBottom + innerSpacingBottom + itemBorderOffset
      }
      2 -> {
        val fragment =
          (receiver as DTFeedbackFragment)
        // Nothing happens when the view model is null. A null initModel passes the rating check,
        // because null != 0.
        fragment.viewModel?.let {
          // Asks before leaving only when a non-zero rating exists and the data loaded successfully
          if (fragment.initModel?.rating != 0 &&
            (it.repo.loadingLiveData.value as Resource<*>?)?.status == Resource.Status.SUCCESS
          ) {
            it.alertEvent.setValue(
              AlertData().apply {
                bgColor = ColorData(bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                title = TextData(
                  text = ResourceUtils.getString(R.string.post_the_progress),
                  font = TextSizeData("medium", "500"),
                )
                message = TextData(
                  text = ResourceUtils.getString(R.string.draft_save_confirmation_msg),
                  font = TextSizeData("regular", "300"),
                )
                positiveAction = ButtonData().apply {
                  text = ResourceUtils.getString(R.string.submit__review)
                  size = "medium"
                  bgColor = ColorData("blue", "500")
                }
                negativeAction = ButtonData().apply {
                  text = ResourceUtils.getString(R.string.discard_and_exit)
                  size = "medium"
                  bgColor = ColorData("red", "500")
                }
                separator1ColorData = ColorData(
                  bucketData = BucketData(ColorToken.COLOR_BORDER_SUBTLE),
                )
                separator2ColorData = ColorData(
                  bucketData = BucketData(ColorToken.COLOR_BORDER_SUBTLE),
                )
              },
            )
          } else {
            // Dismisses directly when the rating is zero or the loading status is missing or not
            // SUCCESS.
            it.onDismiss()
          }
        }
        Unit
      }
      3 -> {
        // A null list leaves the adapter's current items unchanged.
        val list = args as List<UniversalRvData>?
        if (list != null) {
          (receiver as GenericFaqFragment).adapter?.setItems(list)
        }
        Unit
      }
      // A null container leaves the bottom button's visibility as it was.
      4 -> {
        (args as BottomButtonContainer?)?.let {
          (receiver as HomeListGenericHeaderFragment).bottomButton?.isVisible = !it.isHidden
        }
        Unit
      }
      5 -> {
        // args must be a Pair holding the action and then the callback, and either half may be
        // null.
        val (action, callback) = args as Pair<*, *>
        (receiver as GenericFormBottomSheet).handleAction(
          action as ActionItemData?,
          callback as ActionCallback?,
        )
        Unit
      }
      6 -> {
        // getOrNull yields null for positions outside the list, so the first and last rows are
        // read without an index error.
        val position = args as Int
        val adapter = (receiver as UniversalAdapter?)
        val previousItem = adapter?.items?.getOrNull(position - 1) as UniversalRvData?
        val currentItem = adapter?.items?.getOrNull(position) as UniversalRvData?
        val nextItem = adapter?.items?.getOrNull(position + 1) as UniversalRvData?
        // Filter items that carry their own background get no default spacing
        if ((currentItem is FilterDataType1 || currentItem is FilterDataType2) &&
          (currentItem as? BgColorHolder)?.bgColor != null
        ) {
          false
        } else {
          // Otherwise the result is true only for text renderer items or RvDataHelper items, and
          // false for null or any other type.
          currentItem is ZTextViewItemRendererData || currentItem is RvDataHelper
        }
      }
      else -> {
        // Unlike case 3, a null list throws here through the !! operator instead of being skipped.
        val list = (args as List<UniversalRvData>?)!!
        (receiver as GenericOfferWallFragment).adapter.setData(list)
        Unit
      }
    }
  }
}
