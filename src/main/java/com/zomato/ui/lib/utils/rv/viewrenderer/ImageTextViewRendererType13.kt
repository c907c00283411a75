/*
 * Builds list rows for ImageTextSnippetDataType13 items. Each holder wraps a new
 * ImageTextSnippetType13View, and every view made by one renderer shares that renderer's
 * interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View

/**
 * Renders type-13 image-text snippets; snippet and right-icon taps go to the interaction.
 */
class ImageTextViewRendererType13(
    private val interaction: ImageTextSnippetType13View.InteractionListener? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ImageTextSnippetDataType13>(ImageTextSnippetDataType13::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // setInteraction runs inside apply, before the view is wrapped, so the holder never holds
        // a view without its listener. A null interaction is passed through as null.
        val view = ImageTextSnippetType13View(parent.context).apply { setInteraction(interaction) }
        return ViewRendererHolder<ImageTextSnippetDataType13>(view)
    }
}
