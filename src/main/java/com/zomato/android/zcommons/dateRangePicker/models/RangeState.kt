package com.zomato.android.zcommons.dateRangePicker.models

/** Where a day of the date range picker stands in the selected range. */
enum class RangeState {
    NONE, FIRST, MIDDLE, LAST
}
