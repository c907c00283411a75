package com.application.zomato.eduikit.filters

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker

// Mode 0 accepts every position; any other mode checks whether the view holder is a ViewHolderMarker.
class FilterItemPredicate(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // The cast still fails with a ClassCastException on a non-Int input, although the
            // result is always true.
            0 -> {
                p1 as Int
                true
            }
            else -> (p1 as RecyclerView.ViewHolder) is ViewHolderMarker
        }
    }

}
