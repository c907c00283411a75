package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marker for snippet data that list helpers (spacing, highlight, span) may inspect.
 */
interface RvDataHelper
