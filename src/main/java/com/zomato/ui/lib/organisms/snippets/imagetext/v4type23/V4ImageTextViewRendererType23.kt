/*
 * Creates and binds the views for V4ImageTextSnippetDataType23 rows in a RecyclerView. Each view
 * gets the listener passed to this renderer. On bind, the base class runs first. After that, each
 * selection payload goes to the view's toggleSelection.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

class V4ImageTextViewRendererType23(
    val interactionListener: V4ImageTextSnippetType23View.V4ImageTextSnippetType23Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType23>(V4ImageTextSnippetDataType23::class.java, viewType) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        // Every view this renderer creates shares the same interactionListener, which may be null.
        val view = V4ImageTextSnippetType23View(context, interaction = interactionListener)
        return ViewRendererHolder(view, view)
    }

    override fun onBindViewHolder(
        item: V4ImageTextSnippetDataType23,
        holder: ViewRendererHolder<V4ImageTextSnippetDataType23>?,
        payloads: List<Any>
    ) {
        // Calling super first lets the base binding run before any payload changes the selection,
        // so the base binding can't overwrite it.
        super.onBindViewHolder(item, holder, payloads)
        // Payloads run in list order, so if there are two selection payloads, the last call to
        // toggleSelection happens last. Other payload types are ignored here. If holder is null,
        // or itemView is some other view type, the safe cast gives null and nothing happens.
        payloads.forEach { payload ->
            if (payload is V4ImageTextSnippetType23SelectionPayload)
                (holder?.itemView as? V4ImageTextSnippetType23View)?.toggleSelection(payload.isSelected)
        }
    }

    override fun shouldFillWidth(): Boolean = false
}
