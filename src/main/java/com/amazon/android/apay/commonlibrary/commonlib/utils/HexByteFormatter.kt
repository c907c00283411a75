/*
 * Formats a number's low byte as two uppercase hex digits, so 255 gives "FF".
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

object HexByteFormatter : (Number) -> CharSequence {
    override fun invoke(value: Number) =
        "%02X".format(value.toByte())
}
