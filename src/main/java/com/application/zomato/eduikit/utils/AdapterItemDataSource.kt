/*
 * Supplies SnippetSpacingDecoration with per-position styling by fetching the adapter item at that
 * position and safe-casting it to the holder interface that carries each attribute. An item that
 * does not implement the needed interface yields null instead of throwing, so mixed item types can
 * share one adapter. Color values are resolved to Ints only when a Context was given. With a null
 * context, highlight and background colors come back null.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import com.application.zomato.eduikit.base.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemDecorationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SnippetItemData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class AdapterItemDataSource(
    private val adapter: UniversalAdapter,
    private val context: Context?,
    private val helper: SnippetSpacingDecoration.SpacingHelper
) : SnippetSpacingDecoration.DataSource {
    override fun getCellData(position: Int): GradientColorHolder? {
        return (adapter.getItem(position) as? GradientColorHolder)
    }

    override fun getHelper(): SnippetSpacingDecoration.SpacingHelper {
        return helper;
    }

    override fun getTopCornerRadius(position: Int): Float? {
        // Top and bottom radii both come from HighlightDataHolder, while getCornerRadiusData reads
        // CornerRadiusProvider instead.
        return (adapter.getItem(position) as? HighlightDataHolder)?.topRadius
    }

    override fun getDividerVisible(position: Int): Boolean? {
        // Returns null for every position, whatever the item holds.
        return null
    }

    override fun getHighlightAlignment(position: Int): String? {
        return (adapter.getItem(position) as? RvItemStateHolder)?.highlightData?.highlightAlignment
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        return (adapter.getItem(position) as? HighlightDataHolder)?.bottomRadius
    }

    override fun getItemData(position: Int): SnippetItemData? {
        return adapter.getItem(position) as? SnippetItemData
    }

    override fun getHighlightColor(position: Int): Int? {
        // Takes the highlight color from the item's highlightData and resolves it against the
        // context. A missing state holder, highlightData, color or context each short-circuits to
        // null.
        return (adapter.getItem(position) as? RvItemStateHolder)?.highlightData?.highlightColor?.let {
            context?.let { ctx -> ViewUtils2.resolveColor(ctx, it) };
        }
    }

    override fun getItemDecoration(position: Int): ItemDecorationProvider? {
        // Returns null for every position.
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        return (adapter.getItem(position) as? BgColorHolder)?.bgColor?.let {
            context?.let { ctx -> ViewUtils2.resolveColor(ctx, it) }
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return (adapter.getItem(position) as? CornerRadiusProvider)?.cornerRadiusData
    }

}
