/*
 * Provides the RecyclerView holder for DTImageTextSnippetDataType26 items. It builds an
 * ImageTextSnippetType26View wired to the given interaction, sizes it by the list orientation,
 * inflates it, and wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type26

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetType26View.ActionInteraction,
    maxViewsInOneRow: Int = 1,
    scrollDirection: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType26>(
    DTImageTextSnippetDataType26::class.java,
    maxViewsInOneRow,
    scrollDirection
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType26View(
            parent.context,
            interaction = interaction
        ).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (this@ImageTextSnippetRenderer.orientation == RecyclerView.VERTICAL) {
                        FrameLayout.LayoutParams.MATCH_PARENT
                    } else {
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    }
                )
            // Inflation gets a supplier built with index 0, whose invoke returns Unit.
            inflate(IndexedSupplier(0))
        }
        return ViewRendererHolder(view, view)
    }
}
