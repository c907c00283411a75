/*
 * Supplies per-position spacing settings for the bottom sheet's snippet list, reading each item
 * from the sheet's adapter. Corner radii come from items that implement HighlightDataHolder.
 * Background colors come from items that implement BgColorHolder, with the sheet's default color
 * as the fallback. Margins are handed to SheetSnippetMarginProvider, and every other setting
 * returns null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.SpacingExtraProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SpacingStyleData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration.MarginProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration.SpacingConfigProvider

class SheetSnippetConfigProvider(
  val sheet: GenericFormBottomSheet,
) : SpacingConfigProvider {
    /**
     * A new margin provider is built on each call. It holds only the sheet reference, so it reads
     * the adapter's current items.
     */
    override fun getMarginProvider(): MarginProvider? {
        return SheetSnippetMarginProvider(sheet)
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    /**
     * Returns null when the sheet has no adapter, when the lookup at this position finds nothing,
     * or when the item is not a HighlightDataHolder.
     */
    override fun getTopCornerRadius(position: Int): Float? {
        val adapter = sheet.adapter
        return ((if (adapter != null) adapter.items else null)?.let { ViewUtils3.getListItemOrNull(position, it) } as? HighlightDataHolder?)?.topRadius
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        val adapter = sheet.adapter
        return ((if (adapter != null) adapter.items else null)?.let { ViewUtils3.getListItemOrNull(position, it) } as? HighlightDataHolder?)?.bottomRadius
    }

    /**
     * An item with a non-null bgColor is turned into a color int through the sheet's context.
     * Every other position, including one with no adapter, gets the sheet's default background
     * color.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val sheet1 = sheet
        val adapter = sheet1.adapter
        return if (((if (adapter != null) adapter.items else null)?.let { ViewUtils3.getListItemOrNull(position, it) } as? BgColorHolder?)?.bgColor != null) {
            sheet1.context?.let { context ->
                ViewUtils2.getColorFromData(
                    context,
                    (sheet1.adapter?.items?.let { ViewUtils3.getListItemOrNull(position, it) } as? BgColorHolder?)?.bgColor
                )
            }!!
        } else {
            sheet1.getDefaultBgColor()
        }
    }

    override fun getGradientData(position: Int): GradientColorHolder? {
        return null
    }

    override fun getSpacingEnabled(position: Int): Boolean? {
        return null
    }

    override fun getSpacingTag(position: Int): String? {
        return null
    }

    override fun getSpacingOverride(position: Int): Int? {
        return null
    }

    override fun getSpacingStyle(position: Int): SpacingStyleData? {
        return null
    }

    override fun getSpacingExtra(position: Int): SpacingExtraProvider? {
        return null
    }
}
