/*
 * Connects the type 31 view to the SnippetRenderer system for DTImageTextSnippetDataType31 models,
 * building each view holder around a new ImageTextSnippetView that shares this renderer's
 * interaction.
 */
package com.application.zomato.eduikit.imagetext.type31

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer for imagetext_type_31.
 */
class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetView.Interaction,
    spanSize: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType31>(
    DTImageTextSnippetDataType31::class.java,
    spanSize,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetView(
            mContext = parent.context,
            interaction = interaction
        )
        // Inflation starts before the holder is returned. The same view is passed as both
        // ViewRendererHolder arguments.
        view.inflate {}
        return ViewRendererHolder(view, view)
    }
}
