/*
 * Builds the view holders for search placeholders. createViewHolder makes one BarView per holder,
 * with full-width margin params and a rounded grey background. setData later changes only the
 * bar's height, to the item's heightDp. The side margins equal the 16 dimension, and the top and
 * bottom margins and the corner radius are each half of it.
 */
package com.application.zomato.eduikit.shimmer.search

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/** Renders [EdSearchShimmerData] as rounded grey bars with side and top margins. */
class EdSearchShimmerViewRenderer(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdSearchShimmerData>(EdSearchShimmerData::class.java, visibleCount, orientation) {

    class BarView(context: android.content.Context) : View(context), DataBindable<EdSearchShimmerData> {
        override fun setData(data: EdSearchShimmerData?) {
            // Assigning the params back, not just changing them, asks for a new layout so the new
            // height shows. The height is only set when the params are the margin params made in
            // createViewHolder.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // A null item or a missing heightDp gives a height of 0, so only the margins take
                // space.
                height = ViewUtils2.dpToPx(data?.heightDp ?: 0)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = BarView(context)
        val margin = ViewUtils2.getDimenPixels(R.dimen.dimen_16, context)
        // The height starts at 0 and stays there until setData gives the bar its height.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            // Integer halving rounds down. A 33 px dimension gives 33 px at the sides and 16 px
            // above and below.
            setMargins(margin, margin / 2, margin, margin / 2)
        }
        ViewUtils2.setRoundedBackground(view, ContextCompat.getColor(context, R.color.sushi_grey_200), margin / 2f)
        return ViewRendererHolder(view, view)
    }
}
