package com.zomato.ui.atomiclib.data.overflowindicator

import java.io.Serializable

/**
 * How a pager indicator looks and moves: its type (0 dots, 1 dashes), the auto-scroll delay in
 * ms, and optional per-page delays.
 */
data class IndicatorConfig(
    val type: Int = 0,
    val autoScrollDuration: Long? = null,
    val autoScrollDurationList: List<Long>? = null
) : Serializable
