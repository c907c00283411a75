/*
 * Registers the type-23 image-text cell with the snippet list, creating one ImageTextSnippetView
 * per view holder, and every view it creates shares the renderer's interaction callback.
 */
package com.application.zomato.eduikit.imagetext.type23

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetView.Interaction,
    maxSnippetInView: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType23>(
    DTImageTextSnippetDataType23::class.java,
    maxSnippetInView,
    orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetView(
            parent.context,
            interaction = interaction
        ).apply {
            // Inflation is started here, before the holder is returned, because setData only
            // reaches child views that onViewInflated has looked up.
            inflate(IconDataProvider(0))
        }
        return ViewRendererHolder(view, view)
    }
}
