package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.snippets.AttachmentBubbleSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders messages with attached files ([AttachmentBubbleData]) as [AttachmentBubbleSnippet]
 * bubbles. [Payload.Media] tells that the attached file with that key changed (its download
 * ended); the bubble is bound again with the updated list.
 */
class AttachmentRenderer(private val interaction: AttachmentBubbleSnippet.AttachmentInteraction?) :
    BaseViewRenderer<AttachmentBubbleData>(AttachmentBubbleData::class.java) {

    sealed class Payload {
        data class Media(val key: String) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AttachmentBubbleSnippet(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: AttachmentBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? AttachmentBubbleSnippet)?.setData(item)
    }

    override fun bindViewHolderWithPayloads(item: AttachmentBubbleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        bindViewHolder(item, holder)
    }
}
