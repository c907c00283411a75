/*
 * Ties EdEditProfileShimmerData to the view built in onCreateViewHolder. The given layout id and
 * orientation are passed to SnippetRenderer unchanged.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdEditProfileShimmerViewRenderer(
    layoutResID: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<EdEditProfileShimmerData>(
        EdEditProfileShimmerData::class.java,
        layoutResID,
        orientation
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdEditProfileShimmerView(parent.context)
        // The row fills the parent's width and wraps its height. Its vertical size is therefore
        // set by the inflated shimmer layout rather than by the parent.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
