/*
 * Restarts loading when the overlay's retry is tapped, asking the fragment's view model to fetch
 * again with a null argument; the fragment is fixed at construction.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;

public final class RetryClickListener implements BaseNitroOverlay.RetryListener {
    public final HomeListGenericHeaderFragment fragment;

    public RetryClickListener(HomeListGenericHeaderFragment homeListGenericHeaderFragment) {
        this.fragment = homeListGenericHeaderFragment;
    }

    @Override
    public final void onRetryClicked() {
        HomeListGenericHeaderFragment.Companion companion = HomeListGenericHeaderFragment.Companion;
        this.fragment.getViewModel().fetchData(null);
    }
}
