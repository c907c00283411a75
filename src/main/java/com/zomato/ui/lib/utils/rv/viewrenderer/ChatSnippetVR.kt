/*
 * Supplies a renderer for ImageTextSnippetDataType27 items, so a list, such as a chat carousel,
 * can show them.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetType27View

/** Renders the chat's type-27 image-text snippets (button snippets) as [ImageTextSnippetType27View]s. */
class ChatSnippetVR(
    private val interaction: ImageTextSnippetType27View.Type27Interaction? = null,
) : BaseViewRenderer<ImageTextSnippetDataType27>(ImageTextSnippetDataType27::class.java) {

    /**
     * Each holder gets a new view, but every view shares the one interaction given to the
     * renderer, which may be null; binding is left to the inherited renderer and the generic
     * holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ImageTextSnippetDataType27>(ImageTextSnippetType27View(parent.context, interaction = interaction))
}
