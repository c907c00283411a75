package com.zomato.android.zcommons.dateRangePicker

import com.zomato.lifecycle.DataObserver

/**
 * Observer that hands each observed value to [callback]. [kind] tells apart the screens sharing it
 * (ChatMainWindowFragment's notification toggle uses 4); every kind forwards the same way.
 */
class DateRangePickerCallback(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>,
) : DataObserver {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
