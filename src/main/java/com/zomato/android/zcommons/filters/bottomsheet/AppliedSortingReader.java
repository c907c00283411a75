/*
 * Reads the FilterSortingType stored under "applied_sorting_from_parent" in a bundle; this yields
 * null when it is absent.
 */
package com.zomato.android.zcommons.filters.bottomsheet;

import android.os.Bundle;

import java.io.Serializable;

public final class AppliedSortingReader {
    public static Serializable getAppliedSorting(Bundle bundle) {
        return bundle.getSerializable("applied_sorting_from_parent", FilterSortingType.class);
    }
}
