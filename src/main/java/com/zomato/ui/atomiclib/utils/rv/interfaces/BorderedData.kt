package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.image.Border

/**
 * An item that draws a border around itself.
 */
interface BorderedData {
    var border: Border?
}
