package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * A pager adapter that picks how the indicator draws each page's item: style 1 draws the
 * provider's plain item, any other style the item of its state.
 */
interface IndicatorStyleProvider {
    fun getStyle(position: Int): Int
}
