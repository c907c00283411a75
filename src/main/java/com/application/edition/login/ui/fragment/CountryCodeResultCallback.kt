/*
 * Handles the result of a country picker activity: on RESULT_OK it copies the returned code and
 * flag URL into loginViewModel's countryCode and pendingNumber, then calls updateCountryCode on
 * the fragment.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CountryCodeResultCallback : ActivityResultCallback<ActivityResult> {
    @JvmField val fragment : LoginFragment
    override fun onActivityResult(result: ActivityResult){
    
val activityResult = result
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val countryCode = activityResult.data?.getStringExtra("country_code")
            val countryFlag = activityResult.data?.getStringExtra("country_flag_url")
            // A missing data intent or a missing country_code extra falls back to "91".
            fragment.loginViewModel.countryCode = countryCode ?: "91"
            fragment.loginViewModel.pendingNumber = countryFlag
            fragment.updateCountryCode()
        }
}
 constructor(fragment : LoginFragment){
this.fragment = fragment
        }
}
