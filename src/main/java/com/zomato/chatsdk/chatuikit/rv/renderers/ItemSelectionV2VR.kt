/*
 * Binds item selection rows to ItemSelectionV2Snippet views, each built with the renderer's
 * listener. A full bind calls setData. A payload bind looks for StepperCount updates: when one is
 * present it only changes the stepper count, and otherwise it falls back to setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionV2Snippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders the items of the item selection screen ([ItemSelectionV2Data]) as [ItemSelectionV2Snippet]
 * rows. A [Payload.StepperCount] update redraws only the item's stepper with the new count.
 */
class ItemSelectionV2VR(private val listener: ItemSelectionV2Snippet.SnippetActionListener?) :
    BaseViewRenderer<ItemSelectionV2Data>(ItemSelectionV2Data::class.java) {

    sealed class Payload {
        data class StepperCount(val count: Int) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ItemSelectionV2Snippet(parent.context, listener = listener).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: ItemSelectionV2Data, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? ItemSelectionV2Snippet)?.setData(item)
    }

    override fun bindViewHolderWithPayloads(item: ItemSelectionV2Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // A holder without an ItemSelectionV2Snippet ends the bind before any payload is read.
        val snippet = holder?.itemView as? ItemSelectionV2Snippet ?: return
        // When several counts are queued for one bind, the last one wins: payloads
        // [StepperCount(1), StepperCount(3)] set the stepper to 3.
        val count = payloads.filterIsInstance<Payload.StepperCount>().lastOrNull()
        // Payloads of other types, or an empty list, lead to a full setData from the item.
        if (count == null) snippet.setData(item) else snippet.setStepperCount(count.count)
    }
}
