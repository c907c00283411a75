package com.zomato.ui.lib.data.dates

/** Told when one of a date picker's date buttons is tapped. */
interface HorizontalButtonListener {
    fun onDateButtonClicked(data: DateInfoData?)
}
