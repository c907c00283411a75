package com.zomato.android.zcommons.filters.data

/** The two parts of a filter modal's tracking key, joined by a comma when it is sent. */
typealias SearchTrackingHelperData = Pair<String?, String?>
