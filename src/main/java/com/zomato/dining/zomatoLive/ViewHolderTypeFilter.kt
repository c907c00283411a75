package com.zomato.dining.zomatoLive

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker

// Type 0 takes a view holder and checks for ViewHolderMarker; other types take a position and always pass
class ViewHolderTypeFilter(private val type: Int) : (Any?) -> Boolean {
    /**
     * With type 0 the argument must be a ViewHolder; any other value throws ClassCastException.
     * Other types require an Int and then always return true.
     */
    override fun invoke(item: Any?) = when (type) {
        0 -> {
            val vh = item as RecyclerView.ViewHolder
            vh is ViewHolderMarker
        }
        else -> {
            // This cast only checks the type: a non-Int value throws, and the result is thrown
            // away.
            item as Int
            true
        }
    }
}
