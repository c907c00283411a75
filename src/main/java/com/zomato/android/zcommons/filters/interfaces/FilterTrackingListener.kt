package com.zomato.android.zcommons.filters.interfaces

/**
 * Gives the filter sheet's tracking events the keys of the controller's selection: those applied
 * when the sheet opened and still applied, and those picked in the sheet since.
 */
class FilterTrackingListener(controller: FilterController) {

    interface KeysProvider {
        fun appliedKeys(): Set<String>
        fun pendingKeys(): Set<String>
    }

    val keysProvider: KeysProvider = object : KeysProvider {
        override fun appliedKeys(): Set<String> = controller.initialKeys.intersect(controller.appliedKeys)

        override fun pendingKeys(): Set<String> = controller.appliedKeys - controller.initialKeys
    }
}
