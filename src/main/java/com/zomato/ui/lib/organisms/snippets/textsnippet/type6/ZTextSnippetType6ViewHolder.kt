/*
 * Holds the views of one snippet row for a RecyclerView, each looked up by id once, when the
 * holder is constructed. The text and icon views are nullable, so a layout that lacks one of them
 * leaves that field null. The two containers are typed non-null. A click listener interface that
 * takes TextSnippetType10Data is declared here, and the holder keeps the listener it is given.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

open class ZTextSnippetType6ViewHolder(
    view: View,
    val clickListener: TextSnippetType10ClickListener?
) : RecyclerView.ViewHolder(view) {

    interface TextSnippetType10ClickListener {
        fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    }

    val rootView = view

    val leftIconView: ZIconFontTextView? = view.findViewById(R.id.iftv_left)
    val titleView: ZTextView? = view.findViewById(R.id.tv_title)
    val subtitleView: ZTextView? = view.findViewById(R.id.tv_subtitle)
    val subtitle2View: ZTextView? = view.findViewById(R.id.tv_subtitle2)
    val rightIconView: ZIconFontTextView? = view.findViewById(R.id.iftv_right)

    /**
     * Declared non-null, unlike the views above, so the inflated layout is expected to contain
     * both container ids.
     */
    val containerLayout: ConstraintLayout = view.findViewById(R.id.ll_container)
    val leftContainerLayout: LinearLayout = view.findViewById(R.id.ll_left_container)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
