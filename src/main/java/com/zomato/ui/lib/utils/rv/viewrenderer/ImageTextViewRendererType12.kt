/*
 * Lets a list render ImageTextSnippetDataType12 items. spanCount goes to the base renderer, and
 * every view the renderer creates shares one interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView

/**
 * Renders type-12 image-text snippets; a tap on a bound snippet goes to the interaction.
 */
class ImageTextViewRendererType12(
    private val interaction: ImageTextSnippetView.SnippetInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ImageTextSnippetDataType12>(ImageTextSnippetDataType12::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is set once, when the view is made, not on each bind, so recycled views
        // keep it; a null interaction is passed on as it is.
        val view = ImageTextSnippetView(parent.context).apply { setInteraction(interaction) }
        return ViewRendererHolder<ImageTextSnippetDataType12>(view)
    }
}
