/*
 * Builds the placeholder for the profile menu header. HeaderView draws everything in its init
 * block, and setData ignores the data, so every bound item looks the same. The row holds a circle
 * 64 dp wide, whose radius is half its side, then a column of two bars 14 dp tall. Those bars fill
 * 70% and 40% of the column's width.
 */
package com.application.zomato.eduikit.shimmer.side_menu

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/** Renders [EdSideMenuShimmerData] as a grey round picture beside two grey text bars. */
class EdSideMenuShimmerViewRenderer(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdSideMenuShimmerData>(EdSideMenuShimmerData::class.java, visibleCount, orientation) {

    class HeaderView(context: android.content.Context) : LinearLayout(context), DataBindable<EdSideMenuShimmerData> {
        init {
            val grey = ContextCompat.getColor(context, R.color.sushi_grey_200)
            val pad = ViewUtils2.getDimenPixels(R.dimen.dimen_16, context)
            val picture = ViewUtils2.dpToPx(64)
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(View(context).also { ViewUtils2.setRoundedBackground(it, grey, picture / 2f) }, LayoutParams(picture, picture))
            val texts = LinearLayout(context).apply { orientation = VERTICAL }
            // Each bar's width is 0, and its row's weightSum is 1f, so the weight is the bar's
            // share of the row. In a 200 px row the bars are 140 px and 80 px.
            listOf(0.7f, 0.4f).forEach { weight ->
                val row = LinearLayout(context).apply { weightSum = 1f }
                row.addView(View(context).also { ViewUtils2.setRoundedBackground(it, grey, pad / 4f) },
                    LayoutParams(0, ViewUtils2.dpToPx(14), weight))
                // Every text row, the first included, gets half the padding as its top margin.
                texts.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = pad / 2 })
            }
            // A width of 0 with weight 1 gives the text column all the width left after the
            // picture and its start margin.
            addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad })
        }

        /**
         * Nothing is read from the item, since the placeholder never changes.
         */
        override fun setData(data: EdSideMenuShimmerData?) {}
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HeaderView(parent.context)
        // The height wraps the padding and the 64 dp picture, which is the tallest child.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
