package com.zomato.dining.zomatoPayV3

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Amount formats of the pay cart. The comma type of the cart picks the grouping: 0 groups in
 * lakhs like [AmountFormats.amountFormat] (12,34,567), 1 groups in thousands (1,234,567).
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
