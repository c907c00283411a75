/*
 * Provides the typing-indicator row. Each holder holds one full-width TypingBubbleView built
 * without any interaction, and each bind hands the TypingBubbleData to its setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.snippets.TypingBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders the "other party is typing" row. */
class TypingBubbleVR : BaseViewRenderer<TypingBubbleData>(TypingBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TypingBubbleView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The safe cast skips null holders and other view types.
     */
    override fun bindViewHolder(item: TypingBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? TypingBubbleView)?.setData(item)
    }
}
