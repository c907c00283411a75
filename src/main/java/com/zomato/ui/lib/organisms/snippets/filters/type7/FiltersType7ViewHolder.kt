package com.zomato.ui.lib.organisms.snippets.filters.type7

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import ticketnew.android.ui.R

/**
 * Holds a type-7 filter row: a tap anywhere on the row ([SnippetClickListener] case 13) clicks its
 * check box ([inputField]), so the row and the box toggle alike.
 */
class FiltersType7ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val inputField: CheckBox? = itemView.findViewById(R.id.checkbox)

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 13))
    }
}
