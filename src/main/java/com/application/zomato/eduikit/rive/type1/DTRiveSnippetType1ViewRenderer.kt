/*
 * Creates DTRiveSnippetType1View cells for a RecyclerView through SnippetRenderer. It hands the
 * host's interaction and the fallback's renderer list to every cell it creates.
 */
package com.application.zomato.eduikit.rive.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DTRiveSnippetType1ViewRenderer(
    private val interaction: DTRiveSnippetType1View.Interaction? = null,
    private val viewRenderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    orientation: Int = 1,
    visibleCount: Int = 3
) : SnippetRenderer<DTRiveSnippetDataType1>(
    DTRiveSnippetDataType1::class.java,
    orientation,
    visibleCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val cell = DTRiveSnippetType1View(
            mContext = context,
            interaction = interaction,
            viewRenderers = viewRenderers
        ).apply {
            // The minimum height is read from the dimen_0 resource instead of keeping the view's
            // default.
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_0, context)
            // Width always matches the parent. Height matches the parent only when orientation is
            // 1, the default; any other value wraps the content.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate2 {}
        }
        return ViewRendererHolder(cell, cell)
    }
}
