/*
 * Forwards every value emitted by the observed source straight to updateItems on the filters
 * bottom sheet fragment, null included, with no filtering or state of its own.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet;

import androidx.lifecycle.Observer;

public final class V2FiltersObserver implements Observer {
    public final V2FiltersBottomSheetFragment fragment;

    public V2FiltersObserver(V2FiltersBottomSheetFragment v2FiltersBottomSheetFragment) {
        this.fragment = v2FiltersBottomSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        V2FiltersBottomSheetFragment fragment = this.fragment;
        Object defaultFlag = V2FiltersBottomSheetFragment.Companion;
        fragment.updateItems(obj);
    }
}
