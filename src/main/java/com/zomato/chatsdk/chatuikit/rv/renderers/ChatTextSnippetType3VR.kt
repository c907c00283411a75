/*
 * Supplies RecyclerView rows for ChatTextSnippetType3Data. Each holder wraps one full-width
 * ChatTextSnippetType3View that shares the renderer's interaction, and binding passes the item
 * straight to setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.chatuikit.snippets.ChatTextSnippetType3Interaction
import com.zomato.chatsdk.chatuikit.snippets.ChatTextSnippetType3View
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders [ChatTextSnippetType3Data] rows as [ChatTextSnippetType3View]. */
class ChatTextSnippetType3VR(private val interaction: ChatTextSnippetType3Interaction?) : BaseViewRenderer<ChatTextSnippetType3Data>(ChatTextSnippetType3Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatTextSnippetType3View(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The safe cast skips a null holder, or one whose itemView is not a ChatTextSnippetType3View,
     * without raising an error.
     */
    override fun bindViewHolder(item: ChatTextSnippetType3Data, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ChatTextSnippetType3View)?.setData(item)
    }
}
