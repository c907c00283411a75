/*
 * A view-holder function that ignores its argument and always returns null.
 */
package com.zomato.dining.zomatoLive

import androidx.recyclerview.widget.RecyclerView

class NoOpViewHolderFunction : (RecyclerView.ViewHolder) -> Int? {
    override fun invoke(vh: RecyclerView.ViewHolder) = null as? Int
}
