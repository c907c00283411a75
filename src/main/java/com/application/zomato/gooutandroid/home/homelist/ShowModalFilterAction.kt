/*
 * Opens the modal filter bottom sheet for the given filter data and hosts it in the fragment's
 * child fragment manager.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.filters.ModalFilterBottomSheet

class ShowModalFilterAction(private val fragment: HomeListFragment) {
    suspend operator fun invoke(filterToSelect: ModalFilterBottomSheet.ModalFiltersData) {
        val bottomSheet = ModalFilterBottomSheet.newInstance(filterToSelect)
        bottomSheet.show(fragment.childFragmentManager, "")
    }
}
