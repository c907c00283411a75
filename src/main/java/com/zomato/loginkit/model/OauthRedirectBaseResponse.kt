/*
 * Holds an optional query value and message from an OAuth redirect.
 */
package com.zomato.loginkit.model

data class OauthRedirectBaseResponse(val queryValue: String? = null, val message: String? = null)
