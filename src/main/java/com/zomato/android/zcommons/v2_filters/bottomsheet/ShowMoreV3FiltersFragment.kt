/*
 * Reuses the show-more filters page with a v3 layout and puts a ShowMoreTouchListener on that
 * layout's touch layer view. Everything else, including the view model wiring, comes from
 * ShowMoreV2FiltersFragment.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ticketnew.android.ui.R

class ShowMoreV3FiltersFragment : ShowMoreV2FiltersFragment() {

    private var touchLayer: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_fragment_show_more_v3_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        touchLayer = view.findViewById(R.id.showMoreContainerTouchLayer)
        touchLayer?.setOnTouchListener(ShowMoreTouchListener())
        // Runs after the listener is set, so the touch layer is wired even when the parent returns
        // early for lack of a view model.
        super.onViewCreated(view, savedInstanceState)
    }
}
