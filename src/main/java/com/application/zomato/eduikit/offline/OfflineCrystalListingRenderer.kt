/*
 * Builds the recycler view holder for the listing card and hands the shared interaction to each
 * new cell. The cell's height mode follows the orientation: 1 fills the parent, while any other
 * value, including the default 3, wraps the content.
 */
package com.application.zomato.eduikit.offline

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.histogram.type1.HistogramType1NoOpTask
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Renderer for the offline crystal listing snippet.
 */
class OfflineCrystalListingRenderer(
    private val interaction: OfflineCrystalListingView.OfflineCrystalListingInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<OfflineCrystalListingData>(OfflineCrystalListingData::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = OfflineCrystalListingView(parent.context, interaction = interaction)
        // A minimum height of size_20 still applies when every text and the image are empty.
        view.minimumHeight = ViewUtils2.dimenPixels(R.dimen.size_20, parent.context)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflation is started here, and setData can only reach the child views after
        // onViewInflated has looked them up.
        view.inflate(
            HistogramType1NoOpTask(1)
        )
        return ViewRendererHolder(view, view)
    }
}
