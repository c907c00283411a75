/*
 * Holds whether onboarding should follow login, null when not given.
 */
package com.application.edition.login.ui.models

data class LoginSuccessData(
    @JvmField val shouldTriggerOnboarding: Boolean? = null
)
