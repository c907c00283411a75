/*
 * Shows a star rating bar with a title that changes with the selected star. After AsyncCell
 * inflates the layout, the title and rating views are looked up, and the bar gets an empty
 * starting state and a change listener. setData stores the snippet data and shows the title for
 * its currentSection. Each rating change writes the new index back into that same data object,
 * rebinds the title and then reports the index to the interaction.
 */
package com.application.zomato.eduikit.star.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdStarSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdStarSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdStarSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var ratingBar: FeedbackRatingBar? = null
    private var data: EdStarSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.star_snippet_type_1
    }

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        titleView = v.findViewById(R.id.title)
        ratingBar = v.findViewById(R.id.rating)
        with(ratingBar) {
            this?.setData(
                FeedbackRatingBarData(
                    0,
                    starSizeInPx = R.dimen.size_27,
                    spacing = R.dimen.dimen_12,
                    zeroStarsSelectedColorInt = ViewUtils2.getColorFromToken(this@EdStarSnippetView.context, ColorToken.COLOR_ICON_SECONDARY)
                )
            )
            // The order matters: currentSection is updated before bindTitle, so the title follows
            // the tap. For example, a change to index 2 shows titleArray[2]. If no data is bound
            // yet, only the interaction hears the change.
            this?.onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(index: Int) {
                    this@EdStarSnippetView.data?.currentSection = index
                    bindTitle()
                    interaction?.onSectionSelected(index)
                }
            }
            // Only the change listener is used here, and the selection listener is cleared.
            this?.ratingSelectionListener = null
        }
    }

    private fun bindTitle() {
        AtomicViewBinder.bindStaticTextView(
            titleView,
            data?.titleArray?.let { HelperUtils.getSafely(data?.currentSection ?: 0, it) })
    }

    override fun setData(data: EdStarSnippetDataType1?) {
        // Null input is ignored, so the previous data and title stay shown.
        data ?: return
        this.data = data
        bindTitle()
    }

    interface EdStarSnippetInteraction {
        fun onSectionSelected(index: Int)
    }
}
