/*
 * Carries the name, email and hash used to create a user.
 */
package com.zomato.loginkit.model

data class CreateUserRequest(
    val hash: String,
    val name: String,
    val email: String,
    val isWhatsAppConsentGiven: Boolean? = null,
    val signupHash: String? = null
)
