/*
 * Each holder wraps one pagination loader created with the renderer's interaction, stretched to
 * the list width and as tall as its content. Binding forwards the loader data to setData and keeps
 * nothing of its own.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.snippets.ChatPaginationLoaderView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders the loader the chat window puts above its messages while older ones load
 * ([ChatWindowPaginationLoaderData]) as a [ChatPaginationLoaderView].
 */
class ChatPlaceholderVR(private val interaction: ChatPaginationLoaderView.PaginationLoaderInteraction?) :
    BaseViewRenderer<ChatWindowPaginationLoaderData>(ChatWindowPaginationLoaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatPaginationLoaderView(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The as? cast returns null for a null holder or another view, which turns the bind into a
     * no-op.
     */
    override fun bindViewHolder(item: ChatWindowPaginationLoaderData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ChatPaginationLoaderView)?.setData(item)
    }
}
