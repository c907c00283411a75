/*
 * Creates PillSnippetType2View cells for PillSnippetDataType2 items and hands every view the same
 * interaction. On a partial rebind, the base binding runs first and then each selection payload
 * redraws the pill.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders type 2 pills; a [PillSelectionPayload] redraws one in its new state. */
class PillSnippetType2Renderer(
    val interaction: PillSnippetType2View.Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<PillSnippetDataType2>(PillSnippetDataType2::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Null attrs and style 0 fill the earlier parameters so the interaction lands in the
        // view's fourth constructor parameter.
        val view = PillSnippetType2View(parent.context, null, 0, interaction)
        // Wrap content both ways lets each pill size itself to its text.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: PillSnippetDataType2,
        holder: ViewRendererHolder<PillSnippetDataType2>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // A null holder or a cell of another view type leaves the payloads unapplied.
        val view = holder?.itemView as? PillSnippetType2View ?: return
        // A null isSelected counts as unselected, other payload types are skipped, and with
        // several selection payloads the last one decides.
        payloads.forEach { if (it is PillSelectionPayload) view.applyState(it.isSelected == true) }
    }
}
