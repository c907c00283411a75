/*
 * Receives list updates for the show-more filters screen and pushes them into that fragment's
 * adapter, reporting each updated item back to the fragment's view model. A null update, or an
 * update that arrives with no view model, ends without touching the list.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapterUtils;

public final class ShowMoreFiltersObserver implements Observer {
    public final ShowMoreV2FiltersFragment fragment;

    public ShowMoreFiltersObserver(ShowMoreV2FiltersFragment showMoreV2FiltersFragment) {
        this.fragment = showMoreV2FiltersFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShowMoreV2FiltersFragment fragment = this.fragment;
        // A null value leaves the current list as it is and reaches neither the adapter nor the
        // view model.
        if (obj == null) {
            ShowMoreV2FiltersFragment.Companion companion = ShowMoreV2FiltersFragment.Companion;
            fragment.getClass();
            return;
        }
        V2FiltersBottomSheetViewModelImpl v2FiltersBottomSheetViewModelImpl = fragment.getViewModel();
        if (v2FiltersBottomSheetViewModelImpl != null) {
            RecyclerView recyclerView = fragment.getRecyclerView();
            // Nothing is pushed to the adapter while there is no list, while recyclerView.isComputingLayout() is
            // true, or before an adapter exists; that update is dropped, not queued.
            if (recyclerView == null || recyclerView.isComputingLayout() || fragment.getAdapter() == null) {
                return;
            }
            // The callback passed to updateItems hands an item to onItemsUpdated on the view model
            // captured above and returns Unit, as the Kotlin function type requires.
            UniversalAdapterUtils.updateItems(fragment.getAdapter(), obj, item -> {
                v2FiltersBottomSheetViewModelImpl.onItemsUpdated(item);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
