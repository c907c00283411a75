package com.zomato.ui.atomiclib.snippets

/**
 * Supplies the rating size to use.
 */
interface RatingSizeProvider {
    /**
     * Size given as a string; the shown code does not limit its values.
     */
    val ratingSize: String
}
