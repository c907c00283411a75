/*
 * Supplies per-position styling to SnippetSpacingDecoration. For each position it looks up the
 * adapter item with ViewUtils3.getItemOrNull and checks which data interfaces the item implements.
 * ItemDecorationDataHolder items supply decoration data, BgColorHolder items a background color,
 * and HighlightDataHolder items their top and bottom corner radii.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Context
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemDecorationDataHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import java.lang.ref.WeakReference

class AdapterStyleProvider(val contextRef: WeakReference<Context>, val adapter: UniversalAdapter?)
    : SnippetSpacingDecoration.DecorationDataProvider {
    /**
     * Border, shadow, clip, config, corner-radius data and tag hooks return null for every
     * position. Only decoration, background and the two corner radii are read from the item.
     */
    override fun getBorderColor(position: Int) = null

    override fun getBorderData(position: Int) = null

    override fun getDecorationData(position: Int) =
        ViewUtils3.getItemOrNull(position, adapter?.items) as? ItemDecorationDataHolder

    override fun getShadowData(position: Int) = null

    /**
     * This yields a color only when the item is a BgColorHolder with a non-null bgColor and the
     * weakly held context is still alive. Otherwise it returns null, for example once the context
     * has been collected.
     */
    override fun getBackgroundColor(position: Int): Int? {
        return ViewUtils3.getItemOrNull(position, adapter?.items)?.let { item ->
            if (item is BgColorHolder) {
                item.bgColor?.let {
                    contextRef.get()?.let { context ->
                        ViewUtils2.getColorFromColorData(context, it)
                    }
                }
            } else {
                null
            }
        }
    }

    override fun getDecorationConfig() = null

    override fun shouldClipContent(position: Int) = null

    override fun getCornerRadiusData(position: Int) = null

    /**
     * The holder's radius is passed through dpToPxFloat. A null radius or an item of another type
     * gives null.
     */
    override fun getBottomCornerRadius(position: Int): Float? {
        return (ViewUtils3.getItemOrNull(position, adapter?.items) as? HighlightDataHolder)
            ?.bottomRadius?.let { ViewUtils2.dpToPxFloat(it) }
    }

    override fun getTopCornerRadius(position: Int): Float? {
        return (ViewUtils3.getItemOrNull(position, adapter?.items) as? HighlightDataHolder)
            ?.topRadius?.let { ViewUtils2.dpToPxFloat(it) }
    }

    override fun getItemTag(position: Int) = null

}
