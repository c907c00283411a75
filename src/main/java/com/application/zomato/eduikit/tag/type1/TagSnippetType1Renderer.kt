/*
 * Creates holders of TagSnippetType1View for type 1 tag rows. Every view gets this renderer's
 * interaction and wraps its content in both directions. The view is both the holder's view and its
 * binder.
 */
package com.application.zomato.eduikit.tag.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdTagSnippetDataType1] rows as [TagSnippetType1View]s. */
class TagSnippetType1Renderer(
    val interaction: TagSnippetType1View.Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTagSnippetDataType1>(EdTagSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TagSnippetType1View(parent.context, interaction = interaction)
        // Wrapping both sides keeps the row only as large as the tag itself.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
