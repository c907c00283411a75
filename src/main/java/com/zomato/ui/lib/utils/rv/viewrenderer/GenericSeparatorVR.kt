/*
 * Shows separator config items as full-width separator views. Each holder creates its view once,
 * and each bind passes the item to setData.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.snippets.GenericSeparatorView

/** Renders [SnippetConfigSeparatorType] list items as [GenericSeparatorView] lines. */
class GenericSeparatorVR : BaseViewRenderer<SnippetConfigSeparatorType>(SnippetConfigSeparatorType::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GenericSeparatorView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A bare anonymous holder is enough, because binding reads the view from itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Binding is skipped when the holder is null or its view is not a GenericSeparatorView.
     */
    override fun bindViewHolder(item: SnippetConfigSeparatorType, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? GenericSeparatorView)?.setData(item)
    }
}
