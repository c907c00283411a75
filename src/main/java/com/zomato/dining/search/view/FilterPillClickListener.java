/*
 * Click handler for the filter pill beside the search bar. It first records a tracking event for
 * the bar's trailing icon, then asks the fragment's view model to open the filter pill, passing
 * the modal key and button state read from the filter action data given at construction.
 */
package com.zomato.dining.search.view;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.android.zcommons.filters.data.FilterActionData;
import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.dining.search.viewmodels.DiningSearchViewModel;
import com.zomato.ui.lib.organisms.searchbar.SearchBarData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

/**
 * All three references are captured when the listener is built, so a click uses the bar data and
 * filter state from that moment, not any later values.
 */
public final class FilterPillClickListener implements View.OnClickListener {
    public final SearchBarData searchBarData;
    public final DiningSearchV14Fragment fragment;
    public final FilterActionData filterActionData;

    public FilterPillClickListener(SearchBarData searchBarData, DiningSearchV14Fragment diningSearchV14Fragment, FilterActionData filterActionData) {
        this.searchBarData = searchBarData;
        this.fragment = diningSearchV14Fragment;
        this.filterActionData = filterActionData;
    }

    @Override
    public final void onClick(View view) {
        DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
        // Tracking is sent only when this static handler is non-null; searchBarData is
        // dereferenced there and must be non-null in that case.
        GoOutAtomicInitHandler initHandler = co.touchlab.kermit.h_2.b;
        if (initHandler != null) {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider, this.searchBarData.getTrailingIconData(), null, 14);
        }
        DiningSearchViewModel viewModel = this.fragment.getViewModel();
        FilterActionData filterActionData = this.filterActionData;
        FilterObject.FilterButtonState filterButtonState;
        String modalKey;
        // A null filterActionData or a missing button state gives a null modal key, and the view
        // model then receives null for both arguments.
        if (filterActionData != null && (filterButtonState = filterActionData.getFilterButtonState()) != null) {
            modalKey = filterButtonState.getModalKey();
        } else {
            modalKey = null;
        }
        viewModel.onFilterPillClicked(modalKey, filterActionData != null ? filterActionData.getFilterButtonState() : null);
    }
}
