/*
 * Connects EdLocationSearchShimmerData to its placeholder view. The layout id and orientation are
 * forwarded to SnippetRenderer unchanged.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdLocationSearchShimmerViewRenderer(
    layoutResID: Int = 1,
    orientation: Int = 3
): SnippetRenderer<EdLocationSearchShimmerData>(
EdLocationSearchShimmerData::class.java,
layoutResID,
orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set here. The edit-profile renderer, by contrast, forces
        // match-parent width and wrap-content height.
        val view = EdLocationSearchShimmerView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
