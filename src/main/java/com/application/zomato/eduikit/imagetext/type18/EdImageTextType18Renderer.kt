/*
 * Creates the RecyclerView holders for EdImageTextSnippetDataType18 items; every holder wraps a
 * new ImageTextType18ViewHolder that receives the renderer's shared toggle interaction.
 */
package com.application.zomato.eduikit.imagetext.type18

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSupplier
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextType18Renderer(
    val interaction: ImageTextType18ViewHolder.ToggleInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdImageTextSnippetDataType18>(
    EdImageTextSnippetDataType18::class.java,
    visibleCount, orientation
) {
    /**
     * The view is inflated before it is wrapped, and the same object is passed as both arguments
     * of ViewRendererHolder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ImageTextType18ViewHolder(context, interaction = interaction)
        view.inflate(EdAccordionSupplier(2))
        return ViewRendererHolder(view, view)
    }
}
