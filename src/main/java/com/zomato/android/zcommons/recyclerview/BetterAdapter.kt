package com.zomato.android.zcommons.recyclerview

/**
 * Holder of the adapter contract's item type; [DisplayableItem] marks data objects that a list
 * adapter shows (implemented by NitroOverlayData).
 */
class BetterAdapter private constructor() {

    /** A data item that a recycler view adapter can display. */
    interface DisplayableItem
}
