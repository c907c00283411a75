package com.application.edition.commons.filters

import java.util.LinkedHashSet

interface FilterSheetListener {
    /**
     * selectedIds keeps insertion order, so the order of selection is preserved.
     */
    fun onFilterSelectionChanged(selectedIds: LinkedHashSet<String>, serializedParams: String)

    fun onFilterTextChanged(query: String)

    /** Called with the post key a filter sheet's action posts; nothing by default. */
    fun onPostAction(postKey: String) {}

    /**
     * Called after the filter selections have been cleared.
     */
    fun onFiltersCleared()
}
