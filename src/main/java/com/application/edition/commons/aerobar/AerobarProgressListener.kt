package com.application.edition.commons.aerobar

import com.zomato.ui.lib.utils.ViewUtils

/**
 * Sizes the aerobar indicator between [startValue] and [endValue] for the given progress.
 */
class AerobarProgressListener(
    @JvmField val startValue: Int,
    @JvmField val endValue: Int,
    @JvmField val aerobar: Aerobar
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val progress = p1 as Float
        val start = startValue
        // Linear interpolation: start 100, end 300, progress 0.5 gives 200; the fraction is
        // truncated by toInt.
        val size = (endValue - start) * progress + start
        val indicator = aerobar.binding.indicator
        ViewUtils.setViewWidth(indicator, size.toInt())
        return Unit
    }
}
