package com.quavaren.utils

import com.application.zomato.gooutandroid.DistrictApp
import com.google.android.gms.internal.measurement.B1

object ByteUtils {
    @JvmField
    var districtApp: DistrictApp? = null

    @JvmStatic
    fun narrowToByte(l: Long): Byte {
        B1.d("out of range: %s", l, l shr 8 == 0L)
        return l.toInt().toByte()
    }

    @JvmStatic
    fun compareUnsigned(b: Byte, b2: Byte): Int {
        return (b.toInt() and 0xFF) - (b2.toInt() and 0xFF)
    }
}
