/*
 * Enables the coupon sheet's submit button after each edit only when the input passes the sheet's
 * regex validation, then rebinds the title text with null data. Non-regex validation types always
 * enable the button, and no validation data leaves it unchanged.
 */
package com.application.edition.promo.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import com.application.edition.commons.databinding.InputFormBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.quavaren.snippetregistrykt.protos.ValidationType

class CouponTextWatcher(
    val sheet: ApplyCouponBottomSheet,
    val binding: InputFormBinding
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        sheet.sheetData?.textfield?.validation_data?.run {
            binding.submitButton.isButtonEnabled = when (type) {
                ValidationType.VALIDATION_TYPE_REGEX -> {
                    val regex = regex_validation_data?.regex ?: ".*"
                    // matches requires the whole text to match. With no regex, the fallback ".*"
                    // accepts any text without line breaks, and a null field leaves the button
                    // enabled.
                    sheet.binding?.inputField?.text?.matches(regex.toRegex()) ?: true
                }

                else -> true
            }
        }
        sheet.binding?.run {
            AtomicViewBinder.bindStaticTextView(titleText, null, 4)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
