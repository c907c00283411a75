/*
 * Holds the views of a feedback section row: a title, a subtitle and a right icon inside a
 * bordered container. The container gets a white background with a thin grey stroke once, at
 * construction. updateGroupSelection passes the bound poData to POSectionListener, and does
 * nothing when either the data or the listener is absent.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class FeedbackPOSectionViewHolder(val view: View, val listener: POSectionListener?) : RecyclerView.ViewHolder(view) {
    interface POSectionListener {
        fun onSectionClicked(poSectionData: FeedbackPOSectionSnippetData)
    }

    var poData: FeedbackPOSectionSnippetData? = null
    val title: ZTextView? = view.findViewById(R.id.title)
    val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    val iconContainer: View? = view.findViewById(R.id.icon_container)
    val rightIcon: ZIconFontTextView? = view.findViewById(R.id.right_icon)
    /**
     * Alias of the constructor's view, kept as a non-null field beside the nullable child lookups.
     */
    val rootView: View = view

    /** A tap on the section: hands the bound section to the listener, when both are there. */
    fun updateGroupSelection() {
        val data = poData ?: return
        listener?.onSectionClicked(data)
    }

    init {
        // Skipped when the layout has no icon_container; the stroke width is a pixel offset read
        // from a dimension resource.
        iconContainer?.let {
            ViewUtils.setBackgroundWithStroke(
                view.resources.getColor(R.color.sushi_white),
                it,
                view.resources.getColor(R.color.sushi_grey_300),
                view.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
        }

    }
}
