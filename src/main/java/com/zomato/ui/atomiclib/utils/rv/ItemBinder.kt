/*
 * Contract for anything handed a possibly null item of type ITEM_T through setItem.
 */
package com.zomato.ui.atomiclib.utils.rv

interface ItemBinder<ITEM_T> {
    fun setItem(item: ITEM_T?)
}
