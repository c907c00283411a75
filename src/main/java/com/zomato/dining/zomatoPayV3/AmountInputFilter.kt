/*
 * Screens each edit to an amount field. Every call rescans the existing text for a decimal
 * separator and fraction digits. It rejects the edit with an empty string if the result would
 * exceed the maximum, add a second separator or add a third fraction digit. Otherwise it returns
 * the typed text.
 */
package com.zomato.dining.zomatoPayV3

import android.text.InputFilter
import android.text.Spanned

import java.text.DecimalFormat

class AmountInputFilter(private val format: DecimalFormat, private val dotAsDecimal: Boolean, private val maxValue: Long?) : InputFilter {
    
    private var fractionDigits = 0
    private var inIntegerPart = true
    private var hasDecimalPoint = false
    private var groupingSeparator: Char = ','
    private var decimalSeparator: Char = '.'
    private var currentText: CharSequence = ""

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        inIntegerPart = true
        hasDecimalPoint = false
        fractionDigits = 0
        // Without format symbols the fallbacks are '.' for grouping and ',' for decimal, the
        // reverse of the field defaults.
        groupingSeparator = format.decimalFormatSymbols?.getGroupingSeparator() ?: '.'
        decimalSeparator = format.decimalFormatSymbols?.getDecimalSeparator() ?: ','
        currentText = source ?: ""

        if (source?.lastOrNull() == decimalSeparator && dest != null && dest.isEmpty()) {
            // A decimal separator typed into an empty field is passed through unchanged
            return currentText
        }

        // The whole typed text is replaced by the locale's decimal separator, so a '.' typed where
        // ',' is the separator arrives as ','.
        if (dotAsDecimal && currentText.lastOrNull() == '.') {
            currentText = decimalSeparator.toString()
        }
        dest?.let {
            for (i in 0..<it.length) {
                val c: Char = it[i]
                // Grouping separators are skipped, and only characters after the decimal separator
                // count as fraction digits.
                if (c == decimalSeparator || c == groupingSeparator) {
                    if (c == decimalSeparator) {
                        hasDecimalPoint = true
                        inIntegerPart = false
                        continue
                    }
                } else if (!inIntegerPart) {
                    ++fractionDigits
                }
            }
        }

        if (maxValue != null) {
            try {
                // Grouping separators are stripped and the decimal separator is read as '.', so the
                // resulting text is checked whole, e.g. "1,234" with "5" appended gives 12345.
                val result = (dest?.replaceRange(dstart, dend, currentText) ?: currentText).toString()
                if (result.replace(groupingSeparator.toString(), "").replace(decimalSeparator, '.').toDouble() > maxValue) return ""
            }
            catch(e: NumberFormatException) {}
        }

        if (currentText.lastOrNull() == decimalSeparator && hasDecimalPoint) {
            return ""
        }

        // Limit number of fraction digits to 2
        if (fractionDigits >= 2 && dstart > (dest?.indexOf(decimalSeparator) ?: -1)) {
            return ""
        }

        return currentText
    }


}
