package com.application.zomato.eduikit.datesnippet.type1

/** Tells a sticky-header decoration which adapter positions stick. */
interface StickyCheckListener {
    fun isStickyItem(position: Int): Boolean
}
