package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ticketnew.android.ui.R
import kotlin.math.ceil

/**
 * Widths of list items shown a given number per screen, and list scrolling helpers.
 */
object SpanUtils {

    /**
     * Width of one item when itemsPerScreen items (fractions allowed, e.g. 2.5) share the screen
     * width. edgeCount page edges of sideSpacing are taken off first, and each gap between two
     * fully shown items takes sideSpacing too.
     */
    @JvmStatic
    @JvmOverloads
    fun getItemWidth(
        context: Context?,
        edgeCount: Int,
        itemsPerScreen: Number,
        sideSpacing: Int = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context),
    ): Int {
        val perScreen = itemsPerScreen.toFloat().takeIf { it > 0f } ?: 1f
        val available = ViewUtils2.getScreenWidth(context) - edgeCount * sideSpacing
        val gaps = (ceil(perScreen).toInt() - 1).coerceAtLeast(0)
        return ((available - gaps * sideSpacing) / perScreen).toInt().coerceAtLeast(0)
    }

    @JvmStatic
    @JvmOverloads
    fun getSnippetWidth(context: Context?, edgeCount: Int, itemsPerScreen: Number, sideSpacing: Int? = null): Int =
        if (sideSpacing != null) getItemWidth(context, edgeCount, itemsPerScreen, sideSpacing)
        else getItemWidth(context, edgeCount, itemsPerScreen)

    /**
     * Sets the view's width so that the number of items read from itemsPerScreenRes (a float
     * dimension) fit the screen. spanCount above 1 overrides that number.
     */
    @JvmStatic
    fun applyItemsPerScreenWidth(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int) {
        view ?: return
        val perScreen = if (spanCount > 1) spanCount.toFloat() else {
            runCatching { ResourcesCompat.getFloat(view.resources, itemsPerScreenRes) }.getOrDefault(1f)
        }
        val params = view.layoutParams ?: RecyclerView.LayoutParams(0, RecyclerView.LayoutParams.WRAP_CONTENT)
        params.width = getItemWidth(view.context, 2, perScreen)
        view.layoutParams = params
    }

    @JvmStatic
    fun applyItemsPerScreenWidth(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int, @Suppress("UNUSED_PARAMETER") extra: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    fun applySpan(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int) =
        applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    fun setItemWidth(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int) =
        applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    fun applyItemDimens(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int) =
        applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    /** Scrolls so that position is the first visible item, at the list's start. */
    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView?, position: Int) {
        recyclerView ?: return
        if (position < 0) return
        when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.scrollToPositionWithOffset(position, 0)
            is StaggeredGridLayoutManager -> lm.scrollToPositionWithOffset(position, 0)
            else -> recyclerView.scrollToPosition(position)
        }
    }
}
