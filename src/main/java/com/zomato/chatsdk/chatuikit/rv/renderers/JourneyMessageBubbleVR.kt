/*
 * Supplies RecyclerView rows for journey messages. Each holder wraps one full-width
 * JourneyMessageSnippet that shares the renderer's interaction, and every bind passes the item to
 * its setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.JourneyMessageSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders journey messages ([JourneyMessageBubbleData]) as [JourneyMessageSnippet] bubbles. */
class JourneyMessageBubbleVR(private val interaction: JourneyMessageSnippet.JourneyInteraction?) : BaseViewRenderer<JourneyMessageBubbleData>(JourneyMessageBubbleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = JourneyMessageSnippet(parent.context, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The safe cast skips a null holder, or one holding another view type, so nothing is drawn for
     * it.
     */
    override fun bindViewHolder(item: JourneyMessageBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? JourneyMessageSnippet)?.setData(item)
    }
}
