package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Provides a background color.
 */
interface BackgroundColorProvider {
    val bgColor: ColorData?
}
