/*
 * Draws one histogram row: a title, a tag on the right, and a horizontal bar whose filled part
 * shows the item's progress. onViewInflated looks up the child views once. setData then binds the
 * text, the tag and the colours to those views. The fill width is set inside a task posted to the
 * track, so that the track's measured width is known when the fill is sized. Calling setData
 * before inflation binds nothing, because every view field is still null.
 */
package com.application.zomato.eduikit.histogram.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.applyBackground
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class HistogramItemView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    interaction: HistogramItemInteraction? =
        null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdHistogramSnippetDataType1.HistogramSnippetItemData> {

    // The passed interaction is not kept; this view never exposes one.
    val interaction: HistogramItemInteraction?
        get() = null

    /**
     * These fields are filled only by onViewInflated, and each safe call in setData skips any view
     * that is still null.
     */
    private var titleView: StaticTextView? = null
    private var rightTag: ZTag? = null
    private var progressBar: FrameLayout? = null
    private var progressView: View? = null
    private var itemData: EdHistogramSnippetDataType1.HistogramSnippetItemData? = null

    override fun getLayoutId(): Int = R.layout.histogram_snippet_type_1_item_view

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        rightTag = view.findViewById(R.id.rightTag)
        progressBar = view.findViewById(R.id.progress_bar)
        progressView = view.findViewById(R.id.progress_view)
    }

    override fun setData(data: EdHistogramSnippetDataType1.HistogramSnippetItemData?) {
        // A null item returns early and keeps whatever the row showed before.
        data ?: return
        this.itemData = data
        titleView?.bindStaticTextView(data.titleData)
        rightTag?.bindTag(data.tagData, null)
        // The track takes only the background colour, and the fill below takes only the gradient
        // colour, both with the same corner radius.
        progressBar?.applyBackground(
                cornerRadius = resources.getDimension(R.dimen.size_8),
                bgColor = data.progressBarData?.progressBarBgColor,
                gradientColor = null
        )
        // The progress value is a percentage of the track's width, read once the track is laid
        // out. For example, 50 fills half the track. With no bar data the width is 0 and the fill
        // is not shown.
        progressBar?.let { bar ->
            bar.post {
                // The multiplication runs before the integer division. A 300 px track at progress
                // 40 gives 300 * 40 / 100 = 120 px, and a 333 px track at 50 gives 166 px, because
                // the fraction is dropped.
                progressView?.layoutParams =
                        FrameLayout.LayoutParams(bar.width * (data.progressBarData?.progress ?: 0) / 100, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
        progressView?.applyBackground(
                cornerRadius = resources.getDimension(R.dimen.size_8),
                bgColor = null,
                gradientColor = data.progressBarData?.progressColor
        )
    }

    interface HistogramItemInteraction
}
