/*
 * Builds the dining home list's spacing setup by handing BaseSpacingConfigurationProvider a set of
 * rule objects built on the same adapter, plus inline lambdas. The lambdas apply the offset only
 * to ViewHolderMarker holders, return no row bottom padding, and give extra spacing only to
 * V2ImageTextSnippetView holders. The companion holds list helpers that find the previous non-grid
 * item, recognise header data and test for a white background. DiningHomeSpacingUtils exposes the
 * background test to Java as a static call.
 */
package com.zomato.dining.home

import com.application.edition.cart.base.ActionCallback
import com.jalmevel.dining.respage.ItemSpacingCalculator
import com.jalmevel.dining.respage.ResPageItemFilter
import com.jalmevel.dining.respage.SnippetSpacingCalculator
import com.jalmevel.dining.respage.SpacingFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import ticketnew.android.ui.R

/**
 * Each rule object receives the adapter, so it can inspect the items around a position.
 */
class DiningHomeSpacingProvider(
    spacingBetweenSnippets: Int = ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = SpacingFunction(adapter, 1),
    shouldApplyOffset = ResPageItemFilter(adapter, 1),
    shouldApplyTopPadding = SnippetSpacingCalculator(adapter, 1),
    shouldApplyBottomPadding = ItemSpacingCalculator(adapter, 1),
    conditionalBottomSpacing = ActionCallback(adapter, 8),
    conditionalTopSpacing = HomeSpacingFunction(adapter, 0),
    applyOffsetOnVH = { vh -> vh is ViewHolderMarker },
    bottomPaddingForRow = { _, _, _, bottomSpacingLambda -> null },
    horizontalSpacingForRow = HomeSpacingPairFunction(adapter),
    spacingForViewHolder = { vh ->
        if (vh.itemView is V2ImageTextSnippetView) {
            // Only V2ImageTextSnippetView holders get a per-holder spacing value, and every other
            // holder gets null.
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        } else {
            null
        }
    }
) {

    // JvmField lets Java read helper as a plain static field.
    companion object {

        /** The spacing helpers, as the Java spacing rules reach them. */
        @JvmField
        val helper: DiningHomeSpacingUtils = DiningHomeSpacingUtils

        /**
         * Walks back from [position] and returns the first item that is not a [GridItem].
         */
        fun findLastNonOverlayData(
            position: Int,
            list: List<UniversalRvData?>
        ): UniversalRvData? {
            // The walk is inclusive down to index 0, so a negative position skips the loop and
            // returns null. For example, with [A, Grid, Grid] and position 2, the grid items at 2
            // and 1 are skipped and A is returned.
            for (index in position downTo 0) {
                // A null element is not a GridItem, so it stops the walk and null is returned.
                if (ListUtils.getSafely(index, list) !is GridItem) {
                    return ListUtils.getSafely(index, list)
                }
            }
            return null
        }

        fun isSectionHeader(data: UniversalRvData?): Boolean {
            // This is true for any of the four header data types and false for null.
            return data is SectionHeaderVR.Data ||
                data is TitleRvData ||
                data is SnippetHeaderType2Data ||
                data is SnippetHeaderType3Data
        }

        fun hasWhiteBackground(bgColorProvider: BgColorHolder?): Boolean {
            val color = bgColorProvider?.bgColor
            // A missing holder or missing colour counts as white. Otherwise the colour type must
            // equal "white" exactly, case included.
            return color == null || "white" == color.type
        }
    }

    /** The companion's background check, as a static method for the Java spacing rules. */
    object DiningHomeSpacingUtils {
        /**
         * JvmStatic lets Java call this without going through INSTANCE.
         */
        @JvmStatic
        fun hasWhiteBackground(bgColorProvider: BgColorHolder?): Boolean =
            DiningHomeSpacingProvider.hasWhiteBackground(bgColorProvider)
    }
}
