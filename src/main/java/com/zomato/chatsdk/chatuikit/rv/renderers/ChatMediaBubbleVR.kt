/*
 * The image bubble is made once per holder, taking the interaction passed to the renderer and
 * filling the row's width while wrapping its height. Each bind replaces the bubble's content
 * through setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders bot messages that carry an image or a video ([ZiaImageChatBubbleData]) as
 * [ZiaImageBubbleSnippet] bubbles.
 */
class ChatMediaBubbleVR(private val interaction: ZiaImageBubbleSnippet.ZiaImageBubbleInteraction?) :
    BaseViewRenderer<ZiaImageChatBubbleData>(ZiaImageChatBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZiaImageBubbleSnippet(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing is bound when the holder is null or holds some other view, since the as? cast yields
     * null.
     */
    override fun bindViewHolder(item: ZiaImageChatBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ZiaImageBubbleSnippet)?.setData(item)
    }
}
