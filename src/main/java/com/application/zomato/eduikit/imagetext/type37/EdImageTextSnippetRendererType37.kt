/*
 * Builds recycler view holders for type 37 snippets. Each holder gets a new
 * EdImageTextSnippetViewType37, sized from this renderer's visibleCount and orientation. The
 * interaction given to the renderer is passed on to every view it creates.
 */
package com.application.zomato.eduikit.imagetext.type37

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.billboardsnippets.type1.ClearPaintFactory
import com.zomato.ui.atomiclib.utils.dimenPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetRendererType37(
    private val interaction: EdImageTextSnippetViewType37.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdImageTextSnippetDataType37>(EdImageTextSnippetDataType37::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetViewType37(parent.context, interaction = interaction).apply {
            minimumHeight = dimenPx(R.dimen.size_20, parent.context)
            // Width fills the parent only when visibleCount is 1, and wraps otherwise. Height
            // fills the parent only when orientation is 1, so the default of 3 leaves it wrapping.
            layoutParams = FrameLayout.LayoutParams(
                if (visibleCount == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                if (orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            inflate2(ClearPaintFactory(1))
        }

        return ViewRendererHolder(view, view)
    }
}
