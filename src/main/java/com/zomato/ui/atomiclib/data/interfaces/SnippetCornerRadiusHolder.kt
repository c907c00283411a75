package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose background corners can be rounded one by one; curators set the radii after parsing.
 */
interface SnippetCornerRadiusHolder {
    var snippetCornerRadiusData: SnippetCornerRadiusData?
}
