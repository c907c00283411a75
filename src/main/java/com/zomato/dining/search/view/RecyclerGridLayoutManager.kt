/*
 * A grid layout manager built on the span-configured base class that differs only by turning off
 * predictive item animations.
 */
package com.zomato.dining.search.view

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class RecyclerGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    spanChecker: SpanLayoutConfigGridLayoutManager.SpanChecker
) : SpanLayoutConfigGridLayoutManager(context, spanCount, orientation, spanChecker) {

    /**
     * With false, RecyclerView skips its predictive pre-layout pass when items change.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
