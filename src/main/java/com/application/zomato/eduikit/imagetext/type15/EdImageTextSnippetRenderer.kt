/*
 * Plugs the type-15 snippet into the recycler. The base SnippetRenderer is keyed on
 * EdImageTextSnippetDataType15, and each view holder wraps a freshly inflated
 * EdImageTextSnippetView that shares this renderer's interaction.
 */
package com.application.zomato.eduikit.imagetext.type15

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.staggered.StaggeredInitializer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetRenderer(
    private val interaction: EdImageTextSnippetView.Interaction,
    layoutState: Int = 1,
    spanSize: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType15>(
    EdImageTextSnippetDataType15::class.java,
    layoutState,
    spanSize
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetView(
            mContext = parent.context,
            interaction = this.interaction
        )
        // Inflation happens before the holder exists, so the view's child references are set
        // before any setData call. The same view fills both holder arguments.
        view.inflate(StaggeredInitializer(1))
        return ViewRendererHolder(view, view)
    }
}
