package com.zomato.android.zcommons.search.data

/**
 * Whether the search page shows its aero bar ([isVisible]); when shown, [data] says whether the
 * bar animates in (it is passed on as AeroBarHelper.showAeroBar's shouldAnimate).
 */
data class AeroBarVisibilityData(
    val isVisible: Boolean,
    val data: Boolean
)
