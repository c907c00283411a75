/*
 * Binds section button data into its view holder. createViewHolder passes the optional click
 * listener to the holder, and bindView stores the data, shows or hides the button, and applies the
 * button data for the current expand state.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.View
import android.view.ViewGroup
import androidx.media3.extractor.text.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class FeedbackSectionButtonVR(
    val listener: FeedbackSectionButtonViewHolder.OnSectionButtonClickListener? = null
) : ViewRenderer<FeedbackSectionButtonSnippetData, FeedbackSectionButtonViewHolder>(
    FeedbackSectionButtonSnippetData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): FeedbackSectionButtonViewHolder =
        FeedbackSectionButtonViewHolder(ViewHolderInflater.inflate(R.layout.feedback_section_button_snippet, parent, parent, "inflate(...)", false), listener)

    override fun bindView(data: FeedbackSectionButtonSnippetData, holder: FeedbackSectionButtonViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.snippetData = data
            // When true the expand button data is shown, and when false the collapse button data
            // is shown.
            val isExpandState = data.showExpandSection
            // Visibility depends only on isVisible; the button data below is still applied when
            // the button is hidden, so it is current if it is shown later.
            vh.button?.visibility = if (data.isVisible) View.VISIBLE else View.GONE

            if (isExpandState) {
                vh.button?.let { button ->
                    ZButton.setButtonData(button, data.expandButtonData, 0, 6)
                }
            } else {
                vh.button?.let { button ->
                    ZButton.setButtonData(button, data.collapseButtonData, 0, 6)
                }
            }
        }
    }
}
