/*
 * Default RecyclerView animator that always lets a changed item reuse its existing ViewHolder
 * instead of animating from a separate copy.
 */
package com.zomato.cartkit.genericOfferWall.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ForceReuseItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
