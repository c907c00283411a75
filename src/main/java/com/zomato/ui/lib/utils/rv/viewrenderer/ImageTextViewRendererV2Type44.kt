/*
 * Renders V2ImageTextSnippetDataType44 items on the V2 renderer base, which returns a plain
 * RecyclerView.ViewHolder instead of a ViewRendererHolder. Every snippet gets the same
 * interaction, which is required and non-null, so callers must supply one at construction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolderV2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRendererV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetView

class ImageTextViewRendererV2Type44(
    val interaction: V2ImageTextSnippetView.Interaction,
    viewType: Int = 1
) : BaseViewRendererV2<V2ImageTextSnippetDataType44>(V2ImageTextSnippetDataType44::class.java, viewType) {

    /**
     * Has no members, so an instance carries nothing beyond its type.
     */
    class Payload

    /**
     * No span-based sizing or layout params are applied here, unlike the other image-text
     * renderers.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = V2ImageTextSnippetView(parent.context, interaction = interaction)
        return V2ViewHolder(snippet)
    }

    override fun rebindView(item: V2ImageTextSnippetDataType44, holder: BaseViewHolderV2<*>?, payloads: MutableList<Any>) {
        super.rebindView(item, holder, payloads)
        val isImageTextSnippet: Boolean = holder?.itemView is V2ImageTextSnippetView
        payloads.forEach { _ ->
        }
    }
}
