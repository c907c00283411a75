/*
 * createViewHolder makes a bare, zero-height, full-width View. bindViewHolder then sizes it from
 * the item's spacing and paints the item's colour, so one plain view serves every separator.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionSeparatorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Draws the gap that closes a feedback section: a full-width strip in the page colour, as tall as
 * the separator's top spacing.
 */
class FeedbackSectionSeparatorVR : ViewRenderer<FeedbackSectionSeparatorData, FeedbackSectionSeparatorVR.ViewHolder>(
    FeedbackSectionSeparatorData::class.java
) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: FeedbackSectionSeparatorData, vh: ViewHolder?) {
        val view = vh?.itemView ?: return
        // A missing spacing gives a height of 0, which collapses the strip.
        view.layoutParams = view.layoutParams.apply { height = item.spacingConfiguration?.getTopSpacing() ?: 0 }
        val color = ViewUtils2.resolveColor(view.context, item.bgColor)
        // An unresolved colour clears the background, so a recycled view does not keep the
        // previous item's colour.
        if (color != null) view.setBackgroundColor(color) else view.background = null
    }
}
