package com.zomato.android.zcommons.filters.interfaces

/** Told when a single-choice filter row is picked or unpicked, and when its item changed. */
interface FilterItemSelectionListener<T> {
    fun onFilterItemSelected(item: T, isSelected: Boolean)

    fun onItemUpdated(item: T)
}
