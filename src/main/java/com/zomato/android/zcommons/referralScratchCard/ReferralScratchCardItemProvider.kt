/*
 * Lets the grid layout manager's span sizing read items from the scratch card fragment's adapter,
 * returning null whenever that adapter is null.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ReferralScratchCardItemProvider(val fragment: ReferralScratchCardFragment) : SpanLayoutConfigGridLayoutManager.SpanSizeProvider{
    override fun getItemAt(pos: Int): UniversalRvData? = fragment.adapter?.getItemAt(pos)
}
