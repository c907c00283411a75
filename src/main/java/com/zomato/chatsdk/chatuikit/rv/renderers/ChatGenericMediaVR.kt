/*
 * Creates one media row per holder, with the listener fixed at creation and a full-width,
 * wrap-height layout; binding delegates the whole item to the row's setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders [ChatGenericMediaData] items as [ChatMediaHolder] rows that open through [listener]. */
class ChatGenericMediaVR(private val listener: ChatMediaHolder.ChatMediaListener?) :
    BaseViewRenderer<ChatGenericMediaData>(ChatGenericMediaData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatMediaHolder(parent.context, interaction = listener).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The soft cast means a missing holder or a foreign view type leaves the row unbound rather
     * than throwing a ClassCastException.
     */
    override fun bindViewHolder(item: ChatGenericMediaData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ChatMediaHolder)?.setData(item)
    }
}
