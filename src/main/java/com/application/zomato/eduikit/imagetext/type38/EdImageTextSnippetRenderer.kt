/*
 * Creates view holders for type 38 image-text snippets in a RecyclerView. Each holder wraps a new
 * `EdImageTextSnippetView` that shares one interaction callback and is sized by the renderer's
 * visible count and orientation.
 */
package com.application.zomato.eduikit.imagetext.type38

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetRenderer(
        private val interaction: EdImageTextSnippetView.Interaction,
        visibleCount: Int = 1,
        orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType38>(EdImageTextSnippetDataType38::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context

        val snippetView = EdImageTextSnippetView(context, interaction = interaction)

        snippetView.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, context)

        // With one visible item the cell fills the row's width; with more than one it wraps its
        // content so several cells fit side by side.
        val width = if (visibleCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        // Only `RecyclerView.VERTICAL` (value 1) gives a parent-filling height; the default
        // orientation of 3 is not equal to it, so by default the height wraps content.
        val height = if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        snippetView.layoutParams = FrameLayout.LayoutParams(width, height)

        snippetView.inflate2 { }

        return ViewRendererHolder(snippetView, snippetView)
    }
}
