/*
 * Builds the list cell for EdHistogramSnippetDataType1 items. It creates a HistogramSnippetView
 * that shares the factory's interaction, sizes the view for the renderer's orientation, and wraps
 * it in a holder.
 */
package com.application.zomato.eduikit.histogram.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getDimensionPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class HistogramSnippetRendererFactory(
    private val interaction: HistogramSnippetView.HistogramSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdHistogramSnippetDataType1>(
        EdHistogramSnippetDataType1::class.java,
        visibleCount,
        orientation,
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HistogramSnippetView(parent.context, interaction = interaction)
                .apply {
                    // The cell never measures shorter than this minimum, even when its content is
                    // empty.
                    minimumHeight = getDimensionPixelSize(R.dimen.size_20, parent.context)
                    layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            if (this@HistogramSnippetRendererFactory.orientation == RecyclerView.VERTICAL) {
                                FrameLayout.LayoutParams.MATCH_PARENT
                            } else {
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            }
                    )
                    inflate2(HistogramType1NoOpTask(0))
                }.run {
                    // The cell fills both holder arguments because it is both the shown view and
                    // the DataBindable for the snippet data.
                    ViewRendererHolder(this, this)
                }
    }
}
