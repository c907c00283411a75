/*
 * Renders collapsible section header snippets. On bind it stores the data on the holder and sizes
 * or collapses the row. It then sets the title and subtitle, shows an up or down triangle for the
 * expanded state, wires a tap to updateGroupSelection, and applies padding from the layout config.
 * A hidden section is made GONE and also given zero size, so it takes no space in the list.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackPOSectionViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class FeedbackPOSectionSnippetVR @JvmOverloads constructor(
    val sectionListener: FeedbackPOSectionViewHolder.POSectionListener? = null
) : ViewRenderer<FeedbackPOSectionSnippetData, FeedbackPOSectionViewHolder>(FeedbackPOSectionSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): FeedbackPOSectionViewHolder {
        val renderLayoutView = LayoutInflater.from(parent.context).inflate(ticketnew.android.ui.R.layout.feedback_posection_snippet, parent, false)
        return FeedbackPOSectionViewHolder(renderLayoutView,sectionListener)
    }
    override fun bindView(data: FeedbackPOSectionSnippetData, holder: FeedbackPOSectionViewHolder?) {
        super.bindView(data, holder)
            holder?.apply {
                // Set first because the icon choice below and the holder's click handling read
                // poData.
                poData = data
                val isVisible = data.isVisible
                // If the params are not RecyclerView.LayoutParams, the cast gives null: the size
                // changes are skipped, but visibility still applies.
                val layoutParams = itemView.layoutParams as? RecyclerView.LayoutParams
                if (isVisible) {
                    // A visible row gets a fixed height of size_72 and the full parent width.
                    layoutParams?.height = ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_72)
                    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.visibility = View.VISIBLE
                } else {
                    itemView.visibility = View.GONE
                    // A hidden row is also sized 0 by 0, alongside GONE.
                    layoutParams?.apply {
                        height = 0
                        width = 0
                    }
                }
                // Assigning the params back calls setLayoutParams, which requests a new layout;
                // changing the fields alone would not.
                layoutParams?.let { itemView.layoutParams = it }
                ViewUtils2.bindText(title, data.title)
                ViewUtils2.bindText(subtitle, data.subtitle)
                // poData was just set to data, so this always runs. It shows the up triangle when
                // the section is expanded and the down triangle otherwise.
                poData?.let {
                    rightIcon?.text =
                        if (it.isExpanded)
                            ResourceUtils.getString(ticketnew.android.ui.R.string.icon_font_up_triangle)
                        else
                            ResourceUtils.getString(ticketnew.android.ui.R.string.icon_font_down_triangle)
                }

                // Replaced on each bind. A tap lets the holder update group selection rather than
                // calling the listener directly.
                rootView?.setOnClickListener {
                    updateGroupSelection()
                }

                // layoutConfigData is read without a null check, so each bind needs it present.
                val layout = data.layoutConfigData

                rootView?.apply {
                    // Each side is resolved against the view's context. setPaddingRelative applies
                    // start and end according to the layout direction, so they swap in
                    // right-to-left layouts.
                    val paddingStart = ViewUtils2.resolveDimen(layout.paddingStart, context)
                    val paddingTop = ViewUtils2.resolveDimen(layout.paddingTop, context)
                    val paddingEnd = ViewUtils2.resolveDimen(layout.paddingEnd, context)
                    val paddingBottom = ViewUtils2.resolveDimen(layout.paddingBottom, context)
                    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
                }
        }
    }
}
