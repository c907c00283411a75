package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders image and video messages ([ImageBubbleData]) as [ImageBubbleView] bubbles. */
class ImageBubbleVR(private val interaction: ImageBubbleView.ImageBubbleInteraction?) : BaseViewRenderer<ImageBubbleData>(ImageBubbleData::class.java) {

    /**
     * [ImageBubbleUrlRenderer]: the bubble's image moved to [ImageBubbleUrlRenderer.url]; the
     * notifier has already put the new image into the bubble's data.
     */
    sealed class Payload {
        data class ImageBubbleUrlRenderer(val url: String) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageBubbleView(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: ImageBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ImageBubbleView)?.setData(item)
    }

    override fun bindViewHolderWithPayloads(item: ImageBubbleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The bubble is bound again from its data, which already holds the new image URL.
        when (payloads.filterIsInstance<Payload>().lastOrNull()) {
            is Payload.ImageBubbleUrlRenderer -> (holder?.itemView as? ImageBubbleView)?.setData(item)
            null -> bindViewHolder(item, holder)
        }
    }
}
