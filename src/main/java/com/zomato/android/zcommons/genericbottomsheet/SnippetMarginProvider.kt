/*
 * Sets the per-item spacing of the bottom sheet's list by looking up items in the sheet's
 * universalAdapter by position. Top and bottom margins are always zero, and left and right margins
 * depend on the item's data type. Grid snippets are spaced by their place in a row, and separators
 * are indented only between two radio-button items. When the adapter is null, every lookup yields
 * null and the margin falls back to zero.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper
import com.zomato.ui.lib.organisms.snippets.helper.spacing.MarginProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

import ticketnew.android.ui.R

class SnippetMarginProvider(private val sheet: BaseGenericBottomSheet) : MarginProvider, BorderHelper.CornerProvider {

    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    /**
     * Reads the item itself and its neighbours on both sides; the neighbours are only consulted
     * for separators.
     */
    override fun getLeftMargin(position: Int): Int {
        val item = sheet.universalAdapter?.getItemAtPosition(position - 1)
        val nextItem = sheet.universalAdapter?.getItemAtPosition(position + 1)
        val currentItem = sheet.universalAdapter?.getItemAtPosition(position)
        return when (currentItem) {
            is V3ImageTextSnippetDataType63, is V3ImageTextSnippetDataType81 ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is V3ImageTextSnippetDataType22 -> currentItem.horizontalMargin?.let {
                // horizontalMargin is converted with ViewUtils.toPx, and a null value gives no
                // margin.
                ViewUtils.toPx(it)
            } ?: 0

            is ZMultilineTextSnippetDataType12 ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is ZTextSnippetType5Data -> currentItem.horizontalMargin?.let {
                ViewUtils.toPx(it)
            } ?: 0

            is V2ImageTextSnippetDataType19 -> {
                // When the cast fails, gridItem is null, null != 1 holds, and the item still gets
                // the mini spacing.
                val gridItem = currentItem as? GridItem
                // Only the first item of a grid row sits without a left margin
                if (gridItem?.gridItemPosition != 1) sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                else 0
            }

            is ZRadioButton4Data ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is SnippetConfigSeparatorType -> {
                // A separator gets the base spacing only between two radio-button rows: for items
                // radio, separator, radio at positions 3, 4 and 5, position 4 is indented. A
                // separator next to any other item gets no margin.
                if (item is ZRadioButton4Data && nextItem is ZRadioButton4Data) {
                    sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else 0
            }

            else -> 0
        }
    }

    /**
     * Matches getLeftMargin case by case except for the grid snippet, where the last item of a
     * row, not the first, loses its margin.
     */
    override fun getRightMargin(position: Int): Int {
        val item = sheet.universalAdapter?.getItemAtPosition(position - 1)
        val nextItem = sheet.universalAdapter?.getItemAtPosition(position + 1)
        val currentItem = sheet.universalAdapter?.getItemAtPosition(position)
        return when (currentItem) {
            is V3ImageTextSnippetDataType63, is V3ImageTextSnippetDataType81 ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is V3ImageTextSnippetDataType22 -> currentItem.horizontalMargin?.let {
                ViewUtils.toPx(it)
            } ?: 0

            is ZMultilineTextSnippetDataType12 ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is ZTextSnippetType5Data -> currentItem.horizontalMargin?.let {
                ViewUtils.toPx(it)
            } ?: 0

            is V2ImageTextSnippetDataType19 -> {
                val gridItem = currentItem as? GridItem
                // With totalGridItems 3, only the item at gridItemPosition 3 has no right margin.
                // If the cast fails, both sides are null and compare equal, so the margin is zero,
                // unlike the left side.
                val isLastItem = gridItem?.gridItemPosition == gridItem?.totalGridItems
                if (!isLastItem) {
                    sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                } else 0
            }

            is ZRadioButton4Data ->
                sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            is SnippetConfigSeparatorType -> {
                if (item is ZRadioButton4Data && nextItem is ZRadioButton4Data) {
                    sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else 0
            }

            else -> 0
        }
    }

    override fun getTopMargin(position: Int): Int {
        return 0
    }
}
