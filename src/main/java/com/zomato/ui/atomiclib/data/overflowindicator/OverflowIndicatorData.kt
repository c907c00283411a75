package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * Data of a paged item that picks the kind of page indicator drawn for it.
 */
interface OverflowIndicatorData {
    fun getCustomIndicatorType(): Int
}
