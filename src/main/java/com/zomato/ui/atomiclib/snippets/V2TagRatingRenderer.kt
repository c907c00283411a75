package com.zomato.ui.atomiclib.snippets

/**
 * Rendering contract for views that display [V2TagRatingData].
 */
interface V2TagRatingRenderer {
    /**
     * Null data is accepted; implementations decide how to render its absence.
     */
    fun setRatingData(data: V2TagRatingData?)
}
