/*
 * Binds review tag snippet data into a tags view holder. createViewHolder inflates the tags layout
 * and passes the optional toggle listener to the holder, and bindView fills the header title and
 * subtitle and then hands the same data to the holder to build its tags.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.ViewGroup
import androidx.media3.extractor.text.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackTagsViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class FeedbackReviewTagsSnippetVR(
    val listener: FeedbackTagsViewHolder.OnTagToggleListener? = null
) : ViewRenderer<FeedbackReviewTagsSnippetData, FeedbackTagsViewHolder>(
    FeedbackReviewTagsSnippetData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): FeedbackTagsViewHolder = FeedbackTagsViewHolder(
        ViewHolderInflater.inflate(
            R.layout.feedback_review_tags_snippet,
            parent,
            parent, "inflate(...)", false
        ), listener
    )

    override fun bindView(data: FeedbackReviewTagsSnippetData, holder: FeedbackTagsViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.apply {
                // The title and subtitle use the same text settings, so they are styled alike.
                ViewUtils2.setTextData(headerTitle, data.headerTitle, 0, false, null, null, 30)
                ViewUtils2.setTextData(headerSubtitle, data.subtitleData, 0, false, null, null, 30)
                // Tag building and toggle handling stay in the holder; this renderer only passes
                // the data.
                bindTags(data)
            }
        }
    }
}
