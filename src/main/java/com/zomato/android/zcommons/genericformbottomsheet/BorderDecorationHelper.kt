/*
 * Decides, for each adapter position, which sides of an item's border are drawn and how much
 * margin surrounds bordered items, for a RecyclerView border decoration built on
 * SnippetBorderDecoration. getBorderConfig reads the item from the adapter. A
 * CheckBoxSnippetType6Data keeps its top or bottom side only when the matching radius is set, and
 * any other BorderedData item uses its own border config unchanged. The margin provider gives
 * non-zero offsets only to items that have a border and also ask for an offset.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class BorderDecorationHelper(
    adapter: UniversalAdapter?,
    ref: WeakReference<Context?>,
    borderColor: Int
) : SnippetBorderDecoration(adapter, ref, borderColor) {

    /**
     * Returns null when the adapter is null or the item is neither CheckBoxSnippetType6Data nor
     * BorderedData. Example: topRadius set, bottomRadius null, config top=true bottom=true gives
     * Config(left, true, right, false).
     */
    override fun getBorderConfig(position: Int): Border.Config? {
        val baseData = adapter?.getItemAt(position)
        if (baseData is CheckBoxSnippetType6Data) {
            // A side with no radius is forced to false, whatever the border config says; with a
            // radius it copies the config value, which may itself be null.
            val top = if (baseData.topRadius != null) {
                baseData.border?.config?.top
            } else {
                false
            }
            val bottom = if (baseData.bottomRadius != null) {
                baseData.border?.config?.bottom
            } else {
                false
            }
            return Border.Config(
                baseData.border?.config?.left,
                top,
                baseData.border?.config?.right,
                bottom
            )
        }
        // Non-checkbox items pass their border config through as is.
        return (adapter?.getItemAt(position) as? BorderedData)?.border?.config
    }

    /**
     * Each margin needs a non-null border and shouldAddOffset == true, so the item must implement
     * both BorderedData and RvBorderAware; otherwise the margin is 0. Top and bottom use
     * sushi_spacing_mini, and left and right use dimen_20.
     */
    override fun createMarginProvider(): SnippetBorderHelper.MarginProvider {
        return object : SnippetBorderHelper.MarginProvider {

            override fun getTopMargin(position: Int): Int {
                val baseData = adapter?.getItemAt(position)
                return if ((baseData as? BorderedData)?.border != null && (baseData as? RvBorderAware)?.shouldAddOffset == true) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                } else {
                    0
                }
            }

            override fun getLeftMargin(position: Int): Int {
                val baseData = adapter?.getItemAt(position)
                return if ((baseData as? BorderedData)?.border != null && (baseData as? RvBorderAware)?.shouldAddOffset == true) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20)
                } else {
                    0
                }
            }

            override fun getRightMargin(position: Int): Int {
                val baseData = adapter?.getItemAt(position)
                return if ((baseData as? BorderedData)?.border != null && (baseData as? RvBorderAware)?.shouldAddOffset == true) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20)
                } else {
                    0
                }
            }

            override fun getBottomMargin(position: Int): Int {
                val baseData = adapter?.getItemAt(position)
                return if ((baseData as? BorderedData)?.border != null && (baseData as? RvBorderAware)?.shouldAddOffset == true) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                } else {
                    0
                }
            }
        }
    }
}
