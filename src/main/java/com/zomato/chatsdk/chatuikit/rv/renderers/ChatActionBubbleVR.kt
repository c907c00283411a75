/*
 * Each holder gets one options bubble, full width and as tall as its content, wired to the shared
 * listener at creation. Every bind just hands the item to the bubble's setData, so no state is
 * kept here between binds.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.snippets.InteractiveOptionsBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders bot messages with options to act on ([ZiaBaseChatBubbleData]) as
 * [InteractiveOptionsBubbleView] bubbles; option changes and snippet actions go to [interaction].
 */
class ChatActionBubbleVR(private val interaction: InteractiveOptionsBubbleView.ChildEventListener?) :
    BaseViewRenderer<ZiaBaseChatBubbleData>(ZiaBaseChatBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InteractiveOptionsBubbleView(parent.context, listener = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * A null holder or an item view of another type makes the bind do nothing.
     */
    override fun bindViewHolder(item: ZiaBaseChatBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? InteractiveOptionsBubbleView)?.setData(item)
    }
}
