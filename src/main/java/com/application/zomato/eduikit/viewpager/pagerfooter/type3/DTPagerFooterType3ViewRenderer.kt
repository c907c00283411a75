/*
 * Builds the view holder for the type 3 pager footer: a PagerFooterType3View with a minimum height
 * of size_20, the full parent width, and inflation through PagerFooterFactory.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DTPagerFooterType3ViewRenderer(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTPagerFooterDataType3>(DTPagerFooterDataType3::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PagerFooterType3View(parent.context)
        // The footer keeps at least this height even while its title and subtitle hold no text.
        view.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
        // Only orientation 1 gives MATCH_PARENT height; the default of 3 wraps the content.
        val height = if (orientation == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        view.inflate2(onInflate = PagerFooterFactory(0))
        return ViewRendererHolder(view, view)
    }
}
