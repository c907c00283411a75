/*
 * Shared amount format with the default locale's symbols, at most two fraction digits and FLOOR
 * rounding, so extra digits are cut toward negative infinity.
 */
package com.zomato.dining.zomatoPayV3

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object AmountFormats {
    @JvmField
    val amountFormat = DecimalFormat("##,##,##0.##", DecimalFormatSymbols.getInstance()).apply {
        roundingMode = RoundingMode.FLOOR
    }
    
    init {
        // Created and configured but not kept
        DecimalFormat("###,###,##0.##", DecimalFormatSymbols.getInstance()).apply {
            roundingMode = RoundingMode.FLOOR
        }
    }
}
