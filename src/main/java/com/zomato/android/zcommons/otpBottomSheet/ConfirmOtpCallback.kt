/*
 * Tracks the confirm request's lifecycle on the given sheet. The confirm button's loader is turned
 * on when the call starts and off on success or failure. Only success also clears focus and hides
 * the keyboard, and only while the sheet is still added and its activity is neither finishing nor
 * destroyed.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ConfirmOtpCallback(val sheet: BaseOTPBottomSheet) : ActionCallback {
    override fun onStarted() {
        sheet.confirmButton.runAfterLayout(
                endDrawables = null,
                shouldShowLoader = true
        )
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        with(sheet) {
            confirmButton.runAfterLayout(
                    endDrawables = null,
                    shouldShowLoader = false
            )
            (if (isAdded) this else null)?.activity?.let { activity ->
                (if ((!activity.isFinishing).and(!activity.isDestroyed)) activity else null)?.let {
                    // The checks above skip this step for a detached sheet or a dying activity, so
                    // the step never touches them.
                    it.currentFocus?.clearFocus()
                    hideKeyboard()
                }
            }
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        with(sheet) {
            confirmButton.runAfterLayout(
                    endDrawables = null,
                    shouldShowLoader = false
            )
        }
    }
}
