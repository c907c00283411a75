/*
 * Serializable holder of four nullable string lists, so the whole set can go through Java
 * serialization.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import java.io.Serializable

data class FilterComponentMap(
    val itemFilters: ArrayList<String>?,
    val recommendFilters: ArrayList<String>?,
    val customisationFilters: ArrayList<String>?,
    val itemOfferFilters: ArrayList<String>?,
) : Serializable
