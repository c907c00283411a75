package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.CornerRadiusData

/**
 * An item that gives the corner radii of its view.
 */
interface CornerRadiusDataHolder {
    val cornerRadiusData: CornerRadiusData?
}
