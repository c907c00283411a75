package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders [StaggeredHorizontalData] as a horizontally scrolling staggered grid of its items, shown
 * with the given renderers. The grid has sectionCount rows; an item covers the rows and columns of
 * the section whose id is the item's id (1 by 1 without one). The rail is as tall as the screen is
 * wide, so its cells are the screen width divided by sectionCount.
 */
class StaggeredHorizontalRenderer(
    private val renderers: List<*>
) : BaseViewRenderer<StaggeredHorizontalData>(StaggeredHorizontalData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = StaggeredHorizontalView(parent.context, UniversalAdapter(renderers)).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(view, view)
    }

    private class StaggeredHorizontalView(
        context: Context,
        private val adapter: UniversalAdapter
    ) : FrameLayout(context), DataBindable<StaggeredHorizontalData> {

        private val recyclerView = RecyclerView(context)
        private var currentData: StaggeredHorizontalData? = null

        init {
            recyclerView.adapter = adapter
            addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.getScreenWidth(context)))
        }

        override fun setData(data: StaggeredHorizontalData?) {
            currentData = data
            ViewUtils2.setBackgroundColorData(this, data?.bgColor, data?.bgGradient)
            val rows = (data?.sectionCount ?: 1).coerceAtLeast(1)
            recyclerView.layoutManager = StaggeredGridRvLayoutManager(
                StaggeredGridRvLayoutManager.Orientation.HORIZONTAL,
                rows
            ).apply {
                isSpanLookupEnabled = true
                isRtl = false
                spanSizeLookup = StaggeredGridRvLayoutManager.SpanSizeLookup(this@StaggeredHorizontalView::sizeOf)
                applySpanConfig()
            }
            adapter.setData(data?.items)
        }

        /** Rows the item covers (its section's height) and columns (its section's width). */
        private fun sizeOf(position: Int): StaggeredItemSize {
            val item = currentData?.items?.getOrNull(position)
            val id = (item as? BaseSnippetData)?.identificationData?.id
            val section = currentData?.sectionsData?.firstOrNull { it.id != null && it.id == id }
            return StaggeredItemSize(section?.height ?: 1, section?.width ?: 1)
        }
    }
}

/**
 * Holder of a staggered list row: the adapter of its snippets and the data it was last bound with,
 * whose sections give each item's span and height by position.
 */
class StaggeredListViewHolder(
    itemView: View,
    private val snippetsAdapter: UniversalAdapter
) : RecyclerView.ViewHolder(itemView) {

    var currentData: StaggeredHorizontalData? = null

    fun getSnippetsAdapter(): UniversalAdapter = snippetsAdapter
}
