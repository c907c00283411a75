/*
 * Pairs an email with a name as one immutable value, compared by content.
 */
package com.zomato.loginkit.model

data class SignUpWithOtpData(
    val email: String,
    val name: String
)
