/*
 * Back-press handling for LoginBottomSheetActivity: a callback, created enabled, that finishes
 * that activity.
 */
package com.application.edition.login.ui.activity

import androidx.activity.OnBackPressedCallback

class LoginBottomSheetBackCallback(val activity: LoginBottomSheetActivity) : OnBackPressedCallback(
    true
) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
