/*
 * Builds list rows for ImageTextSnippetDataType40 items as ImageTextType40ItemView views that
 * share the renderer's interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextType40ItemView

/**
 * Renders type-40 image-text snippets; a tap goes to [interaction] when it takes type-40 taps.
 */
class ImageTextViewRendererType40(
    val interaction: Any? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ImageTextSnippetDataType40>(ImageTextSnippetDataType40::class.java, spanCount) {

    /**
     * Because interaction is typed Any, the as? cast hands it on only if it implements
     * ImageTextType40ItemView.Interaction. Any other value, null included, gives the view a null
     * interaction without throwing.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ImageTextSnippetDataType40>(
            ImageTextType40ItemView(parent.context, interaction = interaction as? ImageTextType40ItemView.Interaction)
        )
}
