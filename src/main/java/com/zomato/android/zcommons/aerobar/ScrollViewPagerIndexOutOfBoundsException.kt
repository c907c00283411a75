package com.zomato.android.zcommons.aerobar

/** Reports a touch event the aero bar pager could not handle, keeping the original as its cause. */
class ScrollViewPagerIndexOutOfBoundsException(cause: Throwable, message: String) :
    IndexOutOfBoundsException(message) {
    init {
        initCause(cause)
    }
}
