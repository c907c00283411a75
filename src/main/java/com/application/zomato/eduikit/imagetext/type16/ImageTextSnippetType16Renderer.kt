/*
 * Builds the view holder for type-16 image-text snippet data in the SnippetRenderer base. It
 * creates an ImageTextType16ViewHolder that shares this renderer's interaction, inflates it, and
 * wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType16Renderer(
    private val interaction: ImageTextType16ViewHolder.Interaction,
    visibleCount : Int = 1,
    viewType : Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType16>(
    EdImageTextSnippetDataType16::class.java,
    visibleCount,
    viewType
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val  imageTextType16ViewHolder= ImageTextType16ViewHolder(parent.context, interaction = interaction)
        // Inflation starts before wrapping, with an empty completion callback.
        imageTextType16ViewHolder.inflate { }
        return ViewRendererHolder(imageTextType16ViewHolder, imageTextType16ViewHolder)
    }

}
