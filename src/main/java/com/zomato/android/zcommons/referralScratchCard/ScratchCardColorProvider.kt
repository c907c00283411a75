/*
 * Feeds the list's spacing decoration a background colour for each adapter position, read from the
 * fragment's adapter items. Every other decoration hook returns null, so only background colour
 * comes from this class.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemDecorationConfig
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.ItemExtraHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class ScratchCardColorProvider(val fragment: ReferralScratchCardFragment) : SnippetSpacingDecoration.DecorationConfigProvider {

    /**
     * The result is null when the fragment has no context (for example, once it is detached). A
     * missing adapter, or an item that is not a BgColorHolder, passes a null colour to
     * getColorFromData.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val item = fragment.adapter?.getItemAt(position)
        val context = fragment.context ?: return null
        return context.getColorFromData((item as? BgColorHolder)?.bgColor)
    }

    /**
     * Returning null here and in the hooks below supplies no value, leaving each property to the
     * decoration's own handling of an absent value.
     */
    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    override fun getHeaderData(): SnippetSpacingDecoration.HeaderConfig? {
        return null
    }

    override fun getItemAlpha(position: Int): Float? {
        return null
    }

    override fun getItemData(position: Int): GradientColorHolder? {
        return null
    }

    override fun getItemDecoration(position: Int): ItemDecorationConfig? {
        return null
    }

    override fun getItemExtra(position: Int): ItemExtraHolder? {
        return null
    }

    override fun getItemSpan(position: Int): Int? {
        return null
    }

    override fun getItemTitle(position: Int): String? {
        return null
    }

    override fun getItemWeight(position: Int): Float? {
        return null
    }

    override fun isItemVisible(position: Int): Boolean? {
        return null
    }
}
