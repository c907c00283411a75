/*
 * Supplies the grid layout manager with the item at a position by reading it from the activity's
 * adapter, returning null when the activity has no adapter.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ScratchCardSpanItemProvider(val activity: DetailedScratchCardActivity) : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
    override fun getItemAtPosition(position: Int): UniversalRvData? {
        return activity.adapter?.getItem(position) as UniversalRvData?
    }

}
