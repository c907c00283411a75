package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

/**
 * Borders of the sheet's rows that carry one (a [BorderProvider]'s border): width and radius in
 * dp, the first colour, and the sides its config draws.
 */
class DecorationCallback(private val sheet: BaseGenericBottomSheet) : SnippetBorderDecoration.BorderProvider {

    private fun borderAt(position: Int) =
        (getSafely(position, sheet.universalAdapter?.dataList) as? BorderProvider)?.border

    override fun getBorderWidth(position: Int): Float? {
        val width = borderAt(position)?.width ?: return null
        return dpToPx(width).toFloat()
    }

    override fun getBorderRadius(position: Int): Float? {
        val radius = borderAt(position)?.radius ?: return null
        return dpToPx(radius).toFloat()
    }

    override fun getBorderConfig(position: Int): Border.Config? = borderAt(position)?.config

    override fun getBorderColor(position: Int): Int? {
        val colorData = borderAt(position)?.colors?.let { getSafely(0, it) as ColorData? } ?: return null
        return sheet.context?.getColorFromData(colorData)
    }
}
