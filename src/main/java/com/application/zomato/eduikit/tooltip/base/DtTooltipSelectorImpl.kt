package com.application.zomato.eduikit.tooltip.base

/**
 * Tooltip selector that DTVideoRecyclerView holds next to its video selector.
 */
// No members: the list creates it but never calls it, so nothing says what it selects.
class DtTooltipSelectorImpl
