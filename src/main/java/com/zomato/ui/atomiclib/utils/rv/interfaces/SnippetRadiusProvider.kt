package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item whose top and bottom corner radii (pixels) the list decoration reads.
 */
interface SnippetRadiusProvider {
    val topRadius: Float?
    val bottomRadius: Float?
}
