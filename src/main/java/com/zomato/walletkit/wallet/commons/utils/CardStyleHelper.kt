/*
 * Provides card backgrounds and corner radii per position for snippet spacing decoration, taken
 * from the adapter's items. Only the background colour and the top and bottom radii are derived;
 * every other provider method returns null. ActionSnippetType3Data items get the primary surface
 * colour. Other items use their own background colour, and radii come from items that hold
 * highlight data.
 */
package com.zomato.walletkit.wallet.commons.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetDecorationData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SnippetStyleData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

class CardStyleHelper(private val adapter: UniversalAdapter?, private val context: Context?) : SnippetSpacingDecoration.SpacingProvider {

    override fun getShowFlag(position: Int): Boolean? = null

    override fun getFillColor(position: Int): Int? = null

    override fun getCornerRadius(position: Int): CornerRadiusData? = null

    override fun getBackgroundColor(position: Int): Int? {
        // The type is checked through adapter.getItem, while the other lookups use
        // getListItemOrNull on dataList.
        val isCheckboxAction = adapter?.getItem(position) is ActionSnippetType3Data

        return if (isCheckboxAction) {
            // This branch ignores any bgColor the item carries.
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        } else {
            (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BgColorHolder)
                ?.bgColor?.let {
                    if (context != null)
                        ViewUtils.convertToInt(context, it)
                    else null

                }
        }
    }

    override fun getGradientData(position: Int): GradientColorHolder? = null

    override fun getSpacingData(): SnippetSpacingDecoration.SpacingData? = null

    override fun getBottomRadius(position: Int): Float? {
        // Radii are passed through as stored, with no dp conversion, unlike BorderStyleHelper;
        // non-highlight items or out-of-range positions give null.
        return (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? HighlightDataHolder)
            ?.bottomRadius
    }

    override fun getStringValue(position: Int): String? = null

    override fun getTopRadius(position: Int): Float? {
        // Same lookup as getBottomRadius, reading the top radius instead.
        return (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? HighlightDataHolder)
            ?.topRadius
    }

    override fun getInteractionData(position: Int): SnippetDecorationData? = null

    override fun getStyleData(position: Int): SnippetStyleData? = null

}
