/*
 * Renders rail snippet type 1 items in a RecyclerView. It creates an EdRailSnippetView sized to
 * the list orientation and wires it to the given interaction. Binding goes through the base
 * renderer first, and then any toggle-button update payloads are applied.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class RailSnippetType1Renderer(
    val interaction: EdRailSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdRailSnippetDataType1>(
    EdRailSnippetDataType1::class.java, visibleCount, orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdRailSnippetView(parent.context, interaction = interaction).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        }
        return ViewRendererHolder(view, view)
    }

    override fun bindView(item: EdRailSnippetDataType1, holder: ViewRendererHolder<EdRailSnippetDataType1>?, payloads: List<Any>) {
        // The base renderer binds the item before any payloads are handled, so each toggle refresh
        // acts on freshly bound data.
        super.bindView(item, holder, payloads)
        val view = holder?.itemView as? EdRailSnippetView
        // Every UpdateToggleButtonPayload triggers its own refresh, so duplicates refresh more
        // than once, and other payload types are ignored. Nothing happens if the holder is null or
        // its item view is not an EdRailSnippetView.
        payloads.forEach { payload ->
            if (payload is UpdateToggleButtonPayload && view != null) {
                view.updateToggleButton()
            }
        }
    }
}
