// Stand-in for play-services-pay's parcel helper (not served here): checks that a parcel was read to its end.
package com.google.android.gms.internal.pay

import android.os.BadParcelableException
import android.os.Parcel

object e_2 {
    @JvmStatic
    fun b(parcel: Parcel) {
        val left = parcel.dataAvail()
        if (left > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
    }
}
