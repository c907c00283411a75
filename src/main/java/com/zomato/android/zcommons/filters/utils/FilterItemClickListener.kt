package com.zomato.android.zcommons.filters.utils

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView

/**
 * Tap on an animating pill's filter item, in the order PillView uses for its own pills: the haptic
 * first ([haptic]), then an applied item goes to the listener's applied-pill callback and any other
 * item to [onPillClick] (which animates the pill or reports it as a suggested pill).
 */
class FilterItemClickListener(
    private val haptic: () -> Any?,
    private val item: FilterObject.FilterItem,
    private val listener: PillView.PillListener?,
    private val onPillClick: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        haptic.invoke()
        if (item.isApplied) {
            listener?.onAppliedPillClicked(item)
        } else {
            onPillClick.invoke()
        }
    }
}
