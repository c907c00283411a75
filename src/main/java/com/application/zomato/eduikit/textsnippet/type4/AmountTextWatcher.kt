/*
 * Reformats an amount field after every edit: commas are stripped, the whole part is regrouped
 * with commas, at most two decimal digits are kept, and the text is written back with the cursor
 * at the end. The snippet's formattedText holds the last accepted value, which an entry over the
 * limit falls back to.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

class AmountTextWatcher(
    val snippet: EdTextSnippetType4,
    val editText: TextInputEditText
) : TextWatcher {

    /**
     * Set while this watcher rewrites the text, so the afterTextChanged call that setText triggers
     * returns at once instead of recursing.
     */
    var formatting: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // ignore
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting) {
            return
        }

        // A null snippetData is not equal to false, so formatting still runs when no data is
        // bound.
        if (snippet.snippetData?.isEditText == false) {
            return
        }

        formatting = true
        var formatted = ""

        // A leading zero makes ".5" parse as "0.5", and a lone "0" clears the field; for example
        // "1234.567" becomes "01234.567", giving whole part 1234.0 and decimals "56", shown as
        // "1,234.56".
        val ss = if (s.toString().contains(".")) "0$s"
        else if (s.toString() == "0") ""
        else s.toString()

        val number = ss.replace(",", "")

        val split = number.split(".")

        var number1 = HelperUtils.getOrNull(0, split)
        val decimalPart = HelperUtils.getOrNull(1, split)
        val decimal = decimalPart?.substring(0, min(decimalPart.length, 2))
        var number2 = number1?.toDoubleOrNull()

        snippet.snippetData?.maxLimit?.let {
            val current = number2
            if (current != null) {
                val limit = it.toFloat()
                if (current > limit) {
                    val activity = ViewUtils2.findAppCompatActivity(editText.context)
                    if (activity != null) {
                        Toast.makeText(activity, "Max limit is " + limit.toInt(), Toast.LENGTH_SHORT).show()
                        // Fall back to the last accepted amount
                        number2 = snippet.formattedText.replace(",", "").toDoubleOrNull()
                    }
                }
            }
        }
        if (number2 != null) {
            // DecimalFormat groups by its last interval, three digits, so 1234567 shows as
            // 1,234,567.
            number1 = DecimalFormat("##,##,##,###", DecimalFormatSymbols(Locale.US)).format(number2)
        }
        formatted = number1 + (if (decimalPart != null) ".$decimal" else "")

        editText.setText(formatted)
        editText.setSelection(formatted.length)
        snippet.formattedText = formatted ?: ""
        formatting = false
    }
}
