/*
 * Tells the snippet spacing decoration how to style each list row, reading the rows from the
 * fragment's adapter. Only the top radius, the bottom radius and the background colour come from
 * row data, and every other hook returns null.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BoxLineType
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.BoxMarginValues
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class OfferWallStyleProvider(
  private val fragment: GenericOfferWallFragment,
  private val recyclerView: ZTouchInterceptRecyclerView
) : SnippetSpacingDecoration.SpacingConfigProvider {

  override fun getBgGradient(position: Int): GradientColorHolder? {
    return null
  }

  override fun getBoxSpacingValues(): SnippetSpacingDecoration.SpacingConfig? {
    return null
  }

  /**
   * Only rows implementing HighlightDataHolder supply a top radius; any other row gives null.
   */
  override fun getTopRadius(position: Int): Float? {
    return (ViewUtils3.getListItemOrNull(position, fragment.adapter.items) as? HighlightDataHolder)
        ?.topRadius
  }

  override fun hasForegroundDrawable(position: Int): Boolean? {
    return null
  }

  override fun isStandAlone(position: Int): String? {
    return null
  }

  /**
   * Mirrors the top radius: HighlightDataHolder rows give their bottom radius, and other rows give
   * null.
   */
  override fun getBottomRadius(position: Int): Float? {
    return (ViewUtils3.getListItemOrNull(position, fragment.adapter.items) as? HighlightDataHolder)
        ?.bottomRadius
  }

  override fun getBoxMarginValues(position: Int): BoxMarginValues? {
    return null
  }

  override fun getSideMargin(position: Int): Int? {
    return null
  }

  override fun boxLineType(position: Int): BoxLineType? {
    return null
  }

  /**
   * The colour is resolved with the RecyclerView's context; a row that is not a BgColorHolder, has
   * no bgColor data, or has no context available gives null.
   */
  override fun getBgColor(position: Int): Int? {
    val itemAtPos =
      ViewUtils3.getListItemOrNull(position, fragment.adapter.items) as UniversalRvData?
    return if (itemAtPos is BgColorHolder) {
      ((itemAtPos as BgColorHolder).bgColor)
          ?.let { bgColorData -> recyclerView.getContext()?.let { ViewUtils2.getColorFromData(it, bgColorData) } }
    } else {
      null
    }
  }

  override fun cornerRadiusValues(position: Int): CornerRadiusData? {
    return null
  }
}
