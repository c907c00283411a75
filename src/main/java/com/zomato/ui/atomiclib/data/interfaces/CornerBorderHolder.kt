package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with one corner radius for its background and border, in dp.
 */
interface CornerBorderHolder {
    var cornerRadius: Int?
}
