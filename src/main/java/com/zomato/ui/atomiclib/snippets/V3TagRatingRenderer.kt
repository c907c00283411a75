package com.zomato.ui.atomiclib.snippets

/**
 * Rendering contract for views that display [V3TagRatingData].
 */
interface V3TagRatingRenderer {
    /**
     * Null data is accepted; implementations decide how to render its absence.
     */
    fun setRatingData(data: V3TagRatingData?)
}
