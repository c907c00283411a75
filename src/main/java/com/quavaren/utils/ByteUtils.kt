/*
 * Narrows longs to bytes, compares bytes as unsigned values and holds a shared, settable
 * districtApp.
 */
package com.quavaren.utils

import com.application.zomato.gooutandroid.DistrictApp
import com.google.common.base.Preconditions

object ByteUtils {
    @JvmField
    var districtApp: DistrictApp? = null

    @JvmStatic
    fun narrowToByte(l: Long): Byte {
        // Only 0..255 passes, because negatives shift to -1; 200 becomes byte -56.
        Preconditions.checkArgument(l shr 8 == 0L, "out of range: %s", l)
        return l.toInt().toByte()
    }

    @JvmStatic
    fun compareUnsigned(b: Byte, b2: Byte): Int {
        return (b.toInt() and 0xFF) - (b2.toInt() and 0xFF)
    }
}
