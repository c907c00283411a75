/*
 * Shows a title and a star rating bar for one EdRatingSnippetDataType1 item. AsyncCell inflates
 * the layout, and onViewInflated caches the two child views. setData then binds the title and
 * rebuilds the rating bar's data and listener. When the user changes the rating, the listener
 * writes the new value back into the item's RatingData and passes the item's click action to the
 * Interaction.
 */
package com.application.zomato.eduikit.rating.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.sushilib.utils.color.ColorPalette
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.toItemBackground
import ticketnew.android.ui.R

class RatingSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdRatingSnippetDataType1> {

    private var titleView: StaticTextView? = null
    /**
     * Stays null until onViewInflated runs. Every use below is a safe call, so binding before
     * inflation changes no rating bar.
     */
    private var ratingBar: FeedbackRatingBar? = null

    override fun getLayoutId(): Int {
        return R.layout.rating_snippet_type_1
    }

    override fun onViewInflated(root: View) {
        super.onViewInflated(root)
        titleView = root.findViewById(R.id.title)
        ratingBar = root.findViewById(R.id.rating_view)
    }

    override fun setData(data: EdRatingSnippetDataType1?) {
        // A null item returns at once and clears nothing, so the views keep the previous binding.
        data ?: return
        titleView.bindStaticTextView(data.title)
        setRatingView(data)
    }

    private fun setRatingView(data: EdRatingSnippetDataType1) {
        val ratingData = data.ratingData

        if(ratingData == null) {
            ratingBar?.visibility = View.GONE
            return
        } else {
            ratingBar?.visibility = View.VISIBLE
        }
        val ratingUnselectedBackgroundColorPalate =
            ColorPalette(context).apply {
                // With no unfilled colour the palette type falls back to "yellow". Its tint is set
                // only when one is present, converted with toInt.
                type = ratingData.starUnfilledColor?.type ?: "yellow"
                ratingData.starUnfilledColor?.tint?.let {
                    tint = it.toInt()
                }
            }

        ratingBar?.data =
            FeedbackRatingBarData(
                ratingData.value?.toInt() ?: 0,
                R.dimen.size_32,
                R.dimen.sushi_spacing_base,
                ratingUnselectedBackgroundColorPalate.resolveColor()
            ).apply {
                selectedStarColor = context?.toItemBackground(ratingData.starColor)
                unselectedStarColor = context?.toItemBackground(ratingData.starUnfilledColor)
            }

        ratingBar?.apply {
            // Each bind installs a new listener that captures the current item, so rating changes
            // are reported against the item bound last.
            onRatingChangeListener = RatingClickListener(ratingData, this@RatingSnippetView, data)
            suppressCallback = null
        }
    }

    private class RatingClickListener(
        private val ratingData: RatingData,
        private val snippet: RatingSnippetView,
        private val type: EdRatingSnippetDataType1
    ): FeedbackRatingBar.OnRatingChangeListener {
        override fun onRatingChanged(rating: Int) {
            // This updates the RatingData inside the item, so binding the same item again shows
            // the chosen rating. For example, 4 is stored as 4.0 and read back as 4.
            ratingData.value = rating.toDouble()
            snippet.interaction?.let { interaction ->
                type.identity?.id
                // The reported action comes from the item's ratingData, which is the same object
                // just updated. Nothing is reported when the view has no interaction.
                interaction.onActionClick(type.ratingData?.clickAction)
            }
        }
    }

    interface Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
