/*
 * Handles a finished activity result for LoginBottomSheetFragment by restoring the subtitle,
 * hiding the progress bar and, on RESULT_OK, handing the token extra to the view model.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ticketnew.android.ui.R

class LoginResultCallback(
    private val fragment: LoginBottomSheetFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        with(fragment.binding) {
            subtitleText.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
        // Any other result code, such as a cancel, ends here with the UI restored and no message
        // shown.
        if (result.resultCode == Activity.RESULT_OK) {
            val token = result.data?.getStringExtra("token")
                ?.takeUnless { it.isBlank() }
            if (token != null) {
                fragment.viewModel.loginWithZomato(token)
                return
            }
            fragment.viewModel.showToast(fragment.getString(R.string.something_went_wrong_generic))
        }
    }
}
