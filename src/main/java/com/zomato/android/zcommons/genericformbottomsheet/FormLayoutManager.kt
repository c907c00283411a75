/*
 * Grid layout manager whose span layout comes from SpanLayoutConfigGridLayoutManager and the given
 * SpanAccessInterface, with predictive item animations turned off.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class FormLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    spanAccessInterface: SpanLayoutConfigGridLayoutManager.SpanAccessInterface
) :
    SpanLayoutConfigGridLayoutManager(context, spanCount, orientation, spanAccessInterface) {
    /**
     * With false, RecyclerView skips the predictive pre-layout pass and animates changes with
     * simple appear and disappear animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
