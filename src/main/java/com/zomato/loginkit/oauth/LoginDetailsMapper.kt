/*
 * Fills a LoginOTPVerificationResponse in place from a LoginDetails. It also holds one generic
 * error text, read from resources a single time.
 */
package com.zomato.loginkit.oauth

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import ticketnew.android.ui.R

/**
 * Maps login details into a LoginOTPVerificationResponse.
 */
object LoginDetailsMapper {

    /**
     * Read once, when the object is first initialised, so a later locale change does not update
     * it. The OTP helper returns it when the token exchange fails.
     */
    @JvmField
    val genericErrorMessage: String =
        ResourceUtils.getString4(R.string.something_went_wrong_generic)

    /**
     * Copies the fields of a LoginDetails into a LoginOTPVerificationResponse.
     */
    @JvmStatic
    fun copyLoginDetails(
        target: LoginOTPVerificationResponse,
        source: LoginDetails
    ): Unit {
        target.setStatus(source.isSuccess)
        target.setAccessToken(source.accessToken)
        val user = source.user
        // A missing user gives id 0 rather than null.
        target.setId(user?.id ?: 0)
        target.setName(source.name)
        target.setThumb(source.thumb)
        target.setEmail(source.email)
        target.setOauthToken(source.oauthToken)
        target.setShouldShowNotificationPermissionScreen(
            source.shouldShowNotificationPermissionScreen
        )
    }
}
