package com.zomato.ui.atomiclib.utils.rv.mvvm

/** A list item that names its view type. */
interface ItemTypeProvider {
    fun getType(): Int
}
