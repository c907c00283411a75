package com.zomato.android.zcommons.dateRangePicker.interfaces

import java.util.Date

/** What the date range picker's logic asks of the picker screen. */
interface DateRangePickerListener {
    fun resetPicker()
    fun setDateTexts(colorType: Int, startDateText: String, endDateText: String)
    fun onRangeChanged(startDate: Date?, endDate: Date?)
    fun notifyRangeSelected(startDate: Date?, endDate: Date?)

    /** The picker's close arrow was tapped. */
    fun onCloseClicked()
}
