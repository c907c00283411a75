package com.zomato.dining.zomatoPayV3

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Amount formats of the pay cart. The cart's comma type picks the pattern: 1 the thousands pattern,
 * any other the pattern of [AmountFormats.amountFormat] (java.text groups both by the last
 * interval, so 1,234,567 either way).
 */
object ZomatoPayClient {

    private const val COMMA_TYPE_THOUSANDS = 1

    /** A new format for each call, since a field's input filter and formatter keep it. */
    @JvmStatic
    fun getCurrencyFormat(currencyCommaType: Int): DecimalFormat {
        val pattern = if (currencyCommaType == COMMA_TYPE_THOUSANDS) "###,###,##0.##" else "##,##,##0.##"
        return DecimalFormat(pattern, DecimalFormatSymbols.getInstance()).apply {
            roundingMode = RoundingMode.FLOOR
        }
    }
}
