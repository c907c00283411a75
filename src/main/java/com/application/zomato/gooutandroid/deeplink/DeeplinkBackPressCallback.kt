/*
 * Handles back presses for DeeplinkActivity. The last fragment in the fragment manager's list gets
 * the first chance, and only if it is a BackPressHandler that consumes the press. Otherwise one
 * back-stack entry is popped when more than one exists, or else the activity finishes, so the
 * first entry is never popped on its own.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.activity.OnBackPressedCallback
import com.application.zomato.eduikit.activity.BackPressHandler
import com.zomato.commons.helpers.HelperUtils

internal class DeeplinkBackPressCallback(val activity: DeeplinkActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val fragmentList = activity.supportFragmentManager.fragments
        val fragment =
            HelperUtils.getSafely(activity.supportFragmentManager.fragments.size - 1, fragmentList)
        if (fragment is BackPressHandler && fragment.handleBackPress()) {
            return
        }

        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
