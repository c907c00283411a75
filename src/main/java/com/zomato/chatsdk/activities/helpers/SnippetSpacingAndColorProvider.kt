/*
 * Feeds SnippetSpacingDecoration per-position values taken from the adapter's current items. Only
 * top margin, background color and top and bottom corner radii are computed; every other hook
 * returns null. Items are looked up with getListItemOrNull on adapter?.items, so a null adapter
 * passes a null list.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.toDoubleValue
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerDataProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.StrokeData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * The context is held weakly, so the provider does not keep it alive; once it is cleared,
 * background colors come back null.
 */
class SnippetSpacingAndColorProvider(val context: WeakReference<Context>, val adapter: UniversalAdapter?) : SnippetSpacingDecoration.Provider {
    override fun getGradient(position: Int): GradientColorHolder? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getMarginProvider(): SnippetSpacingDecoration.MarginProvider {
        return object : SnippetSpacingDecoration.MarginProvider {
            /**
             * Base spacing separates an icon-text snippet that directly follows an item-selection
             * item, and all other rows get femto spacing. For items [ItemSelectionV2Data,
             * ZIconTextSnippetType1Data], position 1 gets base and position 0 gets femto.
             */
            override fun getTopMargin(position: Int): Int? {
                val currentItem = getListItemOrNull(position, adapter?.items)
                val previousItem = getListItemOrNull(position - 1, adapter?.items)
                return if (currentItem is ZIconTextSnippetType1Data && previousItem is ItemSelectionV2Data) {
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else {
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
            }

            override fun getBottomMargin(position: Int): Int? {
                return null
            }

            override fun getLeftMargin(position: Int): Int? {
                return null
            }

            override fun getRightMargin(position: Int): Int? {
                return null
            }

        }
    }

    override fun getStrokeColor(position: Int): Int? {
        return null
    }

    override fun getStrokeData(position: Int): StrokeData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        // The item's own bgColor is used when the item is a BgColorHolder with a color; otherwise
        // the row falls back to white.
        val item = getListItemOrNull(position, adapter?.items)
        val bgData = (item as? BgColorHolder)?.bgColor
        return context.get()?.let { c ->
            bgData?.let { resolveColorInt(c, it) } ?:  ContextCompat.getColor(c, R.color.sushi_white)
        }
    }

    override fun getTitleText(position: Int): String? {
        return null
    }

    override fun getDividerData(position: Int): DividerDataProvider? {
        return null
    }

    override fun shouldShowDivider(position: Int): Boolean? {
        return null
    }

    override fun getTopCornerRadius(position: Int): Float? {
        // Only HighlightDataHolder items have a radius; it is converted to a double and then to
        // Float, and other items give null.
        val item = getListItemOrNull(position, adapter?.items)
        return (item as? HighlightDataHolder)?.topRadius?.toDoubleValue()?.toFloat()
    }

    /**
     * Works like the top radius but reads bottomRadius.
     */
    override fun getBottomCornerRadius(position: Int): Float? {
        val item =  getListItemOrNull(position, adapter?.items)
        return (item as? HighlightDataHolder)?.bottomRadius?.toDoubleValue()?.toFloat()
    }
}
