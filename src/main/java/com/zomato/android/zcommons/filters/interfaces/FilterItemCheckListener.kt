package com.zomato.android.zcommons.filters.interfaces

/** Told when a multi-choice filter row is checked or unchecked, and when its item changed. */
interface FilterItemCheckListener<T> {
    fun onItemCheckedChanged(item: T, isChecked: Boolean)

    fun onItemUpdated(item: T)
}
