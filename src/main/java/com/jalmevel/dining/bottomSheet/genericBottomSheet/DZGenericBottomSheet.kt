/*
 * Builds the list decorations for a generic bottom sheet by handing the base class a border
 * decoration, a spacing and highlight decoration, a themed context and a spacing config provider.
 * Each callback takes the adapter item at the given position and reads its border, highlight,
 * radius or background fields only if the item implements the matching interface; otherwise it
 * returns null, zero or transparent. Both margin providers read the current adapter and context
 * through the sheet, so they return zero margins whenever the sheet has no context.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import android.graphics.PathEffect
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvDecorationHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.BackgroundDecorHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import ticketnew.android.ui.R

class DZGenericBottomSheet : BaseGenericBottomSheet() {

    companion object

    /**
     * Gives bordered rows their insets: a dimen_16 horizontal inset for separators that have a
     * border or for snippets flagged shouldAddOffset, a top inset chosen from the border config,
     * and never a bottom inset.
     */
    class SnippetMarginProvider(val sheet: DZGenericBottomSheet) : SnippetBorderDecoration.MarginProvider {

        override fun getLeftMargin(position: Int): Int {
            var leftMargin = 0
            // The safe cast leaves item null when there is no adapter or the row is not
            // UniversalRvData, and then both branches are skipped and the margin stays 0.
            val item = sheet.universalAdapter?.getItem(position) as? UniversalRvData
            if (item is SnippetConfigSeparatorType && item.border != null) {
                leftMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            } else if (item is BaseSnippetData) {
                // Comparing with true treats a null shouldAddOffset as false, so there is no
                // inset.
                if (item.shouldAddOffset == true)
                    leftMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            }
            return leftMargin
        }

        override fun getBottomMargin(position: Int): Int {
            return 0
        }

        override fun getRightMargin(position: Int): Int {
            var rightMargin = 0
            // Follows the same rules as getLeftMargin, so a bordered row is inset evenly on both
            // sides.
            val item = sheet.universalAdapter?.getItem(position) as? UniversalRvData
            if (item is SnippetConfigSeparatorType && item.border != null) {
                rightMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            } else if (item is BaseSnippetData) {
                if (item.shouldAddOffset == true)
                    rightMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            }
            return rightMargin
        }

        override fun getTopMargin(position: Int): Int {

            // The previous row is read only to spot the case where the row directly follows an
            // empty snippet at index 0.
            val item = sheet.universalAdapter?.getItem(position - 1) as? UniversalRvData
            val item2 = sheet.universalAdapter?.getItem(position) as? UniversalRvData
            var topMargin = 0

            // A top-bordered snippet right after a leading empty snippet only gets a small gap
            if (item2 is BaseSnippetData && item2.border?.config?.top == true && item is EmptySnippetType2Data && position - 1 == 0) {
                // Example: row 0 is an EmptySnippetType2Data and row 1 is a snippet with a top
                // border, so row 1 gets sushi_spacing_femto instead of dimen_16.
                topMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) ?: 0
            } else if (item2 is BaseSnippetData) {
                // Any other snippet gets dimen_16 only when its border config asks for a top edge;
                // rows that are not snippets keep 0.
                topMargin = if (item2.border?.config?.top == true) {
                    sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                } else {
                    0
                }
            }

            return topMargin
        }
    }

    /**
     * Every border callback looks up its row on its own, and rows that are not BorderedData get
     * null border values.
     */
    override fun createBorderHelper(): SnippetBorderDecoration =
        SnippetBorderDecoration(object : SnippetBorderDecoration.BorderProvider {
            // Only more than one color is returned as a list
            override fun getBorderColors(position: Int): List<Int>? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.colors?.takeIf { it.size > 1 }?.map {
                    // Colors that resolve to null are dropped by filterNotNull, so when the sheet
                    // has no context a two-color border comes back as an empty list, not as null.
                    context?.let { safeContext -> ViewUtils2.getColorFromData(safeContext, it) }
                }?.filterNotNull()

            // Uses the first border color, and falls back to transparent when the sheet has no
            // context.
            override fun getBorderColor(position: Int): Int =
                context?.let {
                    ViewUtils2.getColorFromData(
                        it,
                        (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.colors?.let { list ->
                            ViewUtils3.getListItemOrNull(
                                0,
                                list,
                            )
                        },
                    )
                } ?: ResourceUtils.getColor2(R.color.color_transparent)

            // Radius and width are stored in dp and converted here to pixels as Float.
            override fun getBorderRadius(position: Int): Float? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }

            override fun getBorderWidth(position: Int): Float? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.width?.let { ViewUtils2.dpToPx(it).toFloat() }

            // Always null here, so no decoration holder or path effect is supplied for any row.
            override fun getBorderDecoration(position: Int): RvDecorationHolder? = null

            override fun getPathEffect(position: Int): PathEffect? = null

            // Each call creates a new SnippetMarginProvider bound to this sheet.
            override fun getMarginProvider(): SnippetBorderDecoration.MarginProvider =
                SnippetMarginProvider(this@DZGenericBottomSheet)

            override fun getBorderConfig(position: Int): Border.Config? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.config
        })

    /**
     * Supplies the per-row highlight color and alignment, corner radii, gradient and background
     * color to the spacing decoration.
     */
    override fun createSnippetHelper(): SnippetSpacingDecoration =
        SnippetSpacingDecoration(object : SnippetSpacingDecoration.SnippetDataProvider {

            // The highlight color is resolved only when a context is present; otherwise it is
            // null.
            override fun getHighlightColor(position: Int): Int? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? RvItemStateHolder)?.highlightData?.highlightColor?.let {
                    context?.let { safeContext -> ViewUtils2.getColorFromData(safeContext, it) }
                }

            override fun getHighlightAlignment(position: Int): String? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? RvItemStateHolder)?.highlightData?.highlightAlignment

            // Horizontal margins follow the same shouldAddOffset rule as the border provider, but
            // the top margin depends on the background color and radius instead of the border.
            override fun getSpacingProvider(): SnippetSpacingDecoration.SpacingProvider =
                OffsetMarginProvider(this@DZGenericBottomSheet)

            override fun getSpacingEnabled(position: Int): Boolean? = null

            override fun getDecorationHolder(position: Int): RvDecorationHolder? = null

            // Top and bottom radii are passed through as stored, with no dp-to-px conversion,
            // unlike the border radius.
            override fun getTopRadius(position: Int): Float? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? HighlightDataHolder)?.topRadius

            override fun getBottomRadius(position: Int): Float? =
                (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? HighlightDataHolder)?.bottomRadius

            override fun getCornerRadius(position: Int): CornerRadiusData? = null

            override fun getBackgroundHolder(position: Int): BackgroundDecorHolder? = null

            override fun getGradientColorHolder(position: Int): GradientColorHolder? =
                ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? GradientColorHolder

            // There are three outcomes. A row with bgColor gets its resolved color unless it is a
            // V2ImageTextSnippetDataType32 with shouldIgnoreDecoration set; other row types pass
            // that test because the safe cast yields null. Otherwise a row with no gradient data
            // gets transparent, and a row with gradient data gets null.
            override fun getBgColor(position: Int): Int? =
                if ((ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BgColorHolder)?.bgColor != null && (ViewUtils3.getListItemOrNull(
                        position,
                        universalAdapter?.items,
                    ) as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true
                ) {
                    context?.let {
                        ViewUtils2.getColorFromData(
                            it,
                            (ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? BgColorHolder)?.bgColor,
                        )
                    }!!
                } else if ((ViewUtils3.getListItemOrNull(position, universalAdapter?.items) as? GradientColorHolder)?.gradientColorData == null) {
                    ResourceUtils.getColor2(R.color.color_transparent)
                } else {
                    null
                }
        })

    /**
     * The theme wrapper applies Base_Theme_GoOutAndroid on top of the hosting activity.
     */
    override fun getThemeWrapper(): ContextThemeWrapper {
        return AppThemeUtils.createThemedContext(R.style.Base_Theme_GoOutAndroid, activity)
    }

    /**
     * The provider captures whatever universalAdapter holds at the time this method is called.
     */
    override fun createSpacingConfigProvider(): ItemDecorationWrapper.SpacingConfigProvider =
        GenericSheetSpacingProvider(adapter = universalAdapter)
}
