package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders document messages ([DocBubbleData]) as [DocBubbleView] bubbles. A [Payload] update
 * redraws only the download state: [Payload.Downloading] once the file's download ended (the
 * bubble is bound again, now with its local file), [Payload.Reset] after a failed download.
 */
class DocRenderer(private val interaction: DocBubbleView.DocBubbleInteraction?) : BaseViewRenderer<DocBubbleData>(DocBubbleData::class.java) {

    sealed class Payload {
        data class Downloading(val bubble: DocBubbleDataInterface) : Payload()
        object Reset : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DocBubbleView(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: DocBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? DocBubbleView)?.setData(item)
    }

    override fun bindViewHolderWithPayloads(item: DocBubbleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val payload = payloads.filterIsInstance<Payload>().lastOrNull()
        val view = holder?.itemView as? DocBubbleView
        when (payload) {
            is Payload.Downloading -> view?.setData(payload.bubble)
            Payload.Reset -> view?.setDownloading(item.isDownloading)
            null -> bindViewHolder(item, holder)
        }
    }
}
