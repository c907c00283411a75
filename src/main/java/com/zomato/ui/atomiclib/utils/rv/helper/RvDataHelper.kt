package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marker for snippet data that list helpers (spacing, highlight, span) may inspect.
 */
interface RvDataHelper {
    /** Id of the source whose loader this item shows while its action runs. */
    val loaderSourceId: String?
        get() = null
}
