/*
 * Binds one feedback item row with a star rating bar and an up/down vote pair. A star change is
 * written into itemRateData's starRatingData before the listener hears of it. Votes are stored in
 * voteRatingData as 5 for up, 1 for down and 0 for none, and updateVoteColors turns that value
 * into icon colors. With no item bound, neither path changes data or calls the listener, and all
 * click listeners are attached once, at construction.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class FeedbackItemRateViewHolder(view: View, val listener: ItemRateListener?) : RecyclerView.ViewHolder(view) {
    interface ItemRateListener {
        fun onRatingChanged(
            itemRateSnippetData: FeedbackItemRateSnippetData,
            rating: Int,
            trackingData: UiTrackingEvent?
        )

        fun onVoteChanged(
            itemRateSnippetData: FeedbackItemRateSnippetData,
            vote: Int?,
            trackingData: UiTrackingEvent?
        )

        fun onActionClicked(itemRateSnippetActionData: ActionItemData)
        fun onItemClicked(itemRateSnippetData: FeedbackItemRateSnippetData)
    }

    /**
     * Read by the rating and vote handlers at event time, so it must point at the row currently on
     * screen.
     */
    var itemRateData: FeedbackItemRateSnippetData? = null
    val title: ZTextView? = view.findViewById(R.id.title)
    val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    val topRightInfo: ZTextView? = view.findViewById(R.id.top_right_info)
    val ratingBar: FeedbackRatingBar? = view.findViewById(R.id.rating_bar)
    val container: LinearLayout? = view.findViewById(R.id.container)
    val votingContainer: LinearLayout? = view.findViewById(R.id.voting_container)

    val upvoteIcon: ZIconFontTextView? = view.findViewById(R.id.upvote_icon)
    val downvoteIcon: ZIconFontTextView? = view.findViewById(R.id.downvote_icon)

    /**
     * Both colors are resolved from theme attributes once per holder: active marks the chosen
     * vote, and disabled marks the other icon or the no-vote state.
     */
    val activeColor = ViewUtils.getColorFromAttr(R.attr.color_icon_primary, view.context)
    val disabledColor = ViewUtils.getColorFromAttr(R.attr.color_icon_disabled, view.context)

    init {
        title?.setOnClickListener(EduSnippetClickHandler(this, 5))

        itemView.setOnClickListener(AppThemeClickListener(this, 5))

        ratingBar?.apply {
            onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(rating: Int) {
                    // The chosen rating is stored as a Double in the data; if starRatingData is
                    // null the write is skipped, but the haptic feedback and callback below still
                    // run.
                    itemRateData?.apply {
                        this.starRatingData?.value = rating.toDouble()
                    }
                    itemRateData?.let {
                        // Haptic feedback runs only when an item is bound, together with the
                        // callback.
                        this@FeedbackItemRateViewHolder.ratingBar?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        listener?.onRatingChanged(it, rating, it.getTrackingDataProvider())

                    }
                }
            }
            suppressCallback = null
        }
        // Starts with both vote icons in the disabled color, which is how no vote looks.
        updateVoteColors(0)
        upvoteIcon?.setOnClickListener(ClickDispatcher(this, 4))
        downvoteIcon?.setOnClickListener(TypedClickListener(this, 4))
    }

    // Tapping the already selected vote clears it back to 0.
    fun onVoteClicked(isUpvote: Boolean) {
        // When itemRateData is null, nothing is stored, both icons turn disabled and no listener
        // is called. When only voteRatingData is null, the listener is still called, with a null
        // vote.
        itemRateData?.voteRatingData?.apply {

            val currentValue = itemRateData?.voteRatingData?.value

            // Example: a current value of 1 and an up tap gives 5, switching sides in one tap; 5
            // and an up tap gives 0; 0 and a down tap gives 1.
            this.value = when {
                isUpvote ->
                    if (currentValue == 5)
                        0
                    else
                        5

                else ->
                    if(currentValue == 1)
                        0
                    else
                        1
            }
        }
        val value = itemRateData?.voteRatingData?.value
        updateVoteColors(value)

        itemRateData?.let {
            // The listener receives the value just stored, which is 0 when the tap cleared the
            // vote.
            listener?.onVoteChanged(it, it.voteRatingData?.value, it.getTrackingDataProvider())
        }
    }

    /**
     * Maps a stored vote to icon colors: 5 lights the up icon, 1 lights the down icon, and 0, null
     * or any other value leaves both disabled.
     */
    fun updateVoteColors(integer: Int?) {
        when (integer) {
            5 -> {
                upvoteIcon?.setTextColor(activeColor)
                downvoteIcon?.setTextColor(disabledColor)
            }
            1 -> {
                upvoteIcon?.setTextColor(disabledColor)
                downvoteIcon?.setTextColor(activeColor)
            }
            else -> {
                upvoteIcon?.setTextColor(disabledColor)
                downvoteIcon?.setTextColor(disabledColor)
            }
        }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
