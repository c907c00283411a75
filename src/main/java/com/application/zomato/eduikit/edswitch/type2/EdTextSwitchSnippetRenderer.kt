/*
 * Connects EdTextSwitchSnippetDataType2 items in a RecyclerView to EdTextSwitchSnippetView.
 * createViewHolder builds one view per holder and wires it to the shared interaction. After the
 * base binding, bindView handles UpdateSwitchContainer2ItemsPayload by restyling the switch
 * children already in the view from its current snippetData, without rebuilding them.
 */
package com.application.zomato.eduikit.edswitch.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSwitchSnippetRenderer(
    private val interaction: EdTextSwitchSnippetView.Interaction,
    visibleCount : Int = 1,
    columnCount : Int = 3
) : SnippetRenderer<EdTextSwitchSnippetDataType2>(
    EdTextSwitchSnippetDataType2::class.java, visibleCount, columnCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val edTextSwitchSnippetView = EdTextSwitchSnippetView(parent.context, interaction = interaction)
        edTextSwitchSnippetView.inflate2 {  }
        return ViewRendererHolder(edTextSwitchSnippetView, edTextSwitchSnippetView)
    }

    override fun bindView(
        data: EdTextSwitchSnippetDataType2,
        holder: ViewRendererHolder<EdTextSwitchSnippetDataType2>?,
        payloads: List<Any>
    ) {
        super.bindView(data, holder, payloads)

        // A null holder, or an item view of another type, makes every payload a no-op.
        val edTextToggleSnippetView = holder?.itemView as? EdTextSwitchSnippetView

        payloads.forEach {
            when (it) {
                is UpdateSwitchContainer2ItemsPayload -> {
                    edTextToggleSnippetView?.let {
                        it.switchContainer?.let { container ->
                            for (index in 0 until container.childCount) {
                                val child = container.getChildAt(index)
                                val switchData = it.snippetData?.switch?.let { list -> getListItemOrNull(index, list) }
                                switchData?.let { sw -> it.styleSwitchItem(sw, child) }
                            }
                        }
                    }
                }
            }
        }
    }
}
