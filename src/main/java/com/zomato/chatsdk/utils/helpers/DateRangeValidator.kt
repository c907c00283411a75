/*
 * Material date picker validator that accepts only dates between two epoch-millisecond bounds. It
 * is parcelled as two longs so the picker can save and restore it.
 */
package com.zomato.chatsdk.utils.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(val startMillis: Long, val endMillis: Long) : CalendarConstraints.DateValidator {

    //we need this to implement the parcelable interface
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * Both bounds are inclusive. If startMillis exceeds endMillis, no date is valid.
     */
    override fun isValid(date: Long): Boolean = date in startMillis..endMillis

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor.
        parcel.writeLong(startMillis)
        parcel.writeLong(endMillis)
    }

    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel) =
            DateRangeValidator(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DateRangeValidator>(size)
    }
}
