/*
 * Handles the edit profile no-content view: retry makes the fragment's view model fetch data
 * again, and each display records a tracking event.
 */
package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentActionListener(private val fragment: EditProfileFragment) : NoContentView.ActionListener {
    override fun onRetry() {
        fragment.viewModel.fetchData()
    }

    override fun onShown() {
        AppErrorReporter.trackEvent(14, "EVENT_NAME_NCV_ON_EDIT_PROFILE_SHOWN", null, null)
    }
}
