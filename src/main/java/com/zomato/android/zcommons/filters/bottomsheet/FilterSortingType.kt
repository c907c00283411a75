package com.zomato.android.zcommons.filters.bottomsheet

import java.io.Serializable

/** The sorting a parent screen already applied, handed to the filters sheet in its arguments. */
class FilterSortingType : Serializable
