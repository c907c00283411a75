/*
 * Lets a holder expose its full list of filter items.
 */
package com.application.zomato.eduikit.filters.common

interface FilterListProvider {
    fun getAllFilters(): List<FilterItem>
}
