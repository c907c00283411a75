/*
 * Applies an activity result to the fragment this listener was built with, choosing the branch by
 * type. With type 0 the fragment is cast to the phone number sheet, and the chosen country's code
 * and flag go into the sheet's view model and views. With any other type the fragment is cast to
 * the web view fragment, and its pending file chooser callback gets the picked URI. The fragment
 * must match type, or the cast throws ClassCastException when the result arrives.
 */
package com.application.edition.login.ui.fragment

import android.net.Uri
import android.text.InputFilter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

import ticketnew.android.ui.R

/**
 * Handles activity results for the phone number sheet's country picker ([type] 0)
 * and for the web view's file chooser (any other [type]).
 */
class ActivityResultListener(
    @JvmField val fragment: Fragment,
    @JvmField val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // Only RESULT_OK (-1) changes the sheet, so a cancelled picker keeps the previous
                // country.
                if (result.resultCode == -1) {
                    val data = result.data
                    val countryCode = data?.getStringExtra("country_code") ?: "91"
                    val flagUrl = data?.getStringExtra("country_flag_url")
                    val sheet = fragment as LoginPhoneNumberInputBottomSheet
                    // A missing flag URL becomes an ImageData with an empty string.
                    ViewUtils2.setImageData(sheet.binding.countryFlagImage, ImageData(flagUrl ?: ""))
                    val model = sheet.viewModel
                    // A missing country code falls back to 91 for the view model, the filters and
                    // the label.
                    model.countryCode = countryCode
                    if (countryCode == "91") {
                        // Code 91 caps input at 10 characters; any other code clears every filter,
                        // so no length limit applies.
                        sheet.binding.phoneNumberInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                    } else {
                        sheet.binding.phoneNumberInput.filters = arrayOf<InputFilter>()
                    }
                    sheet.binding.countryCodeText.text = "+$countryCode"
                    // Unit 0 is COMPLEX_UNIT_PX, so the dimension resource is applied as raw
                    // pixels.
                    sheet.binding.countryCodeText.setTextSize(0, ResourceUtils.getDimension(R.dimen.sushi_textsize_400).toFloat())
                }
            }
            else -> {
                val webFragment = fragment as WebViewFragment
                val intent = result.data
                if (result.resultCode == -1 && intent != null) {
                    // Only the single URI in intent.data is passed; if it is null, the callback
                    // gets null even on success.
                    val uris: Array<Uri>? = if (intent.data != null) arrayOf(intent.data!!) else null
                    webFragment.fileChooserCallback?.onReceiveValue(uris)
                } else {
                    // Answering null on cancel or a missing intent still completes the chooser
                    // request.
                    webFragment.fileChooserCallback?.onReceiveValue(null)
                }
                // The callback is cleared after each result, so a later result finds none and the
                // safe call skips it.
                webFragment.fileChooserCallback = null
            }
        }
    }
}
