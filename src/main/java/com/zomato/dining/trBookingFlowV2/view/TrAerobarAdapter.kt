package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The adapter of the booking page's aerobar V2 list, built with the fragment that shows the
 * aerobar and the renderers of its rows.
 */
class TrAerobarAdapter(
    val fragment: TrBookingFragment,
    renderers: List<*>?,
) : UniversalAdapter(renderers)
