/*
 * Binds a layout that is a single LinearLayout; the constructor stores that one view in both
 * rootView and container, so the two fields always refer to the same object.
 */
package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View binding whose only view is a {@link LinearLayout}.
 */
public final class DiningLinearContainerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public DiningLinearContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
