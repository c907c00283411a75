package com.zomato.ui.lib.data

/**
 * Partial-bind payload asking a snippet to reserve at least [titleMinLines] title lines and
 * [subtitleMinLines] subtitle lines, so neighbouring cards in a rail line up.
 */
data class LineCountChangePayload(
    val titleMinLines: Int? = null,
    val subtitleMinLines: Int? = null
)
