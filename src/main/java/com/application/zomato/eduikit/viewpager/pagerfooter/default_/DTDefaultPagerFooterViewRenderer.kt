/*
 * Builds the view holder for the default pager footer: a DefaultPagerFooterView as wide as its
 * parent and inflated with an ImageTextType16Task.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16Task
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTDefaultPagerFooterViewRenderer(
    visibleCount: Int = 1,
    orientation : Int = 3
) : SnippetRenderer<DTDefaultPagingFooterData>(DTDefaultPagingFooterData::class.java, visibleCount,orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DefaultPagerFooterView(parent.context)
        // Only orientation 1 gives full parent height; the default orientation of 3, like any
        // other value, falls to WRAP_CONTENT.
        val height = if(orientation == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams =
            FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, height)
        view.inflate2(onInflate = ImageTextType16Task(4))
        return ViewRendererHolder(view, view)
    }
}
