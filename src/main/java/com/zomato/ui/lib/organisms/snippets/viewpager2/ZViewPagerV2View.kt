/*
 * Shows a pager row's pages in a horizontal RecyclerView that stops one page at a time, each page
 * drawn by the snippet renderers for the given interaction. Each setData call replaces the pages
 * and restyles this container's background and corners from the same data.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.RendererUtils

/**
 * The pages of a [ZViewPagerV2Data] side by side, snapping one page at a time, each drawn by the
 * shared snippet renderers wired to [interaction]; the pager takes the data's colour and corner
 * radius (dp).
 */
class ZViewPagerV2View(
    context: Context,
    interaction: Any? = null,
) : FrameLayout(context), DataBindable<ZViewPagerV2Data> {

    /**
     * The adapter is built once, so the interaction given at construction serves every later
     * setData.
     */
    private val pageAdapter = UniversalAdapter(RendererUtils.getSnippetRenderers(interaction))

    private val pages = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = pageAdapter
        // The snap helper makes a fling settle with a single page in place instead of scrolling
        // freely.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        // RecyclerView params because this view is itself a row of an outer list: full width,
        // height from its content.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(pages, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ZViewPagerV2Data?) {
        // Entries that are not UniversalRvData are dropped rather than failing; null data or null
        // items hands null to the adapter.
        pageAdapter.setItems(data?.items?.filterIsInstance<UniversalRvData>())
        val color = ViewUtils2.getColorFromData(context, data?.bgColor)
        // Clearing the background when no colour resolves keeps a reused view from keeping the
        // previous row's colour.
        if (color != null) setBackgroundColor(color) else background = null
        // The radius arrives in dp and is converted to px; a missing radius passes null.
        ViewUtils2.setCornerRadius(this, data?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) })
    }
}
