/*
 * Supplies RecyclerView rows for web content messages. createViewHolder makes one full-width
 * WebViewBubbleSnippet per holder with the renderer's interaction, and bindViewHolder gives it the
 * item through setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders web content messages ([WebViewBubbleData]) as [WebViewBubbleSnippet] bubbles. */
class ChatWebViewBubbleVR(private val interaction: WebViewBubbleSnippet.WebViewInteraction?) : BaseViewRenderer<WebViewBubbleData>(WebViewBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = WebViewBubbleSnippet(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * This renderer defines no payload bind of its own, and the safe cast skips null or foreign
     * holders.
     */
    override fun bindViewHolder(item: WebViewBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? WebViewBubbleSnippet)?.setData(item)
    }
}
