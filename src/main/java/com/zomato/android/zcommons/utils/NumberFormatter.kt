/*
 * Formats doubles with English symbols: whole values get no decimals and others get exactly two,
 * so 4.0 gives "4" and 4.5 gives "4.50".
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatter {

    val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    val twoDecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

    fun formatNumber(value: Double): String {
        val isRateInteger = value % 1 == .0
        val df = if (isRateInteger) {
            decimalFormat
        } else {
            twoDecimalFormat
        }
        return try {
            df.format(value)
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
            // If format throws, the exception is logged and a fallback is used: toInt for whole
            // values, or rounding to two places, so 4.567 gives 4.57.
            if (isRateInteger) {
                value.toInt().toString()
            } else {
                (Math.round(value * 100.0) / 100.0).toString()
            }
        }
    }
}
