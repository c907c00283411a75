/*
 * A holder is built once with the answer bubble and the interaction given to the renderer, at full
 * width and wrapped height. Each bind then passes the whole item to setData, with no partial
 * updates handled here.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.JourneyResponseMessageSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders the user's answers to bot journey forms ([JourneyResponseMessageBubbleData]) as
 * [JourneyResponseMessageSnippet] bubbles.
 */
class ChatFormBubbleVR(private val interaction: JourneyResponseMessageSnippet.JourneyResponseInteraction?) :
    BaseViewRenderer<JourneyResponseMessageBubbleData>(JourneyResponseMessageBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = JourneyResponseMessageSnippet(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * If the holder is null or its view is not this snippet, the cast yields null and the item is
     * skipped.
     */
    override fun bindViewHolder(item: JourneyResponseMessageBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? JourneyResponseMessageSnippet)?.setData(item)
    }
}
