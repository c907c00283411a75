package com.zomato.android.zcommons.dateRangePicker.interfaces

import java.util.Date

/** Told of the range the user applied in the date range picker; either end may be missing. */
interface DateRangeSelectionListener {
    fun onDateRangeChanged(startDate: Date?, endDate: Date?)
}
