package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Restaurant card data that can draw a border around the card.
 */
interface ResCardExtrasProvider {
    val borderColor: ColorData?
}
