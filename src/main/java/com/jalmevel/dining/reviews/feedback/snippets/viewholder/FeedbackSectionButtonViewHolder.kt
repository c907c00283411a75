/*
 * Holds a section button row and forwards each click to the optional listener with the snippet
 * data last assigned to the holder; a click before any data is assigned, or with no listener, does
 * nothing.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.ui.atomiclib.atom.ZButton

class FeedbackSectionButtonViewHolder(
        view: View,
        val listener: OnSectionButtonClickListener?
) : RecyclerView.ViewHolder(view) {

    val button: ZButton? = view.findViewById(ticketnew.android.ui.R.id.button)

    var snippetData : FeedbackSectionButtonSnippetData? = null

    init {
        // The lambda reads snippetData when the click happens, so the listener gets whatever item
        // is bound now.
        button?.setOnClickListener { snippetData?.let {listener?.onButtonClick(it)} }
    }

    interface OnSectionButtonClickListener {
        fun onButtonClick(
                snippetData: FeedbackSectionButtonSnippetData
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
