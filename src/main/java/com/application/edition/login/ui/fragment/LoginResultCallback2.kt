/*
 * Handles the result of the login-with-Z activity. It first clears the fragment's loading state,
 * then, on RESULT_OK, passes a non-blank token to loginViewModel.loginWithZomato. A missing or
 * blank token shows a generic error toast instead. Debug events record each outcome, and a failed
 * token sends both the OK event and the empty-token event.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.zomato.district.jumbo.tables.AppDebugEvents

import ticketnew.android.ui.R

class LoginResultCallback2 : ActivityResultCallback<ActivityResult> {
    @JvmField val fragment : LoginFragment
    override fun onActivityResult(result: ActivityResult){
    
val activityResult = result
// The loading state is undone before the result code is checked, so it clears for every result,
// including cancellation.
fragment.binding?.subtitleText?.visibility = View.VISIBLE
        fragment.binding?.progressBar?.visibility = View.GONE
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val okBuilder = AppDebugEvents.Companion.Builder()
            okBuilder.eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_OK"
            okBuilder.build().send()
            val token = activityResult.data?.getStringExtra("token")
            // A null token, from a missing data intent or a missing extra, and a blank token both
            // end in the same toast and empty-token event.
            if (token != null) {
                if (token.isNotBlank()) {
                    fragment.loginViewModel.loginWithZomato(token)

                } else {
                    fragment.loginViewModel.showToast(fragment.resources.getString(R.string.something_went_wrong_generic))
                    val emptyTokenBuilder = AppDebugEvents.Companion.Builder()
                    emptyTokenBuilder.eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_EMPTY_TOKEN"
                    emptyTokenBuilder.build().send()
                }

            } else {
                fragment.loginViewModel.showToast(fragment.resources.getString(R.string.something_went_wrong_generic))
                val emptyTokenBuilder = AppDebugEvents.Companion.Builder()
                emptyTokenBuilder.eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_EMPTY_TOKEN"
                emptyTokenBuilder.build().send()
            }
        } else {
            val notOkBuilder = AppDebugEvents.Companion.Builder()
            notOkBuilder.eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_NOT_OK"
            notOkBuilder.build().send()
        }
}
 constructor(fragment : LoginFragment){
this.fragment = fragment
        }
}
