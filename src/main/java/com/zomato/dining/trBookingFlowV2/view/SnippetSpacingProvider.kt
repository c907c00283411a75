/*
 * Answers per-position questions from a snippet spacing decoration about margins, corner radii,
 * background color and corner-radius data. Each answer comes from reading the adapter item at that
 * position and checking which data interfaces or snippet types it has. Every call reads the
 * adapter again, so answers follow the current item list. Items that are missing or have an
 * unexpected type give a zero margin or null. Colors need a non-null context, and several methods
 * always return null or zero.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SpacingData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class SnippetSpacingProvider(val adapter: UniversalAdapter, val context: Context?) : SnippetSpacingDecoration.SpacingConfigProvider {
    override fun getMarginProvider() = object : SnippetSpacingDecoration.MarginProvider {
        override fun getTopMargin(position: Int): Int? {
            // A top margin is given only to items that both carry a non-null bgColor through
            // BgColorHolder and are BaseSnippetData with a topRadius; every other item gets 0.
            val item = getListItemOrNull(position, adapter.items) as? UniversalRvData ?: return 0
            if (item is BgColorHolder && item.bgColor != null && item is BaseSnippetData && item.topRadius != null) {
                return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)
            }
            return 0
        }
        override fun getLeftMargin(position: Int): Int? {
            val item = adapter.getItemAt(position) as? UniversalRvData ?: return 0
            // A Type25 grid card with a background gets the base left margin only in the first
            // column. gridItemPosition is 1-based, so with sectionCount 3 the positions 1, 4 and 7
            // give (p - 1) % 3 == 0. A sectionCount of 0 throws ArithmeticException.
            if ((item as? ZV3ImageTextSnippetDataType25)?.bgColor != null) {
                if (((item as ZV3ImageTextSnippetDataType25).gridItemPosition - 1) % item.sectionCount == 0) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                }
            } else if ((item as? ZV3ImageTextSnippetDataType25)?.bgColor == null) {
                if (item is BgColorHolder && item?.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                } else if (item is TabSnippetType6Data && item?.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                }
            }

            return 0
        }

        override fun getRightMargin(position: Int): Int? {
            val item = adapter.getItemAt(position) as? UniversalRvData ?: return 0
            if ((item as? ZV3ImageTextSnippetDataType25)?.bgColor != null) {
                // Mirrors the left margin: a Type25 card with a background gets the base right
                // margin only when GradientUtils.isLastInRow reports it last for its
                // gridItemPosition and sectionCount.
                if (GradientUtils.isLastInRow((item as ZV3ImageTextSnippetDataType25).gridItemPosition, item.sectionCount)) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                }
            } else if ((item as? ZV3ImageTextSnippetDataType25)?.bgColor == null) {
                if (item is TabSnippetType6Data && item?.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                } else if ((adapter.getItemAt(position) as? BgColorHolder)?.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                }
            }
            return 0
        }

        override fun getBottomMargin(position: Int): Int? {
            return 0
        }
    }


    override fun getTopRadius2(position: Int): Float? {
        var currentData = getListItemOrNull(position, adapter.items) as? UniversalRvData

        // The value read here is not used; the radius always comes from the item's radius holder below.
        if (currentData is ZV3ImageTextSnippetDataType25) {
            if (currentData.cornerRadiusData != null) {
                currentData.topRadius
            }
        }

        // The returned top radius comes only from HighlightDataHolder, and items without that
        // interface give null.
        return (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.topRadius
    }

    override fun getVisibility(position: Int): Boolean? {
        return null
    }

    override fun getSpacingData(position: Int): SpacingData? {
        return null
    }

    override fun getSubtitle(position: Int): String? {
        return null
    }


    override fun getBottomRadius(position: Int): Float? {
        val currentData =
            getListItemOrNull(position, adapter.items) as? UniversalRvData
        // The next item is read only to tell whether a Type6 card is followed by another Type6
        // card. A missing next item counts as not Type6.
        val nextData =
            getListItemOrNull(position + 1, adapter.items) as? UniversalRvData

        // A Type25 card with cornerRadiusData uses its cornerRadius converted from dp to px, and a
        // null cornerRadius gives null; a Type25 card without cornerRadiusData falls back to
        // HighlightDataHolder. A Type6 card followed by a non-Type6 item gets its highlight
        // radius, or dimen_16 when that is null.
        val returnData : Float? = if(currentData is ZV3ImageTextSnippetDataType25) {
            if(currentData?.cornerRadiusData != null) {
                currentData.cornerRadiusData?.cornerRadius?.let { dpToPx(it).toFloat() }
            } else {
                (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
            }
        } else if(currentData is ZV4ImageTextSnippetDataType6 && nextData !is ZV4ImageTextSnippetDataType6) {
            (currentData as? HighlightDataHolder)?.bottomRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16)
        } else if(currentData is ZV4ImageTextSnippetDataType6) {
            // A Type6 card followed by another Type6 card always gets the femto value, whatever
            // its highlight radius is.
            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
        }
        else {
            (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
        }

        return returnData
    }

    override fun getDecoration(position: Int): GradientColorHolder? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        val currentData = getListItemOrNull(position, adapter.items) as? UniversalRvData
        // TabSnippetType6Data passes its own bgColor, even when null, to getColorFromData. Other
        // items need BgColorHolder with a non-null bgColor. Both paths return null when context is
        // null.
        return if (currentData is TabSnippetType6Data) {
            val data = currentData as? TabSnippetType6Data
            val bgColor = data?.bgColor
            context?.let { getColorFromData(it, bgColor) }
        } else {
            val data = currentData as? BgColorHolder
            data?.bgColor?.let { context?.let { it1 -> getColorFromData(it1, it) } }
        }
    }

    override fun getStrokeWidth(position: Int): Int? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        val item = getListItemOrNull(position, adapter.items)
        // Only CornerRadiusDataHolder items supply corner data; any other item, or a missing one,
        // gives null.
        if (item is CornerRadiusDataHolder) {
            return item.cornerRadiusData
        }
        return null
    }
}
