/*
 * Lets the grid span configuration look up each row's data by asking the activity's adapter for
 * the item at that position.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class RvItemDataProvider(private val activity : DetailedScratchCardActivityV2) : SpanLayoutConfigGridLayoutManager.SpanDataProvider {
    override fun getItem(position: Int): UniversalRvData? {
        // Returns null when the adapter has not been set yet.
        return activity.adapter?.getItemAt(position)
    }

}
