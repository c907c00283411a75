package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders image and video messages ([ImageBubbleData]) as [ImageBubbleView] bubbles. */
class ImageBubbleVR(private val interaction: ImageBubbleView.ImageBubbleInteraction?) : BaseViewRenderer<ImageBubbleData>(ImageBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageBubbleView(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: ImageBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ImageBubbleView)?.setData(item)
    }
}
