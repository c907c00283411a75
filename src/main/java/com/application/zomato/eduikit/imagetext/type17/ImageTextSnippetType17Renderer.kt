/*
 * Creates the holders for image-text type 17 rows, each around a new DImageTextSnippetType17.
 * Every cell gets the same interaction, which may be null, and visibleCount and orientation go to
 * SnippetRenderer as given.
 */
package com.application.zomato.eduikit.imagetext.type17

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [ImageTextSnippetDatatype17] rows as [DImageTextSnippetType17] views. */
class ImageTextSnippetType17Renderer(
    private val interaction: DImageTextSnippetType17.ImageTextSnippetType17Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<ImageTextSnippetDatatype17>(ImageTextSnippetDatatype17::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DImageTextSnippetType17(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
