/*
 * Creates item holders for EdCollapsibleViewData in a list, building each CollapsibleView with the
 * renderer's interaction listener so every row reports toggles to the same place.
 */
package com.application.zomato.eduikit.collapsibleView

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CollapsibleViewRenderer(
    private val interaction: CollapsibleView.CollapsibleInteractionListener,
    visibleItemCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<EdCollapsibleViewData>(
        EdCollapsibleViewData::class.java,
        visibleItemCount,
        orientation
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CollapsibleView(parent.context, interaction = interaction)

        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            },
        )
        view.inflate2 { }

        return ViewRendererHolder(view, view)
    }

}
