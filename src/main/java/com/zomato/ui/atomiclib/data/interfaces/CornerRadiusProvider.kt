package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with one corner radius for its background, in dp; shared styling code reads it from here.
 */
interface CornerRadiusProvider {
    var cornerRadius: Int?
}
