/*
 * Shows a title above a star rating bar and turns each star tap into a tracking event and an
 * action callback. setData stores the snippet data, resets the bar to zero stars with an optional
 * pixel size taken from starSize, binds the title, then applies the data's rating. The rating
 * listener is attached once in onViewInflated and reads snippetData only when a tap happens, so
 * taps find rating items only after setData has run.
 */
package com.application.zomato.eduikit.star.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class StarSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: StarSnippetInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTStarSnippetDataType2> {

    var titleView: StaticTextView? = null
    var ratingBar: FeedbackRatingBar? = null
    /**
     * Written only by setData, and read later by the rating listener and the ratingStarSize
     * getter.
     */
    var snippetData: DTStarSnippetDataType2? = null

    /**
     * A null or empty starSize gives null, so starSizeInPx is left unset. Otherwise the parsed
     * integer becomes the size of a TextSizeBuilder, which is mapped to a text view type and its
     * dimension resource, then converted to pixels. A non-numeric value is logged and the
     * builder's own size is used.
     */
    private val ratingStarSize: Int?
        get() = if (snippetData?.starSize == null || snippetData?.starSize!!.isEmpty()) {
            null
        } else {
            val str = snippetData?.starSize

            val starSizeTextSize = TextSizeBuilder().apply {
                try {
                    str?.toInt()?.let { size = it }
                } catch (nfe: NumberFormatException) {
                    AtomicContextHolder.logException(nfe)
                }
            }.build()
            StaticViewUtils.toPixels(
                    context,
                    0,
                    resources.getDimension(ZTextView.getTextSizeRes(ViewUtils2.getTextViewType(starSizeTextSize))))
                .toInt()
        }

    override fun getLayoutId(): Int {
        return R.layout.star_snippet_type_2
    }

    interface StarSnippetInteraction {
        fun onActionClick(actionData: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        ratingBar = view.findViewById(R.id.rating)
        ratingBar?.apply {
            onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(newRating: Int) {
                    // Stars are numbered from 1 and the list from 0, so a tap on the third star
                    // looks up index 2 of ratingDataList.
                    val listItemData =
                            ViewUtils3.getListItemOrNull(newRating - 1, snippetData?.ratingDataList)
                    (if (AtomicContextHolder.communicator != null) AtomicInitConfig.instance else null)?.let { initContext ->
                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                            initContext,
                            listItemData,
                            null,
                            14
                        )
                    }
                    // The interaction is null when the view is built without one, and then the tap
                    // only reaches tracking.
                    interaction?.onActionClick(listItemData?.clickAction)
                }
            }
            suppressCallback = null
        }
        setOnClickListener(ClickActionDispatcher(this, 2))
    }

    override fun setData(data: DTStarSnippetDataType2?) {
        // Null data is ignored, so the view keeps its earlier content and snippetData.
        if (data == null) return
        this.snippetData = data
        // Every bind resets the bar to zero stars, so a reused cell shows no stale rating before
        // this data's own rating is applied.
        ratingBar?.setData(
                FeedbackRatingBarData(
                        rating = 0,
                        starSize = R.dimen.size_27,
                        spacing = R.dimen.dimen_12,
                        zeroStarsSelectedColor = R.color.color_icon_primary,
                        starSizeInPx = ratingStarSize
                )
        )
        titleView?.apply { AtomicViewBinder.bindStaticTextView(this, data.titleData) }
        // The rating is truncated, so 3.7 shows 3 stars. A null rating leaves the bar at zero.
        data.rating?.let { ratingBar?.updateRating(it.toInt()) }
    }
}
