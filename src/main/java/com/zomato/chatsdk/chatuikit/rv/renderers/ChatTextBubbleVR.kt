/*
 * Adapts text-message data to RecyclerView rows. createViewHolder builds one full-width
 * TextBubbleView per holder and wires it to the renderer's interaction. bindViewHolder hands the
 * whole item to setData. Payload binds forward only rebind events to rebind, so a partial update
 * leaves the rest of the bubble as it was.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.snippets.TextBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders text messages ([TextBubbleData]) as [TextBubbleView] bubbles. */
class ChatTextBubbleVR(private val interaction: TextBubbleView.TextBubbleInteraction?) : BaseViewRenderer<TextBubbleData>(TextBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextBubbleView(parent.context, interaction = interaction).apply {
            // The row spans the list's width, and its height follows the bubble's content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: TextBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? TextBubbleView)?.setData(item)
    }

    /**
     * This override does nothing with payloads of any other type, and it never reads the item
     * argument.
     */
    override fun bindViewHolderWithPayloads(item: TextBubbleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // A rebind event (a delivery status or a failed send) refreshes those parts of the bubble.
        payloads.filterIsInstance<BaseBubbleRebindEvent>().forEach { (holder?.itemView as? TextBubbleView)?.rebind(it) }
    }
}
