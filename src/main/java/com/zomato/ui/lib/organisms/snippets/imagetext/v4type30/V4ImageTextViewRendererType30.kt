/*
 * Creates and binds RecyclerView holders for the type-30 snippet data. Each new holder wraps a
 * newly built V4ImageTextSnippetType30View that receives this renderer's interaction callback, and
 * binding is left to the base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type30

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V4ImageTextViewRendererType30(
    private val interaction: V4ImageTextSnippetType30View.V4ImageTextSnippetType30Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType30>(
    V4ImageTextSnippetDataType30::class.java,
    viewType
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes null attributes and style 0, so the view gets default styling, along with the
        // shared interaction, which may be null.
        val v = V4ImageTextSnippetType30View(parent.context, null, 0, interaction)
        return ViewRendererHolder(v, v)
    }

    override fun onBindViewHolder(
        item: V4ImageTextSnippetDataType30,
        holder: ViewRendererHolder<V4ImageTextSnippetDataType30>?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)
        for (payload in payloads) {
            // No payload-specific updates are applied.
        }
    }

    /**
     * Returns false, so this renderer does not claim stable ids for its rows.
     */
    override fun hasStableIds(): Boolean = false
}
