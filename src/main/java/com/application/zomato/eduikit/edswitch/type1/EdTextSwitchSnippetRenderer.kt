/*
 * Creates list cells for EdTextSwitchSnippetDataType1 items and gives every view it creates the
 * single interaction object passed to the renderer.
 */
package com.application.zomato.eduikit.edswitch.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.billboardsnippets.type2.ObjectProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSwitchSnippetRenderer(
    protected val interaction: EdTextSwitchSnippetView.EdTextSwitchInteraction,
    visibleItemCount: Int = 1,
    spanCount: Int = 3
) : SnippetRenderer<EdTextSwitchSnippetDataType1>(
    EdTextSwitchSnippetDataType1::class.java,
    visibleItemCount,
    spanCount
) {

    /**
     * Builds a new switch view, inflates it at once and wraps it in a holder that receives the
     * same view in both slots.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdTextSwitchSnippetView(
            mContext = context,
            interaction = interaction,
        ).apply {
            inflate(ObjectProvider(1))
        }
        return ViewRendererHolder(view, view)
    }
}
