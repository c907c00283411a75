/*
 * Builds a two-column grid of toggleable tag pills, one for each non-null tag in the snippet data.
 * Each pill gets a FeedbackTagToggleListener that holds the same data object and this holder.
 * Toggling therefore changes the tags in place and may call bindTags again to redraw the grid.
 * Selection changes leave the holder only through the optional OnTagToggleListener.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.FeedbackTogglePillData
import com.jalmevel.dining.reviews.feedback.snippets.FeedbackTogglePillView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class FeedbackTagsViewHolder(
    view: View,
    val listener: OnTagToggleListener? = null
) : RecyclerView.ViewHolder(view) {

    val rootView = view
    val headerTitle = view.findViewById<ZTextView>(R.id.header_title)
    val headerSubtitle = view.findViewById<ZTextView>(R.id.header_subtitle)
    val tagsGrid = view.findViewById<GridLayout>(R.id.grid)

    /**
     * Rebuilds the grid from scratch on every call. The same method serves the first bind and the
     * redraw after a single-select change. Each pill's look comes entirely from its tag's
     * isSelected flag and colours.
     */
    fun bindTags(data: FeedbackReviewTagsSnippetData) {
        tagsGrid?.apply {
            // Clearing first keeps pills from piling up across rebinds and recycled holders.
            removeAllViews()
            // The index counts only non-null tags, so a null tag leaves no gap in the two-column
            // placement.
            data.tags.filterNotNull().forEachIndexed { index, tag ->
                val context = rootView.context

                val pill = FeedbackTogglePillView(context).apply {
                    setData(
                        FeedbackTogglePillData(
                            title = tag.title,
                            isActive = tag.isSelected,
                            activeBgColor = tag.activeBgColor.getColor(context, ResourceUtils.getThemeColor(R.attr.themeColor050)),
                            inActiveBgColor = tag.inActiveBgColor.getColor(context, ResourceUtils.getThemeColor(R.attr.color_surface_secondary)),
                            activeTextColor = tag.activeTextColor.getColor(context, ContextCompat.getColor(context, R.color.sushi_grey_900)),
                            inActiveTextColor = tag.inActiveTextColor.getColor(context, ContextCompat.getColor(context, R.color.sushi_grey_700)),
                            activeBorderColor = tag.activeBorderColor.getColor(context, ContextCompat.getColor(context, R.color.sushi_red_500)),
                            inActiveBorderColor = tag.inActiveBorderColor.getColor(context, ContextCompat.getColor(context, R.color.sushi_grey_200)),
                            iconData = tag.image
                        )
                    )

                    // Width 0, FILL alignment and weight 1 in each column split the row width
                    // evenly between the two pills. The height wraps the pill's content.
                    layoutParams = GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                    ).apply {
                        width = 0
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // The listener captures this pill, the shared data, its tag and the holder,
                    // and it needs all four to apply selection rules and to rebind.
                    setOnToggleListener(
                        FeedbackTagToggleListener(
                            pillView = this,
                            tagsData = data,
                            tag = tag,
                            holder = this@FeedbackTagsViewHolder
                        )
                    )

                }

                // Spacing for the two-column grid: inner side margins per column, top margin from the second row on
                ViewUtils2.setMarginsRes(
                    pill,
                    if (index % 2 == 1) R.dimen.size_7 else null,
                    if (index > 1) R.dimen.dimen_14 else null,
                    if (index % 2 == 0) R.dimen.size_7 else null,
                    null
                )

                // Pills are added in tag order, and the grid places them by its own column count.
                addView(pill)
            }
        }
    }

    /**
     * Called after every toggle with the tag's resulting selection state.
     */
    interface OnTagToggleListener {
        fun onToggle(isSelected: Boolean, trackingData: UiTrackingEvent?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
