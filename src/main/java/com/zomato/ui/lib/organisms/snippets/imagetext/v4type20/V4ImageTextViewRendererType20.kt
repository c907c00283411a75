/*
 * Renderer that builds V4ImageTextSnippetView rows for V4ImageTextSnippetDataType20 items and
 * hands each view the same optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.applySpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

class V4ImageTextViewRendererType20(
    private val interaction: V4ImageTextSnippetView.V4ImageTextSnippetInteraction? = null,
    type: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType20>(
    V4ImageTextSnippetDataType20::class.java,
    type
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = V4ImageTextSnippetView(parent.context, interaction = interaction)
        // Sizes the item from the items-per-screen dimension and the renderer's spanCount.
        itemView.applySpanLayoutConfig(
            R.dimen.items_per_screen_v4_image_text_snippet_type_20, spanCount)
        // One view fills both roles, as the holder's item view and as the DataBindable that gets
        // setData.
        return ViewRendererHolder(itemView, itemView)
    }
}
