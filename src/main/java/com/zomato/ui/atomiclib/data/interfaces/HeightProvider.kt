package com.zomato.ui.atomiclib.data.interfaces

/**
 * Provides a height in px.
 */
interface HeightProvider {
    val height: Int
}
