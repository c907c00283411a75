/*
 * Supplies the renderer for EdImageTextSnippetDataType10 items. It creates each cell with the
 * shared interaction, so every cell reports taps to the same listener.
 */
package com.application.zomato.eduikit.imagetext.type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextViewRenderer(
    private val interaction: EdImageTextSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType10>(
    EdImageTextSnippetDataType10::class.java,
    visibleCount,
    orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // ProviderFunction(0) makes inflate2 receive a provider that returns Unit.
        val view = EdImageTextSnippetView(context, interaction = interaction).apply {
            inflate2(ProviderFunction(0))
        }
        return ViewRendererHolder(view, view)
    }
}
