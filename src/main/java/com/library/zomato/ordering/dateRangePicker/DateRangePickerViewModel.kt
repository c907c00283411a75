package com.library.zomato.ordering.dateRangePicker

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangePickerListener
import com.zomato.commons.common.SingleLiveEvent
import java.lang.ref.WeakReference
import java.util.Date

/**
 * State of DateRangePickerFragment: the screen it talks back to and the range chosen on it.
 */
class DateRangePickerViewModel : ViewModel() {

    /** The picker screen; DateRangePickerFragment sets it to itself in onViewCreated. */
    lateinit var viewInterfaceRef: WeakReference<DateRangePickerListener>

    /** The chosen range that apply hands to the range listener. */
    var selectedStartDate: Date? = null
    var selectedEndDate: Date? = null

    // Carries a request to close the picker sheet; nothing posts it yet (DateRangePickerFragment observes it).
    val dismissEvent = SingleLiveEvent<Unit>()
}
