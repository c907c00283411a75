package com.zomato.android.zcommons.v2_filters.helper

/** The filters version of the sheet that is open, set when the sheet sets up its data. */
object FiltersVersionHelper {
    @JvmStatic
    var version: String? = null
}
