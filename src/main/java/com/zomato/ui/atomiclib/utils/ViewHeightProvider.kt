package com.zomato.ui.atomiclib.utils

/**
 * An item that can tell the height its view will have at a given width (pixels), before it is
 * laid out; lists use it to size placeholders and rails.
 */
interface ViewHeightProvider {
    fun provideViewHeight(width: Int): Int

    /** The height including the view's own vertical margins; the plain height by default. */
    fun provideViewHeightWithMargins(width: Int): Int = provideViewHeight(width)
}
