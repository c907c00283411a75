/*
 * Observes listing responses by casting each emitted value to GenericListingResponse, so a
 * non-null value of any other type throws ClassCastException.
 */
package com.zomato.android.zcommons.genericlisting.view;

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse;
import com.zomato.lifecycle.TypedObserver;

public final class GenericListingResponseObserver implements TypedObserver {

    @Override
    public final void onChanged(Object obj) {
        GenericListingResponse response = (GenericListingResponse) obj;
        Object listingInitMarker = GenericListingFragment.Companion;
    }
}
