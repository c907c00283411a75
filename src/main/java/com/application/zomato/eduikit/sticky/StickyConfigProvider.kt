package com.application.zomato.eduikit.sticky

/** A view whose scroll or selection state is kept while it sits in the sticky header. */
interface StickyConfigProvider {
    fun getCurrentStickyConfig(): Any?
}
