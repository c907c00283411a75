/*
 * Keeps selected filter strings in insertion order, with a separately kept count.
 */
package com.application.edition.commons.filters

import androidx.lifecycle.ViewModel

class ModalFiltersViewModel : ViewModel() {
    val selectedFilters: LinkedHashSet<String> = LinkedHashSet()
    var selectedCount = 0
}
