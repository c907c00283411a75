package com.application.edition.login.ui.fragment

import android.app.Activity
import android.text.InputFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

// Applies the country code and flag returned by the launched activity to the login form
class CountryCodeResultListener(
    val fragment: LoginBottomSheetFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the form untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val code = data?.getStringExtra("country_code") ?: "91"
            val url = data?.getStringExtra("country_flag_url")
            with(fragment.binding) {
                // A missing flag URL becomes an empty ImageData rather than keeping the old flag.
                ViewUtils2.setImage(iconImage, ImageData(url ?: ""))
                val viewModel = fragment.viewModel
                // A missing code falls back to "91" for the view model, the filters and the label.
                viewModel.countryCode = code
                // Only "91" numbers are capped at 10 digits. Every other code clears the filters,
                // which also removes any other filters on the field.
                if (code == "91") {
                    inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                } else {
                    inputField.filters = emptyArray()
                }
                linkText.text = "+" + code
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied in raw pixels.
                linkText.setTextSize(
                    0,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_400).toFloat()
                )
            }
        }
    }

}
