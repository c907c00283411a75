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
     * width (or recyclerViewWidth, the list's own width, when known). edgeCount page edges of
     * sideSpacing are taken off first, and each gap between two fully shown items takes
     * sideSpacing too.
     */
    @JvmStatic
    @JvmOverloads
    fun getItemWidth(
        context: Context?,
        edgeCount: Int,
        itemsPerScreen: Number,
        sideSpacing: Int = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context),
        recyclerViewWidth: Int? = null,
    ): Int {
        val perScreen = itemsPerScreen.toFloat().takeIf { it > 0f } ?: 1f
        val available = (recyclerViewWidth ?: ViewUtils2.getScreenWidth(context)) - edgeCount * sideSpacing
        val gaps = (ceil(perScreen).toInt() - 1).coerceAtLeast(0)
        return ((available - gaps * sideSpacing) / perScreen).toInt().coerceAtLeast(0)
    }

    /**
     * Sizes view as one of visibleCardsCount cards across the list (getItemWidth, with
     * horizontalPadding plus any extraSpacing as the spacing) and height px tall.
     */
    @JvmStatic
    fun setVisibleCardsSize(
        view: View,
        visibleCardsCount: Float,
        visibilityCount: Int,
        recyclerViewWidth: Int?,
        height: Int,
        horizontalPadding: Int,
        extraSpacing: Int?,
    ) {
        val params = view.layoutParams ?: RecyclerView.LayoutParams(0, height)
        params.width = getItemWidth(view.context, visibilityCount, visibleCardsCount, horizontalPadding + (extraSpacing ?: 0), recyclerViewWidth)
        params.height = height
        view.layoutParams = params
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

    /**
     * Item width as getItemWidth gives it; mask is the default-argument mask of the call, and its
     * bit 2 set means sideSpacing was left at its default.
     */
    @JvmStatic
    fun getColumnWidth(context: Context?, edgeCount: Int, itemsPerScreen: Number, sideSpacing: Int, @Suppress("UNUSED_PARAMETER") extra: Any?, mask: Int): Int =
        if (mask and 4 != 0) getItemWidth(context, edgeCount, itemsPerScreen) else getItemWidth(context, edgeCount, itemsPerScreen, sideSpacing)

    @JvmStatic
    fun computeSpanWidth(context: Context?, edgeCount: Int, itemsPerScreen: Number, sideSpacing: Int, extra: Any?, mask: Int): Int =
        getColumnWidth(context, edgeCount, itemsPerScreen, sideSpacing, extra, mask)

    @JvmStatic
    fun adjustViewsSize(view: View?, @DimenRes itemsPerScreenRes: Int, spanCount: Int, extra: Int, mask: Int) =
        applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount, extra, mask)

    @JvmStatic
    fun setSpanCountToLayoutWidth(view: View?, @DimenRes itemsPerScreenRes: Int) = applyItemsPerScreenWidth(view, itemsPerScreenRes, 0)

    /**
     * Width of one of numSpans columns across the screen, with paddingsOfAlignedViews at each
     * screen edge and paddingBetweenSpans between two columns.
     */
    @JvmStatic
    fun getSpanWidth(context: Context?, numSpans: Int, paddingBetweenSpans: Int, paddingsOfAlignedViews: Int): Int {
        val spans = numSpans.coerceAtLeast(1)
        val available = ViewUtils2.getScreenWidth(context) - 2 * paddingsOfAlignedViews - (spans - 1) * paddingBetweenSpans
        return (available / spans).coerceAtLeast(0)
    }

    /** Top margin of view in pixels. */
    @JvmStatic
    fun setTopMargin(view: View?, margin: Int) = ViewUtils2.setMargins(view, null, margin, null, null)

    /**
     * Smooth scroll to position; from far away (more than ten items) the list first jumps to ten
     * items before it, so the animation stays short.
     */
    @JvmStatic
    fun betterSmoothScrollToPosition(recyclerView: RecyclerView?, position: Int) {
        recyclerView ?: return
        val lm = recyclerView.layoutManager as? LinearLayoutManager
        if (lm != null) {
            val first = lm.findFirstVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && kotlin.math.abs(first - position) > 10) {
                lm.scrollToPosition(if (position > first) position - 10 else position + 10)
            }
        }
        recyclerView.smoothScrollToPosition(position)
    }

    /** Colours the whole of spannable with color. */
    @JvmStatic
    fun setColorSpan(spannable: android.text.Spannable, @Suppress("UNUSED_PARAMETER") context: Context?, color: Int) {
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), 0, spannable.length, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /** Sizes the whole of spannable as text of the type code textType (see ZTextView.getTextSizeRes). */
    @JvmStatic
    fun setTextTypeSpan(spannable: android.text.Spannable, context: Context?, textType: Int?) {
        val px = ViewUtils2.getDimenPx(com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeRes(textType ?: 22), context)
        spannable.setSpan(android.text.style.AbsoluteSizeSpan(px), 0, spannable.length, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /** Sets view's alpha; no line tells what the remaining arguments do, so they are not used. */
    @JvmStatic
    fun setAlpha(
        view: View?,
        alpha: Float,
        @Suppress("UNUSED_PARAMETER") layoutType: Int,
        @Suppress("UNUSED_PARAMETER") arg3: Int,
        @Suppress("UNUSED_PARAMETER") arg4: Int,
        @Suppress("UNUSED_PARAMETER") arg5: Int,
        @Suppress("UNUSED_PARAMETER") arg6: Int,
        @Suppress("UNUSED_PARAMETER") arg7: Int,
        @Suppress("UNUSED_PARAMETER") arg8: Any?,
        @Suppress("UNUSED_PARAMETER") arg9: Any?,
    ) {
        view?.alpha = alpha
    }
}
