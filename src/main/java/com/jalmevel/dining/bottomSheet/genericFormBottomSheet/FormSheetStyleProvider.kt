/*
 * Supplies SnippetSpacingDecoration with per-position styling. Each call re-reads the item at that
 * position from the sheet's adapter and casts it to the interface that carries the wanted value.
 * Corner radius, decoration flag, decoration data and decoration config are never provided.
 * Margins go to a FormSheetMarginProvider created anew on each getMarginProvider call. Colors need
 * the sheet's context, so they come back null while it is absent.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.DataUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.DecorationData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import ticketnew.android.ui.R

class FormSheetStyleProvider(
    private val sheet: DZGenericFormBottomSheet,
) : SnippetSpacingDecoration.DecorationDataProvider {
    override fun getCornerRadiusData(pos: Int): CornerRadiusData? = null

    override fun getMarginProvider(): SnippetSpacingDecoration.HorizontalButtonListener =
        FormSheetMarginProvider(sheet)

    override fun getDecorationFlag(pos: Int): Boolean? = null

    override fun getDecorationData(pos: Int): DecorationData? = null

    /**
     * Resolves the item's highlight color data to a color int through ViewUtils. The result is
     * null if the item holds no highlight data or the sheet has no context.
     */
    override fun getHighlightColor(pos: Int): Int? {
        return (DataUtils.getListItemOrNull(pos, sheet.adapter?.items) as? RvItemStateHolder)
            ?.highlightData?.highlightColor?.let { sheet.context?.let { c -> ViewUtils.getColorFromData(c, it) } }
    }

    override fun getBottomRadius(pos: Int) =
        (DataUtils.getListItemOrNull(pos, sheet.adapter?.items) as? HighlightDataHolder)?.bottomRadius

    override fun getDecorationConfig(pos: Int): DecorationConfig? = null

    override fun getHighlightAlignment(pos: Int) =
        (DataUtils.getListItemOrNull(pos, sheet.adapter?.items) as? RvItemStateHolder)?.highlightData?.highlightAlignment

    override fun getGradientColorHolder(pos: Int) =
        DataUtils.getListItemOrNull(pos, sheet.adapter?.items) as? GradientColorHolder

    override fun getBgColor(pos: Int): Int? {
        val data = DataUtils.getListItemOrNull(pos, sheet.adapter?.items)

        // True when the item has its own bgColor, unless it is a V2ImageTextSnippetDataType32
        // flagged shouldIgnoreDecoration.
        val shouldIgnoreGlobalDecoration = (data as? BgColorHolder)?.bgColor != null &&
            (data as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true

        // Example: a Type32 item with bgColor set and shouldIgnoreDecoration true skips the first
        // branch. If it is not a GradientColorHolder, the cast gives null, so it is painted
        // transparent. Only an item with non-null gradientColorData returns null.
        return when {
            shouldIgnoreGlobalDecoration -> {
                val bgColorData = (DataUtils
                    .getListItemOrNull(pos, sheet.adapter?.items) as? BgColorHolder)?.bgColor
                val bgColor = sheet.context?.let { c -> ViewUtils.getColorFromData(c, bgColorData) }
                bgColor
            }

            (data as? GradientColorHolder)?.gradientColorData == null ->
                ResourceUtils.getColor(R.color.color_transparent)

            else -> null
        }
    }

    override fun getTopRadius(pos: Int) =
        (DataUtils.getListItemOrNull(pos, sheet.adapter?.items) as? HighlightDataHolder)?.topRadius
}
