/*
 * Bridges search-bar events and location-host queries to one host, cast on each call to the
 * district app or to the filter sheet. Typed text filters the sheet's right-hand items, and the
 * left icon clears the bar and refilters with an empty query. Focus changes and right-icon taps do
 * nothing.
 */
package com.application.edition.commons.filters

import android.content.ComponentCallbacks
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.gooutandroid.DistrictApp
import com.jalmevel.dining.utils.DiningUtils
import com.zomato.android.locationkit.fetcher.LocationHost

class FilterSearchCallback(val host: ComponentCallbacks) : SearchBarListener, LocationHost {

    override fun getDistrictApp(): DistrictApp {
        return host as DistrictApp
    }

    override fun getDiningUtils(): DiningUtils = DiningUtils.DEFAULT

    override fun onTextChanged(text: String) {
        (host as ModalFilterBottomSheet).filterRightItems(text)
    }

    override fun onLeftIconClicked() {
        val a = host as ModalFilterBottomSheet
        val binding = a.binding
        binding?.searchBar?.clearText()
        a.filterRightItems("")
    }

    override fun onFocusChanged(hasFocus: Boolean) {}

    override fun onRightIconClicked() {}
}
