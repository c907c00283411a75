/*
 * Supplies per-position spacing-decoration data for a form list by reading items out of a
 * UniversalAdapter. Only the background color and the top and bottom radii are resolved, and every
 * other hook returns null. Background color reads the adapter passed to the constructor, while the
 * radii read the activity's current adapter, so both need to point at the same list for the
 * decoration to stay consistent.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.FooterData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class GenericFormHelperProvider(val adapter: UniversalAdapter, val activity: BaseGenericFormActivity) :
    SnippetSpacingDecoration.SpacingDataProvider {
    override fun getHeaderData(): SnippetSpacingDecoration.HeaderData? {
        return null
    }

    override fun getItemData(position: Int): GradientColorHolder? {
        return null
    }

    override fun getSectionTitle(position: Int): String? {
        return null
    }

    override fun getSectionId(position: Int): Int? {
        return null
    }

    override fun getSectionFlag(position: Int): Boolean? {
        return null
    }

    override fun getDecoration(position: Int): DecorationHolder? {
        return null
    }

    override fun getFooterData(position: Int): FooterData? {
        return null
    }

    /**
     * An out-of-range position gives null. A HorizontalPillRvData uses its own color, which may
     * also resolve to null, or falls back to the primary surface token when it has none. Any other
     * BgColorHolder with a bgColor uses it. Every remaining item gets the primary surface color.
     */
    override fun getBackgroundColor2(position: Int): Int? {
        val data = HelperUtils.getItemOrNull(position, adapter.items) as UniversalRvData? ?: return null
        if (data is HorizontalPillRvData) {
            val backgroundColor = data.backgroundColor
            if (backgroundColor != null) {
                return ViewUtils2.getColorOrNull(activity, backgroundColor)
            }
            return ViewUtils2.getColor(activity, ColorData("white", "500", bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)))
        }
        val bgColor = (data as? BgColorHolder)?.bgColor
        if (bgColor != null) {
            return ViewUtils2.getColor(activity, bgColor)
        }
        return ViewUtils2.getColor(activity, ColorData("white", "500", bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)))
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    /**
     * Only items implementing HighlightDataHolder carry a radius; a missing adapter, an
     * out-of-range position or any other item type gives null.
     */
    override fun getTopRadius(position: Int): Float? {
       val data = activity.adapter?.items?.let { HelperUtils.getItemOrNull(position, it) } as UniversalRvData?
       return (data as? HighlightDataHolder)?.topRadius
    }

    /**
     * Same lookup as getTopRadius, reading bottomRadius instead.
     */
    override fun getBottomRadius(position: Int): Float? {
        val data = activity.adapter?.items?.let { HelperUtils.getItemOrNull(position, it) } as UniversalRvData?
        return (data as? HighlightDataHolder)?.bottomRadius
    }
}
