package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.image.Border

/**
 * An item that gives the border list decorations draw around it.
 */
interface BorderProvider {
    val border: Border?
}
